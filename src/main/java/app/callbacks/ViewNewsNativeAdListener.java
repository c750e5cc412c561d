package app.callbacks;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

import makemoney.spinandearn.readandearn.ViewNewsActivity;

/**
 * Listener for the native ad on ViewNewsActivity. Only onAdLoaded acts; the other callbacks just
 * log.
 */
public class ViewNewsNativeAdListener implements NativeAdListener {
    public final ViewNewsActivity activity;

    public ViewNewsNativeAdListener(ViewNewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        // Native ad finished downloading all assets
        Log.e("tag", "Native ad finished downloading all assets.");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Native ad failed to load
        Log.e("tag", "Native ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Native ad is loaded and ready to be displayed
        Log.d("tag", "Native ad is loaded and ready to be displayed!");
        // The ad parameter is ignored. Whatever getNativeAd returns for the activity is what gets
        // shown.
        ViewNewsActivity.showNativeAd(activity, ViewNewsActivity.getNativeAd(activity));
    }


    @Override
    public void onAdClicked(Ad ad) {
        // Native ad clicked
        Log.d("tag", "Native ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Native ad impression
        Log.d("tag", "Native ad impression logged!");
    }
}
