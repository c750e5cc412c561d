/*
 * Interstitial ad listener for NewsActivity. Closing or clicking an ad requests a fresh ad and
 * adds one to the "ads_impression" count in the activity's preferences. Only closing then opens
 * ViewNewsActivity. The other ad events do nothing.
 */
package app.callbacks;

import android.content.Intent;
import android.content.SharedPreferences;

import makemoney.spinandearn.readandearn.NewsActivity;
import makemoney.spinandearn.readandearn.ViewNewsActivity;

public class NewsAdCallback extends com.google.android.gms.ads.AdListener {
public final NewsActivity activity;

public NewsAdCallback(NewsActivity activity) {
        this.activity = activity;
        }

@Override
public void onAdClosed() {
        // reload the ad and count one more impression
        NewsActivity.getInterstitialAd(activity).loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
        // The count is stored as text, so it is parsed, raised by one and written back: "4"
        // becomes "5". A missing key counts from "0", and a stored value that is not a whole
        // number makes parseInt throw.
        int adImpression = Integer.parseInt(activity.preferences.getString("ads_impression", "0")) + 1;
        SharedPreferences.Editor edit = activity.preferences.edit();
        edit.putString("ads_impression", "" + adImpression);
        // commit writes synchronously, so the new count is saved before ViewNewsActivity starts.
        edit.commit();

        activity.startActivity(new Intent(activity, ViewNewsActivity.class));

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
        // Same reload and count as onAdClosed(), but no article is opened.
        NewsActivity.getInterstitialAd(activity).loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
        int adImpression = Integer.parseInt(activity.preferences.getString("ads_impression", "0")) + 1;
        SharedPreferences.Editor edit = activity.preferences.edit();
        edit.putString("ads_impression", "" + adImpression);
        edit.commit();
        }

@Override
public void onAdLoaded() {

        }

        }
