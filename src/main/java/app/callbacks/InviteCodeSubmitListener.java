/*
 * Reads the invite code typed on the invite screen, stores it on the activity and starts the
 * submission through AddInviteCodeActivity.submitCode, or marks the input with an error when it is
 * empty.
 */
package app.callbacks;

import android.view.View;

import makemoney.spinandearn.readandearn.AddInviteCodeActivity;

public class InviteCodeSubmitListener implements View.OnClickListener {
    public final AddInviteCodeActivity addInviteCodeActivity;

    public InviteCodeSubmitListener(AddInviteCodeActivity addInviteCodeActivity) {
        this.addInviteCodeActivity = addInviteCodeActivity;
    }

    @Override
    public void onClick(View view) {
        // The code is kept on the activity rather than passed along, since submitCode takes only
        // the activity. Text is not trimmed, so spaces alone pass the empty check.
        addInviteCodeActivity.inviteCode = addInviteCodeActivity.referCodeInput.getText().toString();
        if (!addInviteCodeActivity.inviteCode.isEmpty()) {
            AddInviteCodeActivity.submitCode(addInviteCodeActivity);
        } else {
            addInviteCodeActivity.referCodeInput.setError("Enter Code");
        }
    }
}
