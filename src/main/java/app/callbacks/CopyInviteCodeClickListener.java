/*
 * Copies the invite code held in MainActivity's static field to the system clipboard as plain text
 * and confirms with a short toast. The clip label "label" is only metadata, so paste targets
 * receive the code text alone.
 */
package app.callbacks;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import makemoney.spinandearn.readandearn.MainActivity;
import makemoney.spinandearn.readandearn.ShareEarnActivity;

public class CopyInviteCodeClickListener implements View.OnClickListener {

    public final ShareEarnActivity activity;

    public CopyInviteCodeClickListener(ShareEarnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ClipboardManager clipboard = (ClipboardManager)  activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("label", MainActivity.inviteCode);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(activity, "Copied Successfully", Toast.LENGTH_SHORT).show();
    }
}
