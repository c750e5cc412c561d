// Stand-in for AdMob's InterstitialAd (com.google.android.gms.ads.InterstitialAd): loads at once; showing reports the close.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** The placeholder ad closes at once; the listener hears onAdClosed() on the main thread. */
    public void show() {
        if (!loaded) return;
        loaded = false;
        final AdListener l = listener;
        if (l != null) new Handler(Looper.getMainLooper()).post(l::onAdClosed);
    }
}
