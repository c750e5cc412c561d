/*
 * Reacts to the low interstitial on the news list. A click or a close first asks the same
 * interstitial for a new ad so one is ready next time, then adds one to the "ads_impression"
 * string in the activity's preferences. The other overrides take no action.
 */
package app.callbacks;

import android.content.Intent;
import android.content.SharedPreferences;

import makemoney.spinandearn.readandearn.NewsActivity;
import makemoney.spinandearn.readandearn.ViewNewsActivity;

/**
 * Ad callback for the news list. Both shown overrides bump the shared "ads_impression" counter,
 * and only onAdClosed() goes on to open ViewNewsActivity.
 */
public class NewsAdThenViewAction extends com.google.android.gms.ads.AdListener {
    public final NewsActivity activity;

    public NewsAdThenViewAction(NewsActivity activity) {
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
        NewsActivity.getLowInterstitialAd(activity).loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
        // The count is kept as text: a missing key reads as "0" and becomes 1, and "7" becomes 8,
        // written back as "8".
        int adImpression = Integer.parseInt(activity.preferences.getString("ads_impression", "0")) + 1;

        SharedPreferences.Editor editor = activity.preferences.edit();
        editor.putString("ads_impression", "" + adImpression);
        editor.commit();
    }

    @Override
    public void onAdClosed() {
        NewsActivity.getLowInterstitialAd(activity).loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
        int adImpression = Integer.parseInt(activity.preferences.getString("ads_impression", "0")) + 1;

        SharedPreferences.Editor editor = activity.preferences.edit();
        editor.putString("ads_impression", "" + adImpression);
        // commit() writes synchronously, so the new count is stored before the next screen opens.
        editor.commit();

        activity.startActivity(new Intent(activity, ViewNewsActivity.class));
    }
}
