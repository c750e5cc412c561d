/*
 * Lets the user turn coins into a payout. It shows the balance and withdrawal rules, takes a coin
 * amount, an account number and a payment method, and submits a withdraw request. setupViews
 * requests a native banner ad, builds the API service, binds the views and prepares a progress
 * dialog. It then fills the labels through refreshLabels and attaches back, key and submit
 * listeners that are separate classes built with this activity. submitWithdrawal converts coins to
 * money with MainActivity.coinRate and queues the request with WithdrawResponseCallback. The
 * static helpers at the bottom expose the ad, the progress dialog and submitWithdrawal to code
 * outside the class.
 */
package makemoney.spinandearn.readandearn;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;

import app.callbacks.ApiClient;
import app.callbacks.ApiService;
import app.callbacks.WithdrawAdListener;
import app.callbacks.WithdrawAmountKeyListener;
import app.callbacks.WithdrawBackClickListener;
import app.callbacks.WithdrawFinishDialogListener;
import app.callbacks.WithdrawFinishListener;
import app.callbacks.WithdrawResponseCallback;
import app.callbacks.WithdrawSubmitClickListener;

import java.util.ArrayList;
import java.util.List;

public class WithdrawActivity extends AppCompatActivity {
    public final String tag = "tag";
    public TextView coinText,moneyText,currencySymbolText;
    public EditText coinInput,phoneNumberInput;
    public TextView moneyAmountText,costText,minimumRuleText;
    public ImageView backButton;
    public CardView withdrawCard;
    public SharedPreferences preferences;
    public ProgressDialog progressDialog;
    public ApiService apiService;
    public RadioGroup paymentRadioGroup;
    public NativeBannerAd bannerAd;
    public LinearLayout adView;
    public NativeAdLayout adContainer;

    /**
     * Every value comes from MainActivity's static fields, so the labels show whatever those
     * fields hold at the moment of the call.
     */
    public void refreshLabels() {
        coinText.setText(MainActivity.coinBalance);
        moneyText.setText(MainActivity.moneyBalance + " " + MainActivity.currencySymbol);

        minimumRuleText.setText("1. Minimum Transaction is " + MainActivity.minimumWithdrawCoins + " Coin . ");
        currencySymbolText.setText(MainActivity.currencySymbol);
        // The cast makes this a float division: a minimum of 250 coins at a rate of 100 gives 2.5,
        // where integer division would give 2. The cost label then reads "3. 250 coin = 2.5 "
        // followed by the currency code.
        float minimumWithdrawMoney = (float) MainActivity.minimumWithdrawCoins / MainActivity.coinRate;
        costText.setText("3. " + MainActivity.minimumWithdrawCoins + " coin = " + minimumWithdrawMoney + " " + MainActivity.currencyCode);
    }

