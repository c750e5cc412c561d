/*
 * Dialog button handler that ends the MainActivity it was built with by calling finish, whatever
 * dialog or button index it receives.
 */
package app.callbacks;

import android.content.DialogInterface;

import makemoney.spinandearn.readandearn.MainActivity;

public class MainExitDialogCancelListener implements DialogInterface.OnClickListener {
public final MainActivity activity;

public MainExitDialogCancelListener(MainActivity activity) {
        this.activity = activity;
        }

@Override
public void onClick(DialogInterface dialog, int id) {
        activity.finish();
        }
        }
