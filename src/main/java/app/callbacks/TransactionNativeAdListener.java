/*
 * Native ad callbacks for TransactionActivity. Media, error, click and impression events only
 * write log lines. A load event passes the ad to TransactionActivity.inflateBannerAdFor, but only
 * when it is the very object TransactionActivity.getNativeAd returns.
 */
package app.callbacks;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

import makemoney.spinandearn.readandearn.TransactionActivity;

public class TransactionNativeAdListener implements NativeAdListener {
public final TransactionActivity activity;

public TransactionNativeAdListener(TransactionActivity activity) {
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
        if (TransactionActivity.getNativeAd(activity) == null || TransactionActivity.getNativeAd(activity) != ad) {
        // Returns without inflating when no native ad is stored, or when the loaded ad is a
        // different object from the stored one.
        return;
        }
        TransactionActivity.inflateBannerAdFor(activity, TransactionActivity.getNativeAd(activity));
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
