/*
 * Closes the invite-code screen when the attached view is tapped, by finishing the activity it was
 * built with; no state is read or written.
 */
package app.callbacks;

import android.view.View;

import makemoney.spinandearn.readandearn.AddInviteCodeActivity;

public class AddInviteCloseListener implements View.OnClickListener {

    public final AddInviteCodeActivity addInviteCodeActivity;

    public AddInviteCloseListener(AddInviteCodeActivity addInviteCodeActivity) {
        this.addInviteCodeActivity = addInviteCodeActivity;
    }

    @Override
    public void onClick(View view) {
        addInviteCodeActivity.finish();
    }
}
