/*
 * Feeds a RecyclerView from the DATA list of a NewsResponse. Each row is inflated from the news
 * list layout, its title is set and its image is loaded by Glide. A NewsClickListener holding the
 * row position is attached, so a tap hands that item back to the NewsActivity through selectPost.
 * The response is read on every count and bind, so changing news.data without notifying the
 * adapter leaves the list out of step.
 */
package app.lists;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.makeramen.roundedimageview.RoundedImageView;

import app.model.NewsResponse;

import makemoney.spinandearn.readandearn.NewsActivity;
import makemoney.spinandearn.readandearn.R;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.NewsViewHolder> {

    public LayoutInflater inflater;
    public NewsActivity activity;
    /**
     * NewsClickListener reads this field too. Its data list must be non-null before the
     * RecyclerView first asks for a count, or getItemCount throws.
     */
    public NewsResponse news;

    public NewsAdapter(NewsActivity activity, NewsResponse newsResponse) {
        this.activity = activity;
        this.news = newsResponse;
        // Built once from the activity and reused for every row that is created.
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public NewsViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView adds the row to its parent itself.
        return new NewsViewHolder(inflater.inflate(R.layout.layout_newslist, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return news.data.size();
    }

    @Override
    public void onBindViewHolder(NewsViewHolder holder, int i) {
        holder.titleView.setText(news.data.get(i).postTitle);
        // The spinner drawable shows until the image arrives. centerCrop fills the rounded view
        // and crops the edges when the aspect ratios differ.
        Glide.with( activity ).load(news.data.get(i).postImageUrl).centerCrop().placeholder(R.drawable.loading_spinner).into(holder.imageView);

        // A new listener is made on each bind, so a recycled row reports the position it was last
        // bound to.
        holder.contentLayout.setOnClickListener(new NewsClickListener(this, i));
    }

    class NewsViewHolder extends RecyclerView.ViewHolder {
        public RoundedImageView imageView;
        public TextView titleView;
        public LinearLayout contentLayout;

        public NewsViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.news_title);
            imageView = itemView.findViewById(R.id.news_image);
            contentLayout = itemView.findViewById(R.id.full_news);
        }

    }
}
