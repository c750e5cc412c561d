/*
 * Reacts to the low interstitial on ProductActivity. On a click or a close it requests a new ad
 * for that interstitial, then increments the "ads_impression" string stored in the activity's
 * preferences. Only the close goes on to open the details screen, and the other callbacks do
 * nothing.
 */
package app.callbacks;

import android.content.Intent;
import android.content.SharedPreferences;

import makemoney.spinandearn.readandearn.ProductActivity;
import makemoney.spinandearn.readandearn.ProductDetailsActivity;

/**
 * Same flow as ProductAdAction, but on the low interstitial. onAdClosed() opens ProductDetailsActivity once
 * the counter is written.
 */
public class ProductSecondaryAdAction extends com.google.android.gms.ads.AdListener {
    public final ProductActivity activity;

    public ProductSecondaryAdAction(ProductActivity activity) {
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
        ProductActivity.getLowInterstitialAd(activity).loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
        // Parsed from text and raised by one, so "0" or a missing key saves "1" and "9" saves
        // "10".
        int adImpression = Integer.parseInt(activity.preferences.getString("ads_impression", "0")) + 1;

        SharedPreferences.Editor editor = activity.preferences.edit();
        editor.putString("ads_impression", "" + adImpression);
        // commit() writes synchronously, unlike apply(), so the value is stored by the time this
        // returns.
        editor.commit();
    }

    @Override
    public void onAdClosed() {
        ProductActivity.getLowInterstitialAd(activity).loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
        int adImpression = Integer.parseInt(activity.preferences.getString("ads_impression", "0")) + 1;

        SharedPreferences.Editor editor = activity.preferences.edit();
        editor.putString("ads_impression", "" + adImpression);
        editor.commit();

        activity.startActivity(new Intent(activity, ProductDetailsActivity.class));
    }
}
