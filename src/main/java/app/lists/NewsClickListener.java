package app.lists;

import android.view.View;

public class NewsClickListener implements View.OnClickListener {
    public final NewsAdapter adapter;
    public final int position;

    public NewsClickListener(NewsAdapter newsAdapter, int i) {
        this.adapter = newsAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        adapter.activity.selectPost(adapter.news.data.get(position));
    }
}
