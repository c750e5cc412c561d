/*
 * Closes ProfileActivity when its dialog button is pressed. The button index is ignored, so it
 * behaves the same as ProfileDismissListener.
 */
package app.callbacks;

import android.content.DialogInterface;

import makemoney.spinandearn.readandearn.ProfileActivity;

public class ProfileFinishListener implements DialogInterface.OnClickListener {
    public final ProfileActivity activity;

    public ProfileFinishListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.finish();
    }
}
