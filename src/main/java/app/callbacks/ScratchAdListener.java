package app.callbacks;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

import makemoney.spinandearn.readandearn.ScratchActivity;

public class ScratchAdListener implements NativeAdListener {

    public final ScratchActivity scratchActivity;

    public ScratchAdListener(ScratchActivity activity) {
        this.scratchActivity = activity;
    }

    @Override
    public void onError(Ad ad, AdError error) {
        // Native ad failed to load
        Log.e("tag", "Native ad failed to load: " + error.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Native ad is loaded and ready to be displayed
        Log.d("tag", "Native ad is loaded and ready to be displayed!");
        ScratchActivity.showNativeAd(scratchActivity, ScratchActivity.getNativeAd(scratchActivity));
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

    @Override
    public void onMediaDownloaded(Ad ad) {
        // Native ad finished downloading all assets
        Log.e("tag", "Native ad finished downloading all assets.");
    }
}
