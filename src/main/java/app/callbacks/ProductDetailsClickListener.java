package app.callbacks;

import android.view.View;

import makemoney.spinandearn.readandearn.ProductDetailsActivity;

/**
 * Click handler that hands off to openCheckout on ProductDetailsActivity. No other work
 * happens here.
 */
public class ProductDetailsClickListener implements View.OnClickListener {
    public final ProductDetailsActivity activity;

    public ProductDetailsClickListener(ProductDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openCheckout();
    }
}
