/*
 * Gson model for a news list. The DATA array maps to NewsItem entries with an image URL, title,
 * content and link, which NewsAdapter reads.
 */
package app.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewsResponse {

    @Expose
    @SerializedName("DATA")
    public List<NewsItem> data = null;

    public class NewsItem {

        @Expose
        @SerializedName("post_image_url")
        public String postImageUrl;
        @Expose
        @SerializedName("post_title")
        public String postTitle;
        @Expose
        @SerializedName("post_content")
        public String postContent;
        @Expose
        @SerializedName("post_link")
        public String postLink;

    }

}
