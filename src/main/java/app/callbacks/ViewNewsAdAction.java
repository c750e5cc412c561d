/*
 * Listens to the low interstitial on ViewNewsActivity. On a click or a close it requests a fresh
 * ad for that interstitial and adds one to the "ads_impression" count, stored as text in the
 * activity's preferences. The other callbacks are left empty.
 */
package app.callbacks;

import android.content.SharedPreferences;

import makemoney.spinandearn.readandearn.ViewNewsActivity;

/**
 * Same counter update in both overrides. Unlike the news-list action, onAdClosed() opens no screen, so the
 * user stays on ViewNewsActivity.
 */
public class ViewNewsAdAction extends com.google.android.gms.ads.AdListener {
    public final ViewNewsActivity activity;

    public ViewNewsAdAction(ViewNewsActivity activity) {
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
        ViewNewsActivity.getLowInterstitialAd(activity).loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
        // The count round-trips through a string: a missing key reads "0" and saves "1", and "20"
        // saves "21".
        int adImpression = Integer.parseInt(activity.preferences.getString("ads_impression", "0")) + 1;

        SharedPreferences.Editor editor = activity.preferences.edit();
        editor.putString("ads_impression", "" + adImpression);
        editor.commit();
    }

    @Override
    public void onAdClosed() {
        // Reloading here means a later show on this screen has a new ad to display.
        ViewNewsActivity.getLowInterstitialAd(activity).loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
        int adImpression = Integer.parseInt(activity.preferences.getString("ads_impression", "0")) + 1;

        SharedPreferences.Editor editor = activity.preferences.edit();
        editor.putString("ads_impression", "" + adImpression);
        editor.commit();
    }
}
