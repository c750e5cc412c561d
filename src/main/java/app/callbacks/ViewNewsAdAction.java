package app.callbacks;

import android.content.SharedPreferences;

import makemoney.spinandearn.readandearn.ViewNewsActivity;

/**
 * Same counter update in both overrides. Unlike the news-list action, a() opens no screen, so the
 * user stays on ViewNewsActivity.
 */
public class ViewNewsAdAction extends c.h.b.a.a.b_2 {
    public final ViewNewsActivity activity;

    public ViewNewsAdAction(ViewNewsActivity activity) {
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
        ViewNewsActivity.getLowInterstitialAd(activity).a(new c.h.b.a.a.d_2.a_2().a());
        // A stored value that is not a plain integer makes parseInt throw NumberFormatException,
        // and nothing here catches it.
        int adImpression = Integer.parseInt(activity.preferences.getString("ads_impression", "0")) + 1;

        SharedPreferences.Editor editor = activity.preferences.edit();
        editor.putString("ads_impression", "" + adImpression);
        editor.commit();
    }

    @Override
    public void a() {
        ViewNewsActivity.getLowInterstitialAd(activity).a(new c.h.b.a.a.d_2.a_2().a());
        int adImpression = Integer.parseInt(activity.preferences.getString("ads_impression", "0")) + 1;

        SharedPreferences.Editor editor = activity.preferences.edit();
        editor.putString("ads_impression", "" + adImpression);
        editor.commit();
    }
}
