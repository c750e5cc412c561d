package app.callbacks;

import android.content.Intent;
import android.content.SharedPreferences;

import makemoney.spinandearn.readandearn.ProfileActivity;
import makemoney.spinandearn.readandearn.ShareEarnActivity;
import makemoney.spinandearn.readandearn.TransactionActivity;
import makemoney.spinandearn.readandearn.WithdrawActivity;

/**
 * Ad callback on the profile screen with the main interstitial. onAdClosed() routes to a screen chosen by
 * activity.menuChoice.
 */
public class ProfileAdAction extends com.google.android.gms.ads.AdListener {
    public final ProfileActivity activity;

    public ProfileAdAction(ProfileActivity activity) {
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
        ProfileActivity.getInterstitialAd(activity).loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
        int adImpression = Integer.parseInt(activity.preferences.getString("ads_impression", "0")) + 1;

        SharedPreferences.Editor editor = activity.preferences.edit();
        editor.putString("ads_impression", "" + adImpression);
        editor.commit();
    }

    @Override
    public void onAdClosed() {
        ProfileActivity.getInterstitialAd(activity).loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
        int adImpression = Integer.parseInt(activity.preferences.getString("ads_impression", "0")) + 1;

        SharedPreferences.Editor editor = activity.preferences.edit();
        editor.putString("ads_impression", "" + adImpression);
        editor.commit();

        // menuChoice maps 1 to WithdrawActivity, 2 to ShareEarnActivity and 3 to
        // TransactionActivity. Any other value returns without starting anything, but the counter
        // has already been saved.
        Intent intent = null;

        // the screen picked before the ad was shown
        if (activity.menuChoice == 1) {
            intent = new Intent(activity, WithdrawActivity.class);
        } else if (activity.menuChoice == 2) {
            intent = new Intent(activity, ShareEarnActivity.class);
        } else if (activity.menuChoice == 3) {
            intent = new Intent(activity, TransactionActivity.class);
        } else return;

        activity.startActivity(intent);
    }
}
