// Stand-in for Glide's RequestManager (com.bumptech.glide.RequestManager), only the members this app calls.
package com.bumptech.glide;

public class RequestManager {
    RequestManager() {
    }

    public RequestBuilder load(String url) {
        return new RequestBuilder(url);
    }
}
