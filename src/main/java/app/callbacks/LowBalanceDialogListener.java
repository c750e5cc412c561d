/*
 * Button handler for the low-balance alert built in WithdrawSubmitClickListener; the click does no
 * extra work, so pressing Ok just lets the dialog close.
 */
package app.callbacks;

import android.content.DialogInterface;

public class LowBalanceDialogListener implements DialogInterface.OnClickListener {
    public final WithdrawSubmitClickListener owner;

    public LowBalanceDialogListener(WithdrawSubmitClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

    }
}
