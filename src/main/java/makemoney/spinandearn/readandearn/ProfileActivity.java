/*
 * Shows the user's name, email, money balance and coin balance, all read once from static fields
 * on MainActivity, along with a profile photo, a four-tab bar with the profile tab highlighted,
 * and four menu rows. An Audience Network native banner is always requested. When
 * MainActivity.adsDisabled is 0, two AdMob interstitials are also loaded, each with a listener
 * object that receives this activity. The withdraw, invite and history rows store a number in
 * menuChoice and call openMenuScreen, which shows a loaded interstitial in place of opening the
 * screen. The rate row opens the store listing if isNetworkAvailable passes, or a no-internet
 * dialog if it fails. Static getters and showNativeAd let outside callback classes reach the ad
 * fields and populateNativeAd.
 */
package makemoney.spinandearn.readandearn;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.callbacks.ApiClient;
import app.callbacks.ApiService;
import app.callbacks.ProfileAdAction;
import app.callbacks.ProfileAdListener;
import app.callbacks.ProfileDismissListener;
import app.callbacks.ProfileFinishListener;
import app.callbacks.ProfileSecondaryAdAction;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.kaopiz.kprogresshud.KProgressHUD;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ProfileActivity extends AppCompatActivity implements View.OnClickListener {

    public final String TAG = "tag";
    public RelativeLayout homeTab, shopTab, newsTab, profileTab;
    public ImageView homeIcon, shopIcon, newsIcon, profileIcon;

    public TextView balanceText, coinsText;
    public TextView userNameText, userEmailText;
    public LinearLayout withdrawLayout, inviteLayout, historyLayout, rateLayout;
    public CircleImageView profileImage;
    public ApiService apiService;
    public KProgressHUD progressDialog;
    /**
     * Set by onClick just before openMenuScreen: 1 is withdraw, 2 is invite, 3 is history. The
     * value stays set after the call, so it still holds the last choice while an interstitial is
     * on screen.
     */
    public int menuChoice;
    /**
     * Both stay null unless MainActivity.adsDisabled was 0 during initViews.
     */
    public InterstitialAd interstitialAd;
    public InterstitialAd lowInterstitialAd;

    public SharedPreferences preferences;
    public NativeBannerAd bannerAd;
    /**
     * adContainer and adView stay null until populateNativeAd runs.
     */
    public NativeAdLayout adContainer;
    public LinearLayout adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        getSupportActionBar().hide();
        initViews();
    }

    public final void initViews() {
        preferences = getSharedPreferences("myearning", MODE_PRIVATE);
        // The base URL comes from the static MainActivity.baseUrl, not from the base_url
        // preference that RegisterActivity reads.
        apiService = ApiClient.buildRetrofit(MainActivity.baseUrl)
                .create(ApiService.class);

        progressDialog = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("Please wait")
                .setCancellable(false)
                .setAnimationSpeed(2);


        // The Audience Network SDK is initialized before the banner request. Unlike the
        // interstitials, the banner is requested whatever adsDisabled holds.
        AudienceNetworkAds.initialize(this);
        loadNativeBannerAd();

        //interstitial admob
        if (MainActivity.adsDisabled == 0) {
            MobileAds.initialize(this, getString(R.string.admob_appid));
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(getString(R.string.go_i1));
            interstitialAd.loadAd(new AdRequest.Builder().build());

            lowInterstitialAd = new InterstitialAd(this);
            lowInterstitialAd.setAdUnitId(getString(R.string.go_i1_low));
            lowInterstitialAd.loadAd(new AdRequest.Builder().build());

            interstitialAd.setAdListener(new ProfileAdAction(this));
            lowInterstitialAd.setAdListener(new ProfileSecondaryAdAction(this));
        }

        homeTab = findViewById(R.id.iv_home);
        shopTab = findViewById(R.id.iv_shop);
        newsTab = findViewById(R.id.iv_news);
        profileTab = findViewById(R.id.iv_profile);

        homeIcon = findViewById(R.id.iv_home1);
        shopIcon = findViewById(R.id.iv_shop1);
        newsIcon = findViewById(R.id.iv_news1);
        profileIcon = findViewById(R.id.iv_profile1);

        homeIcon.setColorFilter(getResources().getColor(R.color.light_blue_900), PorterDuff.Mode.SRC_IN);
        shopIcon.setColorFilter(getResources().getColor(R.color.light_blue_900), PorterDuff.Mode.SRC_IN);
        newsIcon.setColorFilter(getResources().getColor(R.color.light_blue_900), PorterDuff.Mode.SRC_IN);
        // Only the profile icon gets light_blue_50, which marks it as the current tab.
        profileIcon.setColorFilter(getResources().getColor(R.color.light_blue_50), PorterDuff.Mode.SRC_IN);

        homeTab.setOnClickListener(this);
        shopTab.setOnClickListener(this);
        newsTab.setOnClickListener(this);
        profileTab.setOnClickListener(this);

        balanceText = findViewById(R.id.txt_user_balance);
        coinsText = findViewById(R.id.txt_coins);
        userNameText = findViewById(R.id.txt_user_name);
        userEmailText = findViewById(R.id.txt_user_phone);
        withdrawLayout = findViewById(R.id.ll_withdraw);
        inviteLayout = findViewById(R.id.ll_invite);
        historyLayout = findViewById(R.id.ll_history);
        rateLayout = findViewById(R.id.ll_rate);
        profileImage = findViewById(R.id.profile_image);

        withdrawLayout.setOnClickListener(this);
        inviteLayout.setOnClickListener(this);
        historyLayout.setOnClickListener(this);
        rateLayout.setOnClickListener(this);

        // These values are read once when the screen is built, so later changes to the
        // MainActivity fields show only after the screen is recreated. The balance reads as the
        // currency code, a dot, a space and the amount, for example "USD. 12.50".
        userNameText.setText(MainActivity.displayName);
        userEmailText.setText(MainActivity.userEmail);
        balanceText.setText(MainActivity.currencyCode + ". " + MainActivity.moneyBalance);
        coinsText.setText(MainActivity.coinBalance);

        // The lion drawable shows while the photo URL loads.
        Glide
                .with(this)
                .load(MainActivity.photoUrl)
                .centerCrop()
                .placeholder(R.drawable.icon_lion)
                .into(profileImage);

    }

    @Override
    public void onClick(View view) {
        Intent intent = null;
        // Tab ids start their screen and then finish this one. Menu-row ids return before that
        // shared tail, so this screen stays beneath whatever opens. Unknown ids do nothing.
        switch (view.getId()) {
            case R.id.iv_home:
                intent = new Intent(ProfileActivity.this, MainActivity.class);
                break;
            case R.id.iv_shop:
                intent = new Intent(ProfileActivity.this, ProductActivity.class);
                break;
            case R.id.iv_news:
                intent = new Intent(ProfileActivity.this, NewsActivity.class);
                break;
            case R.id.iv_profile:
                // The profile tab starts a fresh ProfileActivity and finishes this one, which
                // re-reads every displayed value from MainActivity.
                intent = new Intent(ProfileActivity.this, ProfileActivity.class);
                break;
            case R.id.ll_withdraw:
                // menuChoice is set first because openMenuScreen reads the field and takes no
                // argument.
                menuChoice = 1;
                openMenuScreen();
                return;
            case R.id.ll_invite:
                menuChoice = 2;
                openMenuScreen();
                return;
            case R.id.ll_history:
                menuChoice = 3;
                openMenuScreen();
                return;
            case R.id.ll_rate:
                if (isNetworkAvailable()) {
                    Intent gotoMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getString(R.string.package_name)));
                    try {
                        startActivity(gotoMarket);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(ProfileActivity.this, " unable to find market app", Toast.LENGTH_LONG).show();
                    }
                } else {
                    showNoInternetDialog();
                }
                return;
            default:
                return;
        }
        startActivity(intent);
        finish();
    }

    /**
     * 1 opens withdraw, 2 opens invite, 3 opens history, and any other value opens nothing. With
     * ads on, a screen opens here only when neither ad field's isLoaded() check passes.
     */
    public void openMenuScreen() {
        // The primary ad takes priority. For example, with menuChoice 2 and only lowInterstitialAd
        // loaded, that ad is shown and ShareEarnActivity is not started here.
        if (MainActivity.adsDisabled == 0) {
            // show whichever interstitial has loaded, otherwise open the chosen screen
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else if (lowInterstitialAd.isLoaded()) {
                lowInterstitialAd.show();
            } else if (menuChoice == 1) {
                startActivity(new Intent(ProfileActivity.this, WithdrawActivity.class));
            } else if (menuChoice == 2) {
                startActivity(new Intent(ProfileActivity.this, ShareEarnActivity.class));
            } else if (menuChoice == 3) {
                startActivity(new Intent(ProfileActivity.this, TransactionActivity.class));
            }
        } else {
            // With ads off, the same number-to-screen mapping applies with no ad checks. Any value
            // other than 1, 2 or 3 opens nothing.
            if (menuChoice == 1) {
                startActivity(new Intent(ProfileActivity.this, WithdrawActivity.class));
            } else if (menuChoice == 2) {
                startActivity(new Intent(ProfileActivity.this, ShareEarnActivity.class));
            } else if (menuChoice == 3) {
                startActivity(new Intent(ProfileActivity.this, TransactionActivity.class));
            }
        }
    }

    /**
     * The dialog is non-cancelable, so back presses and outside touches do not close it. Only the
     * Ok and Quit buttons do, and their actions live in listener objects that hold this activity.
     */
    public void showNoInternetDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Connect to Internet or quit")
                .setCancelable(false)
                .setPositiveButton("Ok", new ProfileDismissListener(this))
                .setNegativeButton("Quit", new ProfileFinishListener(this));
        builder.create().show();
    }

    /**
     * Checks the mobile and Wi-Fi networks. CONNECTING counts as available, and every
     * other combination of states returns false.
     */
    public boolean isNetworkAvailable() {
        // getNetworkInfo is called again inside each ternary, so the state is read only when the
        // first lookup returned non-null.
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // A device without one of the radios has no network info for its type.
        NetworkInfo.State mobileState = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) == null ? NetworkInfo.State.UNKNOWN : connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState();
        NetworkInfo.State wifiState = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI) == null ? NetworkInfo.State.UNKNOWN : connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState();
        // Any CONNECTED or CONNECTING state on either network wins before the DISCONNECTED test is
        // reached. For example, mobile DISCONNECTED with Wi-Fi CONNECTED returns true, and two
        // UNKNOWN states fall through to the final false.
        if (mobileState == NetworkInfo.State.CONNECTED ||
                mobileState == NetworkInfo.State.CONNECTING ||
                wifiState == NetworkInfo.State.CONNECTING ||
                wifiState == NetworkInfo.State.CONNECTED) {
            return true;

        } else if (mobileState == NetworkInfo.State.DISCONNECTED ||
                wifiState == NetworkInfo.State.DISCONNECTED) {
            return false;
        }
        return false;
    }


    /**
     * The load is asynchronous. The listener receives both this activity and the result, so the
     * banner views are filled in later and not in this method.
     */
    public final void loadNativeBannerAd() {
        bannerAd = new NativeBannerAd(this, getString(R.string.fb_native_banner2));
        // create a new instance of Ad Listener
        bannerAd.setAdListener(new ProfileAdListener(this));
        // Load the Ad.
        bannerAd.loadAd();
    }

    public final void populateNativeAd(com.facebook.ads.NativeBannerAd nativeBannerAd) {
        //before inflating the custom Native layout we have to unregister any preRegistered views
        nativeBannerAd.unregisterView();

        // The unit is inflated with attachToRoot false and then added explicitly, so adView refers
        // to the inflated LinearLayout rather than to the container.
        adContainer = findViewById(R.id.native_banner_ad_container);

        adView = (LinearLayout) LayoutInflater.from(ProfileActivity.this).inflate(R.layout.native_banner_ad_unit, adContainer, false);
        adContainer.addView(adView);

        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        // Add the AdOptionsView
        AdOptionsView adOptionsView = new AdOptionsView(ProfileActivity.this, nativeBannerAd, adContainer);
        // The choices container is emptied before the AdOptionsView is placed at index 0, so it
        // holds only that view.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        com.facebook.ads.AdIconView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Setting the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE hides the button but keeps its space, so the layout does not shift when the ad
        // has no call to action.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // You can use the following to specify the clickable areas.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // adView is the registered container, but only the title and call-to-action views respond
        // to clicks.
        nativeBannerAd.registerViewForInteraction(adView, nativeAdIconView, clickableViews);
    }

    /**
     * Static accessors for callback classes that hold this activity. The interstitial getters
     * return null when ads were off during initViews.
     */
    public static InterstitialAd getInterstitialAd(ProfileActivity activity) {
        return activity.interstitialAd;
    }

    public static InterstitialAd getLowInterstitialAd(ProfileActivity activity) {
        return activity.lowInterstitialAd;
    }

    public static NativeBannerAd getNativeAd(ProfileActivity activity) {
        return activity.bannerAd;
    }

    /**
     * Entry point for outside callbacks to fill the banner views with a loaded ad.
     */
    public static void showNativeAd(ProfileActivity activity, NativeBannerAd ad) {
        activity.populateNativeAd(ad);
    }
}
