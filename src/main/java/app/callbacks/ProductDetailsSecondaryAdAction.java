package app.callbacks;

import android.content.Intent;
import android.content.SharedPreferences;

import makemoney.spinandearn.readandearn.CheckoutActivity;
import makemoney.spinandearn.readandearn.ProductDetailsActivity;

/**
 * Low interstitial variant of ProductDetailsAdAction. Both overrides bump "ads_impression", and
 * only a() moves on to CheckoutActivity.
 */
public class ProductDetailsSecondaryAdAction extends c.h.b.a.a.b_2 {
    public final ProductDetailsActivity activity;

    public ProductDetailsSecondaryAdAction(ProductDetailsActivity activity) {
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
        ProductDetailsActivity.getLowInterstitialAd(activity).a(new c.h.b.a.a.d_2.a_2().a());
        int adImpression = Integer.parseInt(activity.preferences.getString("ads_impression", "0")) + 1;

        SharedPreferences.Editor editor = activity.preferences.edit();
        editor.putString("ads_impression", "" + adImpression);
        editor.commit();
    }

    @Override
    public void a() {
        ProductDetailsActivity.getLowInterstitialAd(activity).a(new c.h.b.a.a.d_2.a_2().a());
        // The value is read, increased by one and written back. It stays a plain decimal string so
        // every other ad action can parse it.
        int adImpression = Integer.parseInt(activity.preferences.getString("ads_impression", "0")) + 1;

        SharedPreferences.Editor editor = activity.preferences.edit();
        editor.putString("ads_impression", "" + adImpression);
        editor.commit();

        activity.startActivity(new Intent(activity, CheckoutActivity.class));
    }
}
