/*
 * Finishes the splash activity on any click of the dialog button it is set on, ignoring both the
 * dialog and which. It behaves the same as SplashExitDialogListener.
 */
package app.callbacks;

import android.content.DialogInterface;

import makemoney.spinandearn.readandearn.SplashActivity;

public class SplashFinishDialogListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;


    public SplashFinishDialogListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.finish();
    }
}
