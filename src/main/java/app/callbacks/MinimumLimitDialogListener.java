/*
 * Button handler for the minimum-limit alert built in WithdrawSubmitClickListener; the click adds
 * no work, so Ok only lets the dialog close.
 */
package app.callbacks;

import android.content.DialogInterface;

public class MinimumLimitDialogListener implements DialogInterface.OnClickListener {
    public final WithdrawSubmitClickListener owner;

    public MinimumLimitDialogListener(WithdrawSubmitClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

    }
}
