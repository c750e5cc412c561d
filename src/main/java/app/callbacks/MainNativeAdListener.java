/*
 * Native ad callbacks for MainActivity. Media, error, click and impression events only write log
 * lines. A load event passes the ad to MainActivity.showBannerAd, but only when it is the very
 * object MainActivity.getBannerAd returns for the activity.
 */
package app.callbacks;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

import makemoney.spinandearn.readandearn.MainActivity;

public class MainNativeAdListener implements NativeAdListener {

public final MainActivity activity;

public MainNativeAdListener(MainActivity activity) {
        this.activity = activity;
        }


@Override
public void onMediaDownloaded(Ad ad) {
        Log.e("tag", "Native ad finished downloading all assets.");
        }

@Override
public void onError(Ad ad, AdError adError) {
        Log.e("tag", "Native ad failed to load: " + adError.getErrorMessage());
        }

@Override
public void onAdLoaded(Ad ad) {
        // only show the ad this activity requested
        if (MainActivity.getBannerAd(activity) == null || MainActivity.getBannerAd(activity) != ad) {
        // Returns without showing anything when no ad is stored, or when the loaded ad is a
        // different object from the stored one.
        return;
        }
        MainActivity.showBannerAd(activity, MainActivity.getBannerAd(activity));
        }

@Override
public void onAdClicked(Ad ad) {
        Log.d("tag", "Native ad clicked!");
        }

@Override
public void onLoggingImpression(Ad ad) {
        Log.d("tag", "Native ad impression logged!");
        }
        }
