/*
 * Closes WithdrawActivity when a dialog button is pressed. Like WithdrawFinishDialogListener, it
 * ignores which button and which dialog are passed in.
 */
package app.callbacks;

import android.content.DialogInterface;

import makemoney.spinandearn.readandearn.WithdrawActivity;

public class WithdrawFinishListener implements DialogInterface.OnClickListener {
    public final WithdrawActivity activity;

    public WithdrawFinishListener(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.finish();
    }
}
