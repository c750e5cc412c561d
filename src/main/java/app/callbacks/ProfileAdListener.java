/*
 * Receives native ad events for the profile screen and displays an ad only when it is the one the
 * activity currently holds. Errors, clicks, impressions and media downloads are only logged under
 * the tag "tag".
 */
package app.callbacks;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

import makemoney.spinandearn.readandearn.ProfileActivity;

public class ProfileAdListener implements NativeAdListener {


    public final ProfileActivity activity;

    public  ProfileAdListener(ProfileActivity activity){
        this.activity=activity;
    }

    /**
     * A failed load is only logged; no retry is made and no other view is set.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("tag", "Native ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Only show the ad that is still the current one
        if (ProfileActivity.getNativeAd(activity)== null || ProfileActivity.getNativeAd(activity)!= ad) {
            // Returning here drops a stale load: if the activity has since cleared or replaced its
            // ad, this callback's ad is not shown.
            return;
        }



        // The ad is read back from the activity instead of using the parameter; the check above
        // ensures they are the same object.
        ProfileActivity.showNativeAd(activity, ProfileActivity.getNativeAd(activity));

    }

    @Override
    public void onAdClicked(Ad ad) {
        // Native ad clicked
        Log.d("tag", "Native ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Native ad impression
        Log.d("tag", "Native ad impression logged!");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        // Native ad finished downloading all assets
        Log.e("tag", "Native ad finished downloading all assets.");
    }
}
