/*
 * Listens to the native banner ad on the spin screen. Errors, clicks, impressions and media
 * downloads are only logged.
 */
package app.callbacks;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

import makemoney.spinandearn.readandearn.SpinActivity;

public class SpinAdListener implements NativeAdListener {
    public final SpinActivity activity;

    public SpinAdListener(SpinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError error) {
        Log.e("tag", "Native ad failed to load: " + error.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The ad is shown only if the activity still holds this exact instance. A null reference,
        // or a newer ad that replaced it, makes a stale load return without touching the layout.
        if (SpinActivity.getNativeBannerAd(activity) == null || SpinActivity.getNativeBannerAd(activity) != ad) {
            return;
        }
        SpinActivity.showNativeBannerAd(activity, SpinActivity.getNativeBannerAd(activity));
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d("tag", "Native ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d("tag", "Native ad impression logged!");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.e("tag", "Native ad finished downloading all assets.");
    }
}
