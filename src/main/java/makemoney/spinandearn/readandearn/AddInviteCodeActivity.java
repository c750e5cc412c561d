/*
 * Runs the screen where a user submits an invite code for a coin reward, with a Facebook native ad
 * and a reward dialog. initViews builds the API client, database helper, three sound players and
 * the dialog, then hands this activity to listener classes for the add, back and collect buttons.
 * submitCode shows a progress dialog and sends the user id, the inviteCode field and the API key
 * to checkReferCode; InviteCodeResponseCallback receives the reply. The ad goes through the same
 * pattern: InviteCodeAdListener receives load events, and renderNativeAd draws the ad. Static
 * forwarders expose the ad, rendering and submission to those classes.
 */
package makemoney.spinandearn.readandearn;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import androidx.appcompat.app.AlertDialog;

import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

import app.callbacks.AddInviteCloseListener;
import app.callbacks.AddInviteCoinsClickListener;
import app.callbacks.ApiClient;
import app.callbacks.ApiService;
import app.callbacks.InviteCodeAdListener;
import app.callbacks.InviteCodeResponseCallback;
import app.callbacks.InviteCodeSubmitListener;
import app.callbacks.TransactionDbHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Fields are public so the listener and callback classes given this activity can read and set
 * them.
 */
public class AddInviteCodeActivity extends AppCompatActivity {

    public SharedPreferences preferences;
    public ProgressDialog progressDialog;
    public ApiService apiService;
    public TransactionDbHelper dbHelper;
    public ImageView backButton;
    public EditText referCodeInput;
    public TextView addCodeSchema;
    public RelativeLayout addButton;
    /**
     * Read by submitCode as the code to send. Nothing in this class assigns it, so it must be set
     * before submitCode runs.
     */
    public String inviteCode;
    /**
     * Created in initViews and released in onDestroy, so each player lives exactly as long as this
     * activity.
     */
    public MediaPlayer dialogSound,coinsSound,bottleSound;
    /**
     * Built once in initViews and reused. This class only creates it and does not show it.
     */
    public AlertDialog dialog;
    public View dialogView;
    public final String TAG = "tag";
    public NativeAd nativeAd;
    public NativeAdLayout adLayout;
    public LinearLayout adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_invite_code);
        getSupportActionBar().hide();
        // Runs after setContentView because initViews looks up views from
        // activity_add_invite_code.
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the native players created in initViews. After this the fields must not be played
        // again.
        bottleSound.release();
        dialogSound.release();
        coinsSound.release();
    }



    public final void initViews()
    {
        preferences = getSharedPreferences("myearning",MODE_PRIVATE);
        // Built from MainActivity.baseUrl at creation. A base URL set later is not picked up by
        // this instance.
        apiService = ApiClient.buildRetrofit(MainActivity.baseUrl).create(ApiService.class);
        dbHelper = new TransactionDbHelper(this);

        // The Audience Network SDK is initialized before loadNativeAd requests an ad.
        AudienceNetworkAds.initialize(AddInviteCodeActivity.this);
        loadNativeAd();
        backButton = findViewById(R.id.btn_back);
        referCodeInput = findViewById(R.id.refercode);
        addCodeSchema = findViewById(R.id.txt_addcodeschema);
        // The reward amount is read once. Later changes to MainActivity.inviteCodeCoins do not update
        // this text.
        addCodeSchema.setText("Get " + MainActivity.inviteCodeCoins+" coins Immediately after adding the invite code");
        addButton = findViewById(R.id.btn_add);

        bottleSound = MediaPlayer.create(AddInviteCodeActivity.this, R.raw.bottlesound);
        dialogSound = MediaPlayer.create(AddInviteCodeActivity.this, R.raw.dialog_sound);
        coinsSound = MediaPlayer.create(AddInviteCodeActivity.this, R.raw.coins_collect);

        // Inflated with a null parent, so the layout's own root parameters are not applied until
        // the dialog hosts it.
        dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_check_reward_two, null);
        dialog = new AlertDialog.Builder(this).create();
        dialog.setView(dialogView);
        // The transparent window background lets the inflated layout's own shape show instead of
        // the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back presses and outside touches cannot close the dialog, so it stays until code
        // dismisses it.
        dialog.setCancelable(false);
        TextView btn_collect = dialogView.findViewById(R.id.txt_collect);
        btn_collect.setOnClickListener(new AddInviteCoinsClickListener(this));
        addButton.setOnClickListener(new InviteCodeSubmitListener(this));
        backButton.setOnClickListener(new AddInviteCloseListener(this));
    }



    /**
     * Loading is asynchronous. Results arrive at InviteCodeAdListener, and renderNativeAd is
     * reachable from outside through showNativeAd.
     */
    public final void loadNativeAd() {
        nativeAd = new NativeAd(this, getString(R.string.fb_native2));
        nativeAd.setAdListener(new InviteCodeAdListener(this));
        nativeAd.loadAd();
    }

    /**
     * Fills native_ad_container with a fresh native_ad_layout and binds the ad's texts, icon,
     * media and click targets. Each call inflates and adds another layout to the container.
     */
    public final void renderNativeAd(NativeAd nativeAd) {

        // Clears any earlier view registration before the ad is bound to the new views.
        nativeAd.unregisterView();
        adLayout = findViewById(R.id.native_ad_container);
        adView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.native_ad_layout, adLayout, false);
        // Inflated with attachToRoot false and then added explicitly, so adView holds the inflated
        // LinearLayout itself rather than the container.
        adLayout.addView(adView);

        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, adLayout);
        // The choices container is emptied first, so repeated renders leave only one AdOptionsView
        // at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        AdIconView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
        // Only the title and call-to-action button are clickable. The media and icon views are
        // passed to the SDK separately.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(
                adView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }

    /**
     * Writes into MainActivity's static views. For example, "120" becomes "120 Coin", and the
     * money value is followed by MainActivity.currencySymbol.
     */
    public void showCoins(String coins,String money)
    {
        MainActivity.coinText.setText(coins+" "+"Coin");
        MainActivity.moneyText.setText(money+" "+MainActivity.currencySymbol);
    }

    /**
     * Sends the check asynchronously through enqueue. The indeterminate progress dialog is kept in
     * progressDialog so code holding this activity can close it when the reply arrives.
     */
    public final void submitCode()
    {
        progressDialog = ProgressDialog. show(this, "","Loading. Please wait...",true);
        apiService.checkReferCode(MainActivity.firebaseUid,inviteCode,MainActivity.apiKey).enqueue(new InviteCodeResponseCallback(this));
    }

    /**
     * Only defers to the default behaviour, which finishes the activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Static forwarders take the activity as a parameter and reach its nativeAd, renderNativeAd
     * and submitCode.
     */
    public static NativeAd getNativeAd(AddInviteCodeActivity activity) {
        return activity.nativeAd;
    }

    public static void showNativeAd(AddInviteCodeActivity activity, NativeAd ad) {
        activity.renderNativeAd(ad);
    }

    public static void submitCode(AddInviteCodeActivity activity) {
        activity.submitCode();
    }
}
