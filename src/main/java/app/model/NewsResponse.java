package app.model;

import java.util.List;

import c.h.d.a.a_2;
import c.h.d.a.c_2;

public class NewsResponse {

    @a_2
    @c_2("DATA")
    public List<NewsItem> data = null;

    public class NewsItem {

        @a_2
        @c_2("post_image_url")
        public String postImageUrl;
        @a_2
        @c_2("post_title")
        public String postTitle;
        @a_2
        @c_2("post_content")
        public String postContent;
        @a_2
        @c_2("post_link")
        public String postLink;

    }

}
