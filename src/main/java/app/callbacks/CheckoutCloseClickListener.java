/*
 * Closes the checkout screen when its close view is clicked, which returns to the activity beneath
 * it on the back stack.
 */
package app.callbacks;

import android.view.View;

import makemoney.spinandearn.readandearn.CheckoutActivity;

public class CheckoutCloseClickListener implements View.OnClickListener {
    public final CheckoutActivity activity;

    public CheckoutCloseClickListener(CheckoutActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
