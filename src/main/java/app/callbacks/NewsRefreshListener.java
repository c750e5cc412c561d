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
        // The spinner is turned off right after notifyDataSetChanged() returns, not from any later callback.
        activity.adapter.notifyDataSetChanged();
        activity.refreshLayout.setRefreshing(false);
    }
}
