/*
 * Interstitial ad listener for ViewNewsActivity. Closing or clicking an ad requests a new ad and
 * raises the "ads_impression" count in the activity's preferences by one. The other ad events do
 * nothing. Unlike NewsAdCallback, closing an ad opens no screen.
 */
package app.callbacks;

import android.content.SharedPreferences;

import makemoney.spinandearn.readandearn.ViewNewsActivity;

public class ViewNewsAdCallback extends com.google.android.gms.ads.AdListener {
public final ViewNewsActivity activity;

public ViewNewsAdCallback(ViewNewsActivity activity) {
        this.activity = activity;
        }

@Override
public void onAdClosed() {
        // reload the ad and count one more impression
        ViewNewsActivity.getInterstitialAd(activity).loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
        // The count is kept as text and defaults to "0" when the key is absent, so the first
        // counted ad writes "1".
        int adImpression = Integer.parseInt(activity.preferences.getString("ads_impression", "0")) + 1;
        SharedPreferences.Editor edit = activity.preferences.edit();
        edit.putString("ads_impression", "" + adImpression);
        edit.commit();
        }

@Override
public void onAdLeftApplication() {

        }

@Override
public void onAdOpened() {

        }

@Override
public void onAdFailedToLoad(int errorCode) {

        }

@Override
public void onAdClicked() {
        // Same reload and count as onAdClosed(); NewsAdCallback writes the same "ads_impression" key.
        ViewNewsActivity.getInterstitialAd(activity).loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
        int adImpression = Integer.parseInt(activity.preferences.getString("ads_impression", "0")) + 1;
        SharedPreferences.Editor edit = activity.preferences.edit();
        edit.putString("ads_impression", "" + adImpression);
        edit.commit();
        }

@Override
public void onAdLoaded() {

        }

        }
