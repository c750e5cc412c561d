/*
 * Handles the tap that closes the reward dialog on the invite-code screen: it dismisses the
 * activity's dialog, plays its coin sound and shows a short success toast.
 */
package app.callbacks;

import android.view.View;
import android.widget.Toast;

import makemoney.spinandearn.readandearn.AddInviteCodeActivity;

public class AddInviteCoinsClickListener implements View.OnClickListener {

    public final AddInviteCodeActivity addInviteCodeActivity;

    public AddInviteCoinsClickListener(AddInviteCodeActivity addInviteCodeActivity) {
        this.addInviteCodeActivity = addInviteCodeActivity;
    }

    @Override
    public void onClick(View view) {
        // The activity's dialog and coinsSound are used without null checks, so both must be set
        // up before this listener can run.
        addInviteCodeActivity.dialog.dismiss();
        addInviteCodeActivity.coinsSound.start();
        Toast.makeText(addInviteCodeActivity, "Coins added Successfully", Toast.LENGTH_SHORT).show();
    }
}
