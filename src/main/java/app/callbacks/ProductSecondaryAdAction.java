package app.callbacks;

import android.content.Intent;
import android.content.SharedPreferences;

import makemoney.spinandearn.readandearn.ProductActivity;
import makemoney.spinandearn.readandearn.ProductDetailsActivity;

/**
 * Same flow as ProductAdAction, but on the low interstitial. a() opens ProductDetailsActivity once
 * the counter is written.
 */
public class ProductSecondaryAdAction extends c.h.b.a.a.b_2 {
    public final ProductActivity activity;

    public ProductSecondaryAdAction(ProductActivity activity) {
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
        ProductActivity.getLowInterstitialAd(activity).a(new c.h.b.a.a.d_2.a_2().a());
        // For example, a stored "7" becomes 8 and is saved back as "8". A missing key starts the
        // count at 1.
        int adImpression = Integer.parseInt(activity.preferences.getString("ads_impression", "0")) + 1;

        SharedPreferences.Editor editor = activity.preferences.edit();
        editor.putString("ads_impression", "" + adImpression);
        editor.commit();
    }

    @Override
    public void a() {
        ProductActivity.getLowInterstitialAd(activity).a(new c.h.b.a.a.d_2.a_2().a());
        int adImpression = Integer.parseInt(activity.preferences.getString("ads_impression", "0")) + 1;

        SharedPreferences.Editor editor = activity.preferences.edit();
        editor.putString("ads_impression", "" + adImpression);
        editor.commit();

        activity.startActivity(new Intent(activity, ProductDetailsActivity.class));
    }
}
