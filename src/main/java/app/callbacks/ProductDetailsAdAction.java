/*
 * Drives the main interstitial on ProductDetailsActivity. A click or a close reloads that
 * interstitial so the next display has an ad, and adds one to the "ads_impression" string in the
 * activity's preferences. The other callbacks take no action.
 */
package app.callbacks;

import android.content.Intent;
import android.content.SharedPreferences;

import makemoney.spinandearn.readandearn.CheckoutActivity;
import makemoney.spinandearn.readandearn.ProductDetailsActivity;

/**
 * Ad callback on the product details screen with the main interstitial. onAdClosed() opens CheckoutActivity
 * after saving the counter.
 */
public class ProductDetailsAdAction extends com.google.android.gms.ads.AdListener {
    public final ProductDetailsActivity activity;

    public ProductDetailsAdAction(ProductDetailsActivity activity) {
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
        ProductDetailsActivity.getInterstitialAd(activity).loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
        // With "12" stored this saves "13", and a missing key is treated as "0". Text that is not
        // a whole number makes parseInt throw.
        int adImpression = Integer.parseInt(activity.preferences.getString("ads_impression", "0")) + 1;

        SharedPreferences.Editor editor = activity.preferences.edit();
        editor.putString("ads_impression", "" + adImpression);
        editor.commit();
    }

    @Override
    public void onAdClosed() {
        ProductDetailsActivity.getInterstitialAd(activity).loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
        int adImpression = Integer.parseInt(activity.preferences.getString("ads_impression", "0")) + 1;

        SharedPreferences.Editor editor = activity.preferences.edit();
        editor.putString("ads_impression", "" + adImpression);
        editor.commit();

        // Checkout opens only from a close; a click keeps the user on the details screen.
        activity.startActivity(new Intent(activity, CheckoutActivity.class));
    }
}
