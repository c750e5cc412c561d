// Stand-in for Glide (com.bumptech.glide.Glide), only the members this app calls.
package com.bumptech.glide;

import android.content.Context;

public class Glide {
    public static RequestManager with(Context context) {
        return new RequestManager();
    }
}
