/*
 * Handles the low interstitial on ProductDetailsActivity. Clicking or closing the ad asks that
 * same interstitial for a new ad, then bumps the "ads_impression" count kept as a string in the
 * activity's preferences. The other callbacks do nothing.
 */
package app.callbacks;

import android.content.Intent;
import android.content.SharedPreferences;

import makemoney.spinandearn.readandearn.CheckoutActivity;
import makemoney.spinandearn.readandearn.ProductDetailsActivity;

/**
 * Low interstitial variant of ProductDetailsAdAction. Both overrides bump "ads_impression", and
 * only onAdClosed() moves on to CheckoutActivity.
 */
public class ProductDetailsSecondaryAdAction extends com.google.android.gms.ads.AdListener {
    public final ProductDetailsActivity activity;

    public ProductDetailsSecondaryAdAction(ProductDetailsActivity activity) {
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
        // loadAd only starts the request, so the new ad can load in the background while the
        // counter is updated and the next screen opens.
        ProductDetailsActivity.getLowInterstitialAd(activity).loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
        // For example "3" becomes 4 and is saved as "4"; a missing key counts as "0".
        int adImpression = Integer.parseInt(activity.preferences.getString("ads_impression", "0")) + 1;

        SharedPreferences.Editor editor = activity.preferences.edit();
        editor.putString("ads_impression", "" + adImpression);
        editor.commit();
    }

    @Override
    public void onAdClosed() {
        ProductDetailsActivity.getLowInterstitialAd(activity).loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
        int adImpression = Integer.parseInt(activity.preferences.getString("ads_impression", "0")) + 1;

        SharedPreferences.Editor editor = activity.preferences.edit();
        editor.putString("ads_impression", "" + adImpression);
        editor.commit();

        activity.startActivity(new Intent(activity, CheckoutActivity.class));
    }
}
