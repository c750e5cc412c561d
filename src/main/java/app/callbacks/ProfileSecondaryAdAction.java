package app.callbacks;

import android.content.Intent;
import android.content.SharedPreferences;

import makemoney.spinandearn.readandearn.ProfileActivity;
import makemoney.spinandearn.readandearn.ShareEarnActivity;
import makemoney.spinandearn.readandearn.TransactionActivity;
import makemoney.spinandearn.readandearn.WithdrawActivity;

/**
 * Low interstitial twin of ProfileAdAction. onAdClicked() only updates the counter, while onAdClosed() also opens the
 * screen picked by menuChoice.
 */
public class ProfileSecondaryAdAction extends com.google.android.gms.ads.AdListener {
    public final ProfileActivity activity;

    public ProfileSecondaryAdAction(ProfileActivity activity) {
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
        ProfileActivity.getLowInterstitialAd(activity).loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
        int adImpression = Integer.parseInt(activity.preferences.getString("ads_impression", "0")) + 1;

        SharedPreferences.Editor editor = activity.preferences.edit();
        editor.putString("ads_impression", "" + adImpression);
        editor.commit();
    }

    @Override
    public void onAdClosed() {
        ProfileActivity.getLowInterstitialAd(activity).loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
        int adImpression = Integer.parseInt(activity.preferences.getString("ads_impression", "0")) + 1;

        SharedPreferences.Editor editor = activity.preferences.edit();
        editor.putString("ads_impression", "" + adImpression);
        editor.commit();

        // The counter is written before the branch. An unknown menuChoice, such as 0, still
        // counts the impression but opens no screen.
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
