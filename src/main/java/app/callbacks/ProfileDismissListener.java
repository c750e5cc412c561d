/*
 * Dialog button handler that closes the whole ProfileActivity with finish(); the button index
 * argument is not read.
 */
package app.callbacks;

import android.content.DialogInterface;

import makemoney.spinandearn.readandearn.ProfileActivity;

public class ProfileDismissListener implements DialogInterface.OnClickListener {
    public final ProfileActivity activity;

    public ProfileDismissListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.finish();
    }
}
