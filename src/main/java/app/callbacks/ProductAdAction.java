package app.callbacks;

import android.content.Intent;
import android.content.SharedPreferences;

import makemoney.spinandearn.readandearn.ProductActivity;
import makemoney.spinandearn.readandearn.ProductDetailsActivity;

/**
 * Ad callback on the product list using the main interstitial. a() also opens
 * ProductDetailsActivity, but only after the counter is saved.
 */
public class ProductAdAction extends c.h.b.a.a.b_2 {
    public final ProductActivity activity;

    public ProductAdAction(ProductActivity activity) {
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
        ProductActivity.getInterstitialAd(activity).a(new c.h.b.a.a.d_2.a_2().a());
        // This key is shared with every other ad action, so the count covers all screens, not just
        // this one.
        int adImpression = Integer.parseInt(activity.preferences.getString("ads_impression", "0")) + 1;

        SharedPreferences.Editor editor = activity.preferences.edit();
        editor.putString("ads_impression", "" + adImpression);
        editor.commit();
    }

    @Override
    public void a() {
        ProductActivity.getInterstitialAd(activity).a(new c.h.b.a.a.d_2.a_2().a());
        int adImpression = Integer.parseInt(activity.preferences.getString("ads_impression", "0")) + 1;

        SharedPreferences.Editor editor = activity.preferences.edit();
        editor.putString("ads_impression", "" + adImpression);
        editor.commit();

        activity.startActivity(new Intent(activity, ProductDetailsActivity.class));
    }
}
