/*
 * Click handler for the Ok button of the insufficient-coins alert. It keeps the purchase listener
 * but does nothing, so the click only closes the dialog.
 */
package app.callbacks;

import android.content.DialogInterface;

public class CheckoutAlertOkListener implements DialogInterface.OnClickListener {

    public final CheckoutPurchaseClickListener checkoutListener;

    public CheckoutAlertOkListener(CheckoutPurchaseClickListener checkoutListener) {
        this.checkoutListener = checkoutListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

    }
}
