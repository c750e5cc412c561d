/*
 * Runs the spin-wheel reward screen: setUpViews fills a SpinningWheelView that touch cannot turn,
 * shows the remaining spins kept in shared preferences, builds a reward dialog and sends rotate,
 * wheel rotation, back and collect events to listener classes that each hold this activity. A
 * native banner ad is requested at start and laid out by bindNativeBannerAd. The static accessors
 * give the listeners a way to reach that ad and to credit coins. creditCoins posts the award to
 * the coin API behind a progress dialog, and SpinResultCallback receives the answer. setUpViews
 * must run first, since the other methods use the fields it sets.
 */
package makemoney.spinandearn.readandearn;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import androidx.appcompat.app.AlertDialog;

import com.adefruandta.spinningwheel.SpinningWheelView;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;

import app.callbacks.ApiClient;
import app.callbacks.ApiService;
import app.callbacks.SpinAdListener;
import app.callbacks.SpinButtonClickListener;
import app.callbacks.SpinCloseClickListener;
import app.callbacks.SpinDialogOkListener;
import app.callbacks.SpinResultCallback;
import app.callbacks.SpinWheelListener;
import app.callbacks.TransactionDbHelper;

import java.util.ArrayList;
import java.util.List;

public class SpinActivity extends AppCompatActivity {

    public NativeBannerAd nativeBannerAd;
    public NativeAdLayout nativeAdLayout;
    public LinearLayout adContainerView;

    /**
     * Remaining spins parsed from the "spin_left" preference; public so the listener classes can
     * reach it.
     */
    public int spinsLeft;

    public View dialogView;

    public SpinningWheelView wheel;
    public final String logtag = "tag";

    public TextView  txt_spin_left;
    public ImageView btnBack;

    public CardView rotateCard;
    /**
     * Created in setUpViews and released in onDestroy.
     */
    public MediaPlayer bottleSound,dialogSound,coinsSound;
    public ApiService coinApi;

    public AlertDialog dialog;
    public SharedPreferences prefs;

    public TransactionDbHelper dbHelper;

    // Accessors used by the listener classes
    public static NativeBannerAd getNativeBannerAd(SpinActivity activity) {
        // Returns null until loadNativeBannerAd has run from setUpViews.
        return activity.nativeBannerAd;
    }

    public static void showNativeBannerAd(SpinActivity activity, NativeBannerAd ad) {
        activity.bindNativeBannerAd(ad);
    }

    public static void addCoins(SpinActivity activity, String eventType, int coins, int remaining) {
        // Pass-through to creditCoins for the listener classes.
        activity.creditCoins(eventType, coins, remaining);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_spin);

        getSupportActionBar().hide();

