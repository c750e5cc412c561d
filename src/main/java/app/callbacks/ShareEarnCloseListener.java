/*
 * Closes the share-and-earn screen when the attached view is tapped, by finishing the activity
 * given at construction.
 */
package app.callbacks;

import android.view.View;

import makemoney.spinandearn.readandearn.ShareEarnActivity;

public class ShareEarnCloseListener implements View.OnClickListener {
    public final ShareEarnActivity shareEarnActivity;

    public ShareEarnCloseListener(ShareEarnActivity shareEarnActivity) {
        this.shareEarnActivity = shareEarnActivity;
    }

    @Override
    public void onClick(View view) {
        shareEarnActivity.finish();
    }
}
