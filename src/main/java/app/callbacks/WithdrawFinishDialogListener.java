/*
 * Dialog button handler that finishes WithdrawActivity whichever button it is set on, since the
 * index argument is not read.
 */
package app.callbacks;

import android.content.DialogInterface;

import makemoney.spinandearn.readandearn.WithdrawActivity;

public class WithdrawFinishDialogListener implements DialogInterface.OnClickListener {
    public final WithdrawActivity activity;

    public WithdrawFinishDialogListener(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.finish();
    }
}
