/*
 * Runs a scratch-card reward screen: setUpViews picks a random reward from the scratch table,
 * hides it under a ScratchTextView, shows the remaining-scratch count kept in shared preferences,
 * builds a reward dialog and wires reveal, retry, back and collect events to listener classes that
 * each hold this activity. Those listeners reach back through its public fields and static
 * accessors to show the loaded native ad or to credit coins. creditCoins sends the award to the
 * coin API while a progress dialog is up, and ScratchResultCallback receives the answer.
 * setCoinLabels writes totals into labels held by MainActivity. setUpViews must run before any
 * other method, since they all use the fields it fills.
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
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import androidx.appcompat.app.AlertDialog;

import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

import app.callbacks.ApiClient;
import app.callbacks.ApiService;
import app.callbacks.ScratchAdListener;
import app.callbacks.ScratchCloseClickListener;
import app.callbacks.ScratchCoinsClickListener;
import app.callbacks.ScratchResultCallback;
import app.callbacks.ScratchRetryClickListener;
import app.callbacks.ScratchRevealListener;
import app.callbacks.TransactionDbHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import makemoney.spinandearn.readandearn.widgets.ScratchTextView;

public class ScratchActivity extends AppCompatActivity {

    public NativeAdLayout nativeAdLayout;
    public LinearLayout adContainerView;
    public NativeAd nativeAd;
    public SharedPreferences prefs;

    public ApiService coinApi;
    /**
     * Remaining scratches, parsed from the "scratch_left" preference in setUpViews and kept public
     * so the listener classes can read it.
     */
    public int scratchLeft;

    public ImageView btnBack;
    public CardView retry;
    public TextView txtScratchLeft;

    public ScratchTextView scratchTextView;
    public AlertDialog dialog;
    /**
     * Inflated once in setUpViews; its txt_collect view carries the ScratchCoinsClickListener for
     * as long as the activity lives.
     */
    public View dialogView;

    public TransactionDbHelper dbHelper;
    /**
     * Created in setUpViews and released in onDestroy, so they must not be played after the
     * activity is destroyed.
     */
    public MediaPlayer bottleSound,dialogSound,coinsSound;
    public final String logtag = "tag";

    // scratch values
    public String[] scratch = {"7", "20", "17", "24", "19", "21", "50", "100", "7", "20", "17", "24", "19", "21", "29", "25",
            "7", "20", "17", "24", "19", "21", "29", "25", "7", "20", "17", "24", "19", "21", "50", "100", "7",
            "20", "17", "24", "19", "21", "29", "25", "7", "20", "17", "24", "19", "21", "29", "25", "7", "20",
            "17", "24", "19", "21", "50", "100", "7", "20", "17", "24", "19", "21", "29", "25", "7", "20", "17",
            "24", "19", "21", "29", "25", "7", "20", "17", "24", "19", "21", "50", "100", "7", "20", "17", "24",
            "19", "21", "29", "25", "7", "20", "17", "24", "19", "21", "29", "25", "7", "20", "17", "24", "19",
            "21", "50", "100", "7", "20", "17", "24", "19", "21", "29", "25", "7", "20", "17", "24", "19", "21",
            "29", "25", "7", "20", "17", "24", "19", "21", "50", "100", "7", "20", "17", "24", "19", "21", "29",
            "25", "7", "20", "17", "24", "19", "21", "29", "25", "7", "20", "17", "24", "19", "21", "50", "100",
            "7", "20", "17", "24", "19", "21", "29", "25", "7", "20", "17", "24", "19", "21", "29", "25", "7", "20",
            "17", "24", "19", "21", "50", "100", "7", "20", "17", "24", "19", "21", "29", "25", "7", "20", "17",
            "24", "19", "21", "29", "25", "7", "20", "17", "24", "19", "21", "50", "100", "7", "20", "17", "24",
            "19", "21", "29", "25", "7", "20", "17", "24", "19", "21", "29", "25", "7", "20", "17", "24", "19",
            "21", "50", "100", "7", "20", "17", "24", "19", "21", "29", "25", "7", "20", "17", "24", "19", "21",
            "29", "25", "7", "20", "17", "24", "19", "21", "50", "100", "7", "20", "17", "24", "19", "21", "29",
            "25", "7", "20", "17", "24", "19", "21", "29", "25", "7", "20", "17", "24", "19", "21", "50", "100",
            "7", "20", "17", "24", "19", "21", "29", "25", "7", "20", "17", "24", "19", "21", "29", "25", "7", "20",
            "17", "24", "19", "21", "50", "100", "7", "20", "17", "24", "19", "21", "29", "25", "7", "20", "17",
            "24", "19", "21", "29", "25", "7", "20", "17", "24", "19", "21", "50", "100"};

    // Accessors used by the listener classes
    public static NativeAd getNativeAd(ScratchActivity activity) {
        // Plain pass-through for the listener classes; it returns null until loadNativeAd has run
        // from setUpViews.
        return activity.nativeAd;
    }

    public static void showNativeAd(ScratchActivity activity, NativeAd ad) {
        activity.bindNativeAd(ad);
    }

    public static void addCoins(ScratchActivity activity, String eventType, int coins, int remaining) {
        // Delegates straight to creditCoins, which turns the numbers into strings before they
        // reach the API.
        activity.creditCoins(eventType, coins, remaining);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_scratch);

        getSupportActionBar().hide();

        // Runs after setContentView, since every findViewById call in setUpViews depends on the
        // layout.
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
     * Runs once from onCreate and fills every field the other methods rely on; coinApi and prefs
     * must be set before any listener triggers creditCoins.
     */
    public final void setUpViews() {

        // Init coin api client
        coinApi = ApiClient.buildRetrofit(MainActivity.baseUrl).create(ApiService.class);

        // The same "myearning" file that SpinActivity and SplashActivity open, so counts such as
        // "ads_impression" are shared across these screens.
        prefs = this.getSharedPreferences("myearning", Context.MODE_PRIVATE);

        // The ad SDK is initialised before loadNativeAd creates its first NativeAd.
        AudienceNetworkAds.initialize(this);

        // load native ad
        loadNativeAd();

        bottleSound = MediaPlayer.create(ScratchActivity.this, R.raw.bottlesound);
        dialogSound = MediaPlayer.create(ScratchActivity.this, R.raw.dialog_sound);
        coinsSound = MediaPlayer.create(ScratchActivity.this, R.raw.coins_collect);

        // setUp Dialog
        LayoutInflater factory = LayoutInflater.from(ScratchActivity.this);

        // With a null parent, the root element's layout_ attributes are ignored, since there is no
        // parent to build layout params from.
        dialogView = factory.inflate(R.layout.dialog_check_reward_two, null);

        //Build the dialog
        dialog = new AlertDialog.Builder(ScratchActivity.this).create();
        dialog.setView(dialogView);

        // A transparent window background lets only the inflated layout's own shapes show, without
        // the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // The dialog cannot be closed by the back key or an outside touch, so it stays up until
        // code calls dismiss or hide on it.
        dialog.setCancelable(false);

        TextView collectButton = dialogView.findViewById(R.id.txt_collect);

        // Collect clicks go to ScratchCoinsClickListener, which is given this activity to act on.
        collectButton.setOnClickListener(new ScratchCoinsClickListener(this));

        dbHelper = new TransactionDbHelper(ScratchActivity.this);  // initialize

        // views id and click event

        btnBack = findViewById(R.id.btn_back);
        txtScratchLeft = findViewById(R.id.txt_scratch_left);
        scratchTextView = findViewById(R.id.scratchTextView);
        retry = findViewById(R.id.retry);

        int min = 0;
        int max = 319;
        int index = 0;
        Random rand = new Random();
        // nextInt(319) returns 0 to 318 and min adds 0, so the index covers scratch[0] through
        // scratch[318]. Each index is equally likely, so a value's chance follows how often it
        // appears among those entries.
        index = rand.nextInt(max) + min;

        String scratch_value = scratch[index];  // scratch random value

        scratchTextView.setText(scratch_value);

        // Get Left Scratch
        scratchLeft = Integer.parseInt(prefs.getString("scratch_left","0"));
        // Concatenating with "" makes a String; TextView.setText(int) would treat the count as a
        // string resource id. A stored value that is not an integer makes parseInt above throw
        // NumberFormatException.
        txtScratchLeft.setText(scratchLeft+"");   // set scratch left

        scratchTextView.setRevealListener(new ScratchRevealListener(this));

        // Retry buttton click
        retry.setOnClickListener(new ScratchRetryClickListener(this));

        // close button click
        btnBack.setOnClickListener(new ScratchCloseClickListener(this));

    }// setUpViews


    /**
     * Loading is asynchronous: loadAd returns at once and the outcome goes to ScratchAdListener.
     * showNativeAd offers the listener classes a static route to bindNativeAd.
     */
    public final void loadNativeAd() {

        // Instantiate a NativeAd object.
        nativeAd = new NativeAd(this, getString(R.string.fb_native1));

        // Set the Native Ad Listener
        nativeAd.setAdListener(new ScratchAdListener(this));

        // Initiate a request to load an ad.
        nativeAd.loadAd();
    }

    /**
     * Builds the view for a loaded ad by inflating it into native_ad_container, adding the options
     * view, filling text from the ad's metadata and registering views for clicks and impressions.
     * The parameter hides the nativeAd field, so every call below acts on the ad passed in.
     */
    public final void bindNativeAd(NativeAd nativeAd) {

        // Unregister last ad
        nativeAd.unregisterView();

        // Add the Ad view into the ad container.
        nativeAdLayout = findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(ScratchActivity.this);

        // Inflate the Ad view.
        adContainerView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout, nativeAdLayout, false);
        // Inflating with attachToRoot false makes inflate return the LinearLayout itself rather
        // than the parent, so the cast holds; the view is then added by hand.
        nativeAdLayout.addView(adContainerView);

        // Add the AdOptionsView
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        // The lookup above is activity-wide and runs after addView, so it can also find a
        // container inside the just-added ad layout.
        AdOptionsView adOptionsView = new AdOptionsView(ScratchActivity.this, nativeAd, nativeAdLayout);
        // Clearing first keeps a single options view in the container if this method runs again.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon = adContainerView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adContainerView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adContainerView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adContainerView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adContainerView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adContainerView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adContainerView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // an ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the call-to-action button react to clicks; the media and icon views
        // are passed separately below.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(
                adContainerView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }

    /**
     * Shows a blocking progress dialog and enqueues the transaction. The method returns before the
     * server answers, and ScratchResultCallback receives the dialog and the coin amount.
     */
    public final void creditCoins(String eventType,int coins, int remaining){

        // This four-argument overload shows an indeterminate spinner that the user cannot cancel.
        ProgressDialog progressDialog = android.app.ProgressDialog.show(ScratchActivity.this,"","Your Coins Adding. Please wait...",true);

        // Falls back to "0" when no impression count has been stored yet.
        String adsimpression = prefs.getString("ads_impression","0");

        // Numbers travel as strings, so coins 20 and remaining 4 are sent as "20" and "4", along
        // with the user id and API key held statically by MainActivity.
        coinApi.addTransaction(MainActivity.firebaseUid, eventType, coins + "", remaining + "",adsimpression,MainActivity.apiKey)
                .enqueue(new ScratchResultCallback(this,progressDialog,coins));

    }// creditCoins

    /**
     * Writes into MainActivity's static labels. For example, ("120", "1.20") shows "120 Coin" and
     * "1.20" followed by a space and the currency symbol.
     */
    public void setCoinLabels(String coins, String money) {
        MainActivity.coinText.setText(coins + " Coin");
        MainActivity.moneyText.setText(money + " " + MainActivity.currencySymbol);
    }// setCoinLabels
}
