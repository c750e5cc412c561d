/*
 * Builds a share intent that carries a bundled banner image plus a text. The text holds the invite
 * code, the currency code with the registration reward, and a store link built from the app's
 * package_name string. The user then picks a target app from the system chooser.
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

public class ShareInviteClickListener implements View.OnClickListener {

    public final ShareEarnActivity activity;

    public ShareInviteClickListener(ShareEarnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Bitmap icon = BitmapFactory.decodeResource(activity.getResources(),
                R.drawable.banner);
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/png");

        // insertImage adds the bitmap to the shared image store and returns its URI string, or
        // null on failure. Each click inserts another copy.
        String path = MediaStore.Images.Media.insertImage(activity.getContentResolver(), icon, "title", null);
        // With a null path, the stream extra is null and only the text goes out, although the type
        // stays image/png.
        Uri imageUri = path == null ? null : Uri.parse(path);
        share.putExtra(Intent.EXTRA_STREAM, imageUri);
        share.putExtra(Intent.EXTRA_TEXT, "Hey Friends! Install this App and sign up using my invite Code: " + activity.invite_code + "    to earn " +
                MainActivity.currencyCode + " " + activity.registerEarning + " instantly.\n\n" +
                "Lets earn unlimited money together by completing tasks on "
                + activity.getString(R.string.app_name) + ".\n\n" +
                "Download " + activity.getString(R.string.app_name) + " App Now!    \nhttps://play.google.com/store/apps/details?id=" + activity.getString(R.string.package_name));

        activity.startActivity(Intent.createChooser(share, "Share"));
    }
}
