package app.callbacks;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

import makemoney.spinandearn.readandearn.WithdrawActivity;

public class WithdrawAdListener implements NativeAdListener {
    public final WithdrawActivity activity;

    public  WithdrawAdListener(WithdrawActivity activity){
        this.activity=activity;
    }

    @Override
    public void onError(Ad ad, AdError error) {
        Log.e("tag", "Native ad failed to load: " + error.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Native ad is loaded and ready to be displayed

        // Only show the ad that is still the current one
        if (WithdrawActivity.getBannerAd(activity) == null || WithdrawActivity.getBannerAd(activity) != ad) {
            return;
        }
       WithdrawActivity.showBannerAd(activity, WithdrawActivity.getBannerAd(activity));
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
