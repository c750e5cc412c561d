package app.callbacks;

import android.content.Intent;
import android.content.SharedPreferences;

import makemoney.spinandearn.readandearn.NewsActivity;
import makemoney.spinandearn.readandearn.ViewNewsActivity;

/**
 * Ad callback for the news list. Both shown overrides bump the shared "ads_impression" counter,
 * and only a() goes on to open ViewNewsActivity.
 */
public class NewsAdThenViewAction extends c.h.b.a.a.b_2 {
    public final NewsActivity activity;

    public NewsAdThenViewAction(NewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void c() {

    }

    @Override
    public void d() {

    }

    @Override
    public void e() {

    }

    @Override
    public void a(int i) {

    }

    @Override
    public void n() {
        NewsActivity.getLowInterstitialAd(activity).a(new c.h.b.a.a.d_2.a_2().a());
        // The counter is stored as a decimal string. A missing key reads as "0", so the first pass
        // stores "1".
        int adImpression = Integer.parseInt(activity.preferences.getString("ads_impression", "0")) + 1;

        SharedPreferences.Editor editor = activity.preferences.edit();
        editor.putString("ads_impression", "" + adImpression);
        editor.commit();
    }

    @Override
    public void a() {
        NewsActivity.getLowInterstitialAd(activity).a(new c.h.b.a.a.d_2.a_2().a());
        int adImpression = Integer.parseInt(activity.preferences.getString("ads_impression", "0")) + 1;

        SharedPreferences.Editor editor = activity.preferences.edit();
        editor.putString("ads_impression", "" + adImpression);
        editor.commit();

        activity.startActivity(new Intent(activity, ViewNewsActivity.class));
    }
}
