// Stand-in for Audience Network's NativeAdBase (com.facebook.ads.NativeAdBase): a placeholder ad with placeholder texts.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class NativeAdBase implements Ad {
    private NativeAdListener listener;
    private final List<View> registered = new ArrayList<>();

    protected NativeAdBase(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    /** Loading always succeeds: onAdLoaded(this) is posted on the main thread. */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onAdLoaded(this);
        });
    }

    public void unregisterView() {
        for (View v : registered) v.setOnClickListener(null);
        registered.clear();
    }

    public String getAdvertiserName() {
        return "Placeholder ad";
    }

    public String getAdBodyText() {
        return "Placeholder ad body";
    }

    public String getAdSocialContext() {
        return "Placeholder ad social context";
    }

    public String getAdCallToAction() {
        return "Learn more";
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    public boolean hasCallToAction() {
        return true;
    }

    /** Clicks on the given views are reported to the listener as ad clicks; nothing is opened. */
    void register(List<View> clickableViews) {
        unregisterView();
        if (clickableViews == null) return;
        for (View v : clickableViews) {
            if (v == null) continue;
            v.setOnClickListener(x -> {
                if (listener != null) listener.onAdClicked(this);
            });
            registered.add(v);
        }
    }
}
