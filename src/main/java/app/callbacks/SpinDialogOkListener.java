/*
 * Ok handler for the spin screen's dialog. It closes the dialog, plays the coin sound and toasts a
 * confirmation, and it changes no balance.
 */
package app.callbacks;

import android.view.View;
import android.widget.Toast;

import makemoney.spinandearn.readandearn.SpinActivity;

public class SpinDialogOkListener implements View.OnClickListener {

    public final SpinActivity activity;

    public SpinDialogOkListener(SpinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
        activity.coinsSound.start();
        Toast.makeText(activity, "Coins added Successfully", Toast.LENGTH_SHORT).show();
    }
}
