/*
 * Handles the main interstitial shown from ProductActivity. Both onAdClicked() and onAdClosed()
 * request a fresh ad on that interstitial, then read, increment and save the "ads_impression"
 * count in the activity's preferences. The remaining overrides are left empty.
 */
package app.callbacks;

import android.content.Intent;
import android.content.SharedPreferences;

import makemoney.spinandearn.readandearn.ProductActivity;
import makemoney.spinandearn.readandearn.ProductDetailsActivity;

/**
 * Ad callback on the product list using the main interstitial. onAdClosed() also opens
 * ProductDetailsActivity, but only after the counter is saved.
 */
public class ProductAdAction extends com.google.android.gms.ads.AdListener {
    public final ProductActivity activity;

    public ProductAdAction(ProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLeftApplication() {

    }

    @Override
    public void onAdOpened() {

    }

    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onAdFailedToLoad(int i) {

    }

    @Override
    public void onAdClicked() {
        ProductActivity.getInterstitialAd(activity).loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
        // Stored as a string, so it is parsed, raised by one and turned back into text; an absent
        // key starts from "0", so the first event saves "1".
        int adImpression = Integer.parseInt(activity.preferences.getString("ads_impression", "0")) + 1;

        SharedPreferences.Editor editor = activity.preferences.edit();
        editor.putString("ads_impression", "" + adImpression);
        editor.commit();
    }

    @Override
    public void onAdClosed() {
        ProductActivity.getInterstitialAd(activity).loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
        int adImpression = Integer.parseInt(activity.preferences.getString("ads_impression", "0")) + 1;

        SharedPreferences.Editor editor = activity.preferences.edit();
        editor.putString("ads_impression", "" + adImpression);
        // commit() returns only after writing, which is why the count is stored before
        // startActivity runs.
        editor.commit();

        activity.startActivity(new Intent(activity, ProductDetailsActivity.class));
    }
}