        // Runs after setContentView, since its findViewById calls need the layout.
        setUpViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        bottleSound.release();
        dialogSound.release();
        coinsSound.release();
    }

    /**
     * Order matters here: coinApi and prefs are set before anything can call creditCoins, and the
     * wheel is filled before its rotation listener is attached.
     */
    public final void setUpViews() {


        // Init coin api client
        coinApi = ApiClient.buildRetrofit(MainActivity.baseUrl).create(ApiService.class);


        // Same "myearning" preference file as the scratch and splash screens, so stored counts
        // such as "ads_impression" are shared.
        prefs = this.getSharedPreferences("myearning", Context.MODE_PRIVATE);

        // The ad SDK is initialised before the banner ad is created.
        AudienceNetworkAds.initialize(this);

        // Load native banner ad
        loadNativeBannerAd();

        // Sound and media
        bottleSound = MediaPlayer.create(SpinActivity.this, R.raw.bottlesound);
        dialogSound = MediaPlayer.create(SpinActivity.this, R.raw.dialog_sound);
        coinsSound = MediaPlayer.create(SpinActivity.this, R.raw.coins_collect);

        // ON DIALOG
        LayoutInflater factory = LayoutInflater.from(SpinActivity.this);

        dialogView = factory.inflate(R.layout.dialog_check_reward_two, null);

        //false as parameter means that the dialog will not be cancelable by pressing the back key
        dialog = new AlertDialog.Builder(SpinActivity.this).create();
        dialog.setView(dialogView);

        // A transparent window lets only the dialog layout's own background show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        dialog.setCancelable(false);

        TextView collectButton = dialogView.findViewById(R.id.txt_collect);

        // Collect clicks go to SpinDialogOkListener, which is given this activity.
        collectButton.setOnClickListener(new SpinDialogOkListener(this));

        // DB
        dbHelper = new TransactionDbHelper(SpinActivity.this);  // initialize

        //Get views by id
        txt_spin_left = findViewById(R.id.txt_spin_left);
        btnBack = findViewById(R.id.btn_back);
        rotateCard = findViewById(R.id.rotate);
        wheel = findViewById(R.id.wheel);

        // fill the wheel; it is not spun by touch
        wheel.setItems(R.array.dummy_win);
        wheel.setEnabled(false);
        wheel.setColors(R.array.spin_color);

        // check user spin left
        spinsLeft = Integer.parseInt(prefs.getString("spin_left","0"));
        // Converted to a String so setText does not read the count as a resource id. A non-integer
        // "spin_left" value makes parseInt throw NumberFormatException.
        txt_spin_left.setText(spinsLeft+"");   // set spin left

        // With touch off, rotation can only be started from code. Clicks on the rotate card go to
        // SpinButtonClickListener.
        rotateCard.setOnClickListener(new SpinButtonClickListener(this));

        // Rotation events from the wheel go to SpinWheelListener.
        wheel.setOnRotationListener(new SpinWheelListener(this));

        btnBack.setOnClickListener(new SpinCloseClickListener(this));

    }

    /**
     * loadAd returns at once and SpinAdListener gets the load outcome. showNativeBannerAd is the
     * static route from the listeners to bindNativeBannerAd.
     */
    public final void loadNativeBannerAd() {

        // Instantiate a NativeBannerAd object.
        nativeBannerAd = new NativeBannerAd(this, getString(R.string.fb_native_banner2));

        // Set the Native ad Listener
        nativeBannerAd.setAdListener(new SpinAdListener(this));

        // Request ad
        nativeBannerAd.loadAd();
    }// loadNativeBannerAd

    /**
     * Lays out a loaded banner ad. The parameter hides the field, so the ad passed in is the one
     * that is unregistered, shown and registered.
     */
    public final void bindNativeBannerAd(NativeBannerAd nativeBannerAd) {

        // Unregister last ad
        nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        nativeAdLayout = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(SpinActivity.this);

        // Inflate the Ad view.
        adContainerView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, nativeAdLayout, false);
        // attachToRoot false keeps the inflated LinearLayout as the return value for the cast; it
        // is then added to the container by hand.
        nativeAdLayout.addView(adContainerView);

        // Add the AdOptionsView
        RelativeLayout adChoicesContainer = adContainerView.findViewById(R.id.ad_choices_container);
        // Unlike the scratch screen, the options container is looked up inside the inflated ad
        // view, so it must exist in native_banner_ad_unit.
        AdOptionsView adOptionsView = new AdOptionsView(SpinActivity.this, nativeBannerAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adContainerView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adContainerView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adContainerView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adContainerView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adContainerView.findViewById(R.id.native_ad_call_to_action);

        // Setting the Text
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE keeps the button's space when the ad has no call to action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // Title and call-to-action are the clickable views. The banner form registers an icon view
        // but no media view.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeBannerAd.registerViewForInteraction(
                adContainerView,
                nativeAdIconView,
                clickableViews);
    }

    /**
     * Shows a non-cancelable progress dialog, then enqueues the transaction. SpinResultCallback
     * gets the dialog and the coin count when the server answers.
     */
    public final void creditCoins(String eventType,int coins, int remaining){

        ProgressDialog progressDialog = android.app.ProgressDialog.show(SpinActivity.this,"","Your Coins Adding. Please wait...",true);

        // "0" is sent when no impression count is stored.
        String adsimpression = prefs.getString("ads_impression","0");

        // Coins 15 and remaining 9 travel as "15" and "9", together with the user id and API key
        // held by MainActivity.
        coinApi.addTransaction(MainActivity.firebaseUid, eventType, coins + "", remaining + "",adsimpression,MainActivity.apiKey)
                .enqueue(new SpinResultCallback(this,progressDialog,coins));

    }// creditCoins

    /**
     * Sets MainActivity's static labels. For example, ("300", "3") shows "300 Coin" and "3" plus a
     * space and the currency symbol.
     */
    public void setCoinLabels(String coins, String money) {
        MainActivity.coinText.setText(coins + " Coin");
        MainActivity.moneyText.setText(money + " " + MainActivity.currencySymbol);
    }// setCoinLabels
}
