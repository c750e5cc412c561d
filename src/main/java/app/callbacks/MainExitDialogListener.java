/*
 * Dialog click handler that closes its MainActivity through finish, and does not use the dialog or
 * the which value it is given.
 */
package app.callbacks;

import android.content.DialogInterface;

import makemoney.spinandearn.readandearn.MainActivity;

public class MainExitDialogListener implements DialogInterface.OnClickListener {
public final MainActivity activity;

public MainExitDialogListener(MainActivity activity) {
        this.activity = activity;
        }

@Override
public void onClick(DialogInterface dialog, int which) {
        activity.finish();
        }
        }
