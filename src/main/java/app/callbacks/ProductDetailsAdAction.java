package app.callbacks;

import android.content.Intent;
import android.content.SharedPreferences;

import makemoney.spinandearn.readandearn.CheckoutActivity;
import makemoney.spinandearn.readandearn.ProductDetailsActivity;

/**
 * Ad callback on the product details screen with the main interstitial. a() opens CheckoutActivity
 * after saving the counter.
 */
public class ProductDetailsAdAction extends c.h.b.a.a.b_2 {
    public final ProductDetailsActivity activity;

    public ProductDetailsAdAction(ProductDetailsActivity activity) {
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
        ProductDetailsActivity.getInterstitialAd(activity).a(new c.h.b.a.a.d_2.a_2().a());
        int adImpression = Integer.parseInt(activity.preferences.getString("ads_impression", "0")) + 1;

        SharedPreferences.Editor editor = activity.preferences.edit();
        editor.putString("ads_impression", "" + adImpression);
        editor.commit();
    }

    @Override
    public void a() {
        ProductDetailsActivity.getInterstitialAd(activity).a(new c.h.b.a.a.d_2.a_2().a());
        // commit() writes synchronously, so the incremented count is stored before
        // CheckoutActivity is started.
        int adImpression = Integer.parseInt(activity.preferences.getString("ads_impression", "0")) + 1;

        SharedPreferences.Editor editor = activity.preferences.edit();
        editor.putString("ads_impression", "" + adImpression);
        editor.commit();

        activity.startActivity(new Intent(activity, CheckoutActivity.class));
    }
}
