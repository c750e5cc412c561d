/*
 * Handles the home button inside a checkout dialog. It dismisses the dialog, opens MainActivity
 * and finishes the checkout screen.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import makemoney.spinandearn.readandearn.CheckoutActivity;
import makemoney.spinandearn.readandearn.MainActivity;

public class CheckoutHomeClickListener implements View.OnClickListener {


    public final Dialog dialog;
    public final CheckoutActivity activity;

    public CheckoutHomeClickListener(CheckoutActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }


    @Override
    public void onClick(View v) {
        // Dismissing before finish keeps the dialog from outliving the window of the activity that
        // owns it.
        dialog.dismiss();
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
