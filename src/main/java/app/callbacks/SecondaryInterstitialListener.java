/*
 * Same flow as the high interstitial's listener, but bound to MainActivity's low interstitial.
 * Clicks and closes reload it through getLowInterstitial and bump the ads_impression preference,
 * and a close routes to the screen picked by pendingAction. Load, open, failure and
 * leave-application events are ignored, so when this ad cannot load, nothing here moves the user
 * on.
 */
package app.callbacks;

import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import makemoney.spinandearn.readandearn.AddInviteCodeActivity;
import makemoney.spinandearn.readandearn.MainActivity;
import makemoney.spinandearn.readandearn.NewsActivity;
import makemoney.spinandearn.readandearn.ScratchActivity;
import makemoney.spinandearn.readandearn.ShareEarnActivity;
import makemoney.spinandearn.readandearn.SpinActivity;
import makemoney.spinandearn.readandearn.WithdrawActivity;

public class SecondaryInterstitialListener extends AdListener {
    public final MainActivity activity;

    public SecondaryInterstitialListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int i) {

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
    public void onAdClicked() {
        // Loading again right away gives the next gated navigation an ad that has already been
        // requested.
        MainActivity.getLowInterstitial(activity).loadAd(new AdRequest.Builder().build());
        // Both interstitial listeners write the same key, so the count covers high and low ads
        // together. For example, a click then a close on one low ad takes "2" to "4".
        int impressions = Integer.parseInt(activity.prefs.getString("ads_impression", "0"));
        impressions = impressions + 1;
        SharedPreferences.Editor edit = activity.prefs.edit();
        edit.putString("ads_impression", "" + impressions);
        edit.commit();
    }

    @Override
    public void onAdClosed() {
        // Load the next ad, count the impression and open the screen chosen by pendingAction
        MainActivity.getLowInterstitial(activity).loadAd(new AdRequest.Builder().build());
        // The string is parsed on each update, so a non-numeric stored value throws
        // NumberFormatException before the navigation below.
        int impressions = Integer.parseInt(activity.prefs.getString("ads_impression", "0"));
        impressions = impressions + 1;
        SharedPreferences.Editor edit = activity.prefs.edit();
        edit.putString("ads_impression", "" + impressions);
        edit.commit();
        Intent intent = null;
        // An intent is started only for codes 1 to 6. With 0 or any other value, closing the ad
        // leaves the user on MainActivity.
        if (activity.pendingAction == 1) {
            intent = new Intent(activity, WithdrawActivity.class);
            activity.startActivity(intent);
        } else if (activity.pendingAction == 2) {
            intent = new Intent(activity, AddInviteCodeActivity.class);
            activity.startActivity(intent);
        } else if (activity.pendingAction == 3) {
            intent = new Intent(activity, NewsActivity.class);
            activity.startActivity(intent);
        } else if (activity.pendingAction == 4) {
            intent = new Intent(activity, SpinActivity.class);
            activity.startActivity(intent);
        } else if (activity.pendingAction == 5) {
            intent = new Intent(activity, ScratchActivity.class);
            activity.startActivity(intent);
        } else if (activity.pendingAction == 6) {
            intent = new Intent(activity, ShareEarnActivity.class);
            activity.startActivity(intent);
        }
    }
}
