// Stand-in for Glide's RequestBuilder (com.bumptech.glide.RequestBuilder), only the members this app calls.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;

/** Shows the placeholder, then downloads and decodes the URL on a worker thread and shows the bitmap. */
public class RequestBuilder {
    /** The latest URL asked for each view, so a late download does not overwrite a newer one. */
    private static final Map<ImageView, String> latest = new WeakHashMap<>();

    private final String url;
    private int placeholder;
    private boolean centerCrop;

    RequestBuilder(String url) {
        this.url = url;
    }

    public RequestBuilder centerCrop() {
        centerCrop = true;
        return this;
    }

    public RequestBuilder placeholder(int drawableRes) {
        placeholder = drawableRes;
        return this;
    }

    public void into(final ImageView view) {
        if (placeholder != 0) view.setImageResource(placeholder);
        synchronized (latest) {
            latest.put(view, url);
        }
        if (url == null || url.isEmpty()) return;
        final Handler main = new Handler(Looper.getMainLooper());
        // No cache here, unlike Glide: each into() call downloads the URL anew.
        Thread worker = new Thread(() -> {
            Bitmap bitmap = download(url);
            if (bitmap == null) return;
            main.post(() -> {
                synchronized (latest) {
                    if (!url.equals(latest.get(view))) return;
                }
                // Unlike Glide, which crops the bitmap itself, this stub just sets the view's
                // scale type, and only after a successful download.
                if (centerCrop) view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                view.setImageBitmap(bitmap);
            });
        }, "image-load");
        worker.setDaemon(true);
        worker.start();
    }

    private static Bitmap download(String url) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            if (conn.getResponseCode() / 100 != 2) return null;
            try (InputStream in = conn.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            Log.w("ImageLoad", "Could not load " + url + ": " + e);
            return null;
        } finally {
            if (conn != null) conn.disconnect();
        }
    }
}
