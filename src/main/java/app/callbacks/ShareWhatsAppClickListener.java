/*
 * Shares the banner image and the invite message straight to WhatsApp by fixing the intent's
 * package. The banner is written into the device's image store to obtain a content URI, and the
 * text combines the invite code, the registration reward, MainActivity's currency code and a store
 * link.
 */
package app.callbacks;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import makemoney.spinandearn.readandearn.MainActivity;
import makemoney.spinandearn.readandearn.R;
import makemoney.spinandearn.readandearn.ShareEarnActivity;

public class ShareWhatsAppClickListener implements View.OnClickListener {

    public final ShareEarnActivity shareEarnActivity;

    public ShareWhatsAppClickListener(ShareEarnActivity activity) {
        this.shareEarnActivity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent whatsappIntent;
        Bitmap icon = BitmapFactory.decodeResource(shareEarnActivity.getResources(), R.drawable.banner);
        // A new copy of the banner is inserted on every tap; when the write fails, null comes back
        // and the stream extra stays null.
        String savedImageURL = MediaStore.Images.Media.insertImage(
                shareEarnActivity.getContentResolver(),
                icon,
                "title",
                null
        );
        Uri savedImageURI = savedImageURL == null ? null : Uri.parse(savedImageURL);

        whatsappIntent = new Intent(Intent.ACTION_SEND);
        whatsappIntent.setType("image/png");
        // With the package fixed, only that one app can receive the intent, even though it goes
        // through a chooser.
        whatsappIntent.setPackage("com.whatsapp");
        whatsappIntent.putExtra(Intent.EXTRA_STREAM, savedImageURI);
        // Same text as the other share listeners, built from fields read at tap time, so the
        // invite code and reward must be set before the button is used.
        whatsappIntent.putExtra(Intent.EXTRA_TEXT, "Hey Friends! Install this App and sign up using my invite Code: " + shareEarnActivity.invite_code + "   to earn " + MainActivity.currencyCode + " " + shareEarnActivity.registerEarning + " instantly." + "\n\nLets earn unlimited money together by completing tasks on " + shareEarnActivity.getString(R.string.app_name) + ".\n\nDownload " + shareEarnActivity.getString(R.string.app_name) + " App Now!" + "    \n" + "https://play.google.com/store/apps/details?id=" + shareEarnActivity.getString(R.string.package_name));
        // Any exception from starting the chooser is turned into the "App Not Installed" toast.
        try {
            shareEarnActivity.startActivity(Intent.createChooser(whatsappIntent, "Share"));
        } catch (Exception ex) {
            Toast.makeText(shareEarnActivity, "App Not Installed", Toast.LENGTH_SHORT).show();
        }
    }
}
