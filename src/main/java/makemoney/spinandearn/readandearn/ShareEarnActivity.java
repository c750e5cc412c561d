/*
 * Shows the user's invite code and hands each share or copy action to its own listener class,
 * which receives this activity. setUpViews runs once from onCreate after the layout is set, and
 * fills the public fields those listeners use.
 */
package makemoney.spinandearn.readandearn;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AudienceNetworkAds;

import app.callbacks.CopyInviteCodeClickListener;
import app.callbacks.ShareEarnCloseListener;
import app.callbacks.ShareImageClickListener;
import app.callbacks.ShareInviteClickListener;
import app.callbacks.ShareMessengerClickListener;
import app.callbacks.ShareWhatsAppClickListener;

public class ShareEarnActivity extends AppCompatActivity {


    public ImageView btnBack;

    public RelativeLayout whatsapp_share,fb_share,phone_sms,share_more;
    public RelativeLayout copy_button;
    public TextView txt_invite_code;
    /**
     * Replaced by MainActivity.inviteCode in setUpViews, so this initial value only lasts until
     * then.
     */
    public String invite_code = "NJSJM";
    public float registerEarning;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_share_earn);

        getSupportActionBar().hide();

        setUpViews();

    }// onCreate

    public final void setUpViews() {

        AudienceNetworkAds.initialize(this);

        // Converts the register reward from coins to money. The float cast makes the division
        // fractional, so "250" coins at a rate of 100 gives 2.5 rather than 2. A non-numeric
        // registerCoins makes parseInt throw NumberFormatException.
        registerEarning = (float) Integer.parseInt(MainActivity.registerCoins)/MainActivity.coinRate;


        //get view in activity
        btnBack = findViewById(R.id.btn_back);
        whatsapp_share = findViewById(R.id.whatsapp_share);
        fb_share = findViewById(R.id.fb_msg);
        phone_sms = findViewById(R.id.phone_sms);
        share_more = findViewById(R.id.share_more);

        copy_button = findViewById(R.id.btn_copy);

        txt_invite_code = findViewById(R.id.txt_invitecode);  // invite code string

        txt_invite_code.setText(MainActivity.inviteCode);   // set invite code in

        invite_code = MainActivity.inviteCode;

        //Click events
        btnBack.setOnClickListener(new ShareEarnCloseListener(this));

        share_more.setOnClickListener(new ShareImageClickListener(this));

        whatsapp_share.setOnClickListener(new ShareWhatsAppClickListener(this));

        fb_share.setOnClickListener(new ShareMessengerClickListener(this));

        phone_sms.setOnClickListener(new ShareInviteClickListener(this));

        copy_button.setOnClickListener(new CopyInviteCodeClickListener(this));


    }// setUpViews

}
