package app.callbacks;

import android.content.SharedPreferences;

import makemoney.spinandearn.readandearn.ViewNewsActivity;

public class ViewNewsAdCallback extends c.h.b.a.a.b_2 {
public final ViewNewsActivity activity;

public ViewNewsAdCallback(ViewNewsActivity activity) {
        this.activity = activity;
        }

@Override
public void a() {
        // reload the ad and count one more impression
        ViewNewsActivity.getInterstitialAd(activity).a(new c.h.b.a.a.d_2.a_2().a());
        // A missing key starts from "0", so the first run stores "1". A non-numeric stored value
        // throws here.
        int adImpression = Integer.parseInt(activity.preferences.getString("ads_impression", "0")) + 1;
        SharedPreferences.Editor edit = activity.preferences.edit();
        edit.putString("ads_impression", "" + adImpression);
        // commit writes synchronously before this method returns.
        edit.commit();
        }

@Override
public void c() {

        }

@Override
public void d() {

        }

@Override
public void a(int errorCode) {

        }

@Override
public void n() {
        // Same reload and count as a(); NewsAdCallback writes the same "ads_impression" key.
        ViewNewsActivity.getInterstitialAd(activity).a(new c.h.b.a.a.d_2.a_2().a());
        int adImpression = Integer.parseInt(activity.preferences.getString("ads_impression", "0")) + 1;
        SharedPreferences.Editor edit = activity.preferences.edit();
        edit.putString("ads_impression", "" + adImpression);
        edit.commit();
        }

@Override
public void e() {

        }

        }
