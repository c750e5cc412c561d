/*
 * Click handler for a news row that takes the item at its stored position from the adapter's
 * current list and passes it to the activity's selectPost.
 */
package app.lists;

import android.view.View;

public class NewsClickListener implements View.OnClickListener {
    public final NewsAdapter adapter;
    public final int position;

    public NewsClickListener(NewsAdapter newsAdapter, int position) {
        this.adapter = newsAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.activity.selectPost(adapter.news.data.get(position));
    }
}
