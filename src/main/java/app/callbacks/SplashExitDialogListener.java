/*
 * Dialog button handler that finishes the splash activity whichever button it is attached to,
 * because the which argument is never examined.
 */
package app.callbacks;

import android.content.DialogInterface;

import makemoney.spinandearn.readandearn.SplashActivity;

public class SplashExitDialogListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;

    public SplashExitDialogListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
