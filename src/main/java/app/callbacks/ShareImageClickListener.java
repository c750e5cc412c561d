/*
 * Opens the system share chooser for any app, sending the banner image with an invite message
 * built from the activity's invite code, its registration reward and MainActivity's currency code.
 * The banner is first written into the device's image store so that a content URI can be attached
 * to the share intent.
 */
package app.callbacks;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import makemoney.spinandearn.readandearn.MainActivity;
import makemoney.spinandearn.readandearn.R;
import makemoney.spinandearn.readandearn.ShareEarnActivity;

public class ShareImageClickListener implements View.OnClickListener {
    public final ShareEarnActivity shareEarnActivity;

    public ShareImageClickListener(ShareEarnActivity shareEarnActivity) {
        this.shareEarnActivity = shareEarnActivity;
    }

    @Override
    public void onClick(View view) {
        Intent shareIntent;
        Bitmap icon = BitmapFactory.decodeResource(shareEarnActivity.getResources(),
                R.drawable.banner);
        // Each tap stores another copy of the banner in the image store; if the insert fails the
        // result is null and the stream extra is left null.
        String savedImageURL = MediaStore.Images.Media.insertImage(
                shareEarnActivity.getContentResolver(),
                icon,
                "title",
                null
        );
        Uri savedImageURI = savedImageURL == null ? null : Uri.parse(savedImageURL);

        shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/png");
        shareIntent.putExtra(Intent.EXTRA_STREAM, savedImageURI);
        // The message ends with a store link built from the package_name string resource, so that
        // resource decides which listing the link opens.
        shareIntent.putExtra(Intent.EXTRA_TEXT, "Hey Friends! Install this App and sign up using my invite Code: " + shareEarnActivity.invite_code + "   to earn " + MainActivity.currencyCode + " " + shareEarnActivity.registerEarning + " instantly." + "\n\nLets earn unlimited money together by completing tasks on " + shareEarnActivity.getString(R.string.app_name) + ".\n\nDownload " + shareEarnActivity.getString(R.string.app_name) + " App Now!" + "    \n" + "https://play.google.com/store/apps/details?id=" + shareEarnActivity.getString(R.string.package_name));

        // No target package is set, so the chooser offers every app that takes the image type;
        // unlike the single-app share listeners, this launch is not wrapped in a try.
        shareEarnActivity.startActivity(Intent.createChooser(shareIntent, "Share"));
    }
}
