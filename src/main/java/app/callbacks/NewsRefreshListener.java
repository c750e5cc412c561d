package app.callbacks;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import makemoney.spinandearn.readandearn.NewsActivity;

public class NewsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final NewsActivity activity;

    public NewsRefreshListener(NewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // The spinner is turned off right after c() returns, not from any later callback.
        activity.adapter.c();
        activity.refreshLayout.setRefreshing(false);
    }
}
