/*
 * Native ad listener for ViewNewsActivity that shows an ad only once it has loaded and is the
 * activity's banner ad. Every other callback just writes a log line, so errors and clicks change
 * nothing on screen.
 */
package app.callbacks;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

import makemoney.spinandearn.readandearn.ViewNewsActivity;

public class ViewNewsConditionalAdListener implements NativeAdListener {
    public final ViewNewsActivity activity;

    public ViewNewsConditionalAdListener(ViewNewsActivity activity) {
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

        // Both checks are needed. The null test skips the display when no banner ad is stored, and
        // the identity test (==, not equals) ignores any other Ad object delivered here.
        if (ViewNewsActivity.getBannerAd(activity) != null)
            if (ViewNewsActivity.getBannerAd(activity) == ad)
                ViewNewsActivity.showBannerAd(activity, ViewNewsActivity.getBannerAd(activity));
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