    // Checks the mobile and Wi-Fi networks
    public boolean isNetworkAvailable() {
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // A device without one of the radios has no network info for its type
        NetworkInfo.State mobileState = conMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) == null ? NetworkInfo.State.UNKNOWN : conMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState();
        NetworkInfo.State wifiState = conMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI) == null ? NetworkInfo.State.UNKNOWN : conMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState();
        // Returns true when either network is connected or connecting, and false in every other
        // combination, including both UNKNOWN. The DISCONNECTED branch therefore gives the same
        // answer as the final return. For example, mobile DISCONNECTED with Wi-Fi CONNECTING
        // returns true, because the first test is checked first.
        if (mobileState == NetworkInfo.State.CONNECTED
                || mobileState == NetworkInfo.State.CONNECTING
                || wifiState == NetworkInfo.State.CONNECTING
                || wifiState == NetworkInfo.State.CONNECTED)
            return true;
        else if (mobileState == NetworkInfo.State.DISCONNECTED
                || wifiState == NetworkInfo.State.DISCONNECTED)
            return false;
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);
        getSupportActionBar().hide();
        setupViews();
    }

    public final void setupViews() {
        AudienceNetworkAds.initialize(this);
        loadBannerAd();
        apiService = ApiClient.buildRetrofit(MainActivity.baseUrl)
                .create(ApiService.class);
        preferences = getSharedPreferences("myearning", MODE_PRIVATE);

        currencySymbolText = findViewById(R.id.cur_symbol);
        backButton = findViewById(R.id.btn_back);
        costText = findViewById(R.id.txt_cost);
        moneyText = findViewById(R.id.rupee1);
        coinText = findViewById(R.id.coin1);
        minimumRuleText = findViewById(R.id.rule1_minw);
        coinInput = findViewById(R.id.et_coin);
        moneyAmountText = findViewById(R.id.rupee);
        withdrawCard = findViewById(R.id.withdraw);
        phoneNumberInput = findViewById(R.id.number);
        paymentRadioGroup = findViewById(R.id.radio);

        // Uses the horizontal style set to indeterminate, so it animates without a percentage; it
        // is only prepared here and is shown by submitWithdrawal.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please Wait...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setIndeterminate(true);
        progressDialog.setProgress(0);
        // Runs after every view is bound, because refreshLabels writes into these TextViews.
        refreshLabels();

        backButton.setOnClickListener(new WithdrawBackClickListener(this));

        coinInput.setOnKeyListener(new WithdrawAmountKeyListener(this));

        withdrawCard.setOnClickListener(new WithdrawSubmitClickListener(this));

    }

    /**
     * Shows the progress dialog before queuing, so it is visible while the request is pending. The
     * method sends whatever coins_value it receives, so callers must check the amount beforehand.
     */
    public final void submitWithdrawal(int coins_value) {
        progressDialog.show();
        // getCheckedRadioButtonId returns -1 when no button is checked; neither test then matches,
        // and mode is sent as an empty string.
        int selectedId = paymentRadioGroup.getCheckedRadioButtonId();
        String mode = "";
        if (selectedId == R.id.radio1) {
            mode = "PayPal";
        }
        if (selectedId == R.id.radio0) {
            mode = "Paytm";
        }
        String acc_number = phoneNumberInput.getText().toString();
        // Same float conversion as refreshLabels: 500 coins at a rate of 100 send a payment of
        // "5.0".
        float payment = (float) coins_value / MainActivity.coinRate;

        // Every number is sent as a string, and the account number is sent exactly as typed.
        apiService.withdraw(acc_number, "" + coins_value, "" + payment,
                MainActivity.firebaseUid, mode, MainActivity.apiKey)
                .enqueue(new WithdrawResponseCallback(this));
    }

    /**
     * The dialog is not cancelable, so the user must choose one of the two buttons; each button's
     * handler is a separate class built with this activity.
     */
    public void showNoInternetDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Connect to Internet or quit")
                .setCancelable(false)
                .setPositiveButton("Ok",
                        new WithdrawFinishDialogListener(this))
                .setNegativeButton("Quit",
                        new WithdrawFinishListener(this));
        builder.create().show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Uses the fb_native_banner1 placement, the same one ViewNewsActivity uses for its banner.
     */
    public final void loadBannerAd() {
        // Instantiate a NativeBannerAd object.
        bannerAd = new NativeBannerAd(this, getString(R.string.fb_native_banner1));
        bannerAd.setAdListener(new WithdrawAdListener(this));

        // Request an ad
        bannerAd.loadAd();
    }

    public final void inflateBannerAd(NativeBannerAd ad) {
        // Detaches earlier registrations before the ad is bound to the new unit.
        ad.unregisterView();

        // Add the Banner Ad to the Ad View
        adContainer = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(WithdrawActivity.this);
        // Inflate the Ad view.
        adView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, adContainer, false);
        // Each call inflates and adds another unit, so repeated rendering stacks units in the
        // container.
        adContainer.addView(adView);

        // Create an AdOptionsView.
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(WithdrawActivity.this, ad, adContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Setting the Text.
        nativeAdCallToAction.setText(ad.getAdCallToAction());
        nativeAdCallToAction.setVisibility(
                ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(ad.getAdvertiserName());
        nativeAdSocialContext.setText(ad.getAdSocialContext());
        sponsoredLabel.setText(ad.getSponsoredTranslation());

        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        // The AdIconView is not included in the clickableViews list.
        ad.registerViewForInteraction(
                adView,
                nativeAdIconView,
                clickableViews);
    }

    public static NativeBannerAd getBannerAd(WithdrawActivity activity) {
        return activity.bannerAd;
    }

    public static void showBannerAd(WithdrawActivity activity, NativeBannerAd ad) {
        activity.inflateBannerAd(ad);
    }

    /**
     * Gives code outside this class the dialog that submitWithdrawal shows.
     */
    public static ProgressDialog getProgressDialog(WithdrawActivity activity) {
        return activity.progressDialog;
    }

    /**
     * Static entry point through which code outside the class can start a withdrawal for a given
     * coin amount.
     */
    public static void submitWithdrawalFor(WithdrawActivity activity, int coins) {
        activity.submitWithdrawal(coins);
    }
}
