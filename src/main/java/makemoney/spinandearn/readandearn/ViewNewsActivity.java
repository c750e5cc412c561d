/*
 * Shows the news item chosen in NewsActivity, read through its static selectedItem, alongside a
 * native ad and a native banner ad, and pays coins when the user shares that item. setupViews
 * builds the API service and starts both ad requests. Only when MainActivity.adsDisabled is 0 does
 * it also load two AdMob interstitials, a main one and a low one used as a fallback. A share
 * button sends a plain-text intent through a chooser with request code 2. onActivityResult then
 * either refuses a repeat share or calls addCoins and lowers the stored share allowance, and
 * showInterstitialAndFinish then shows an interstitial or closes the screen.
 */
package makemoney.spinandearn.readandearn;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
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

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;

import app.callbacks.ApiClient;
import app.callbacks.ApiService;
import app.callbacks.CoinAddCallback;
import app.callbacks.TransactionDbHelper;
import app.callbacks.ViewNewsAdAction;
import app.callbacks.ViewNewsAdCallback;
import app.callbacks.ViewNewsConditionalAdListener;
import app.callbacks.ViewNewsNativeAdListener;

import java.util.ArrayList;
import java.util.List;

public class ViewNewsActivity extends AppCompatActivity
        implements View.OnClickListener {

    public final String tag = "tag";
    public ImageView backButton, newsImage;
    public ImageView facebookShareButton, whatsappShareButton, fbShareButton, whatsShareButton;
    public TextView newsTitle, newsContent;
    public SharedPreferences preferences;
    public TransactionDbHelper dbHelper;
    public NativeBannerAd bannerAd;
    public LinearLayout adView;
    public NativeAd nativeAd;
    public NativeAdLayout adContainer;
    public ApiService apiService;
    /**
     * Created only inside the adsDisabled == 0 block of setupViews and null otherwise, which is
     * why showInterstitialAndFinish tests the same flag before using them.
     */
    public InterstitialAd interstitialAd, lowInterstitialAd;
    public String newsLink;
    /**
     * Each share moves shareTitle into lastSharedTitle and loads the post title before
     * onActivityResult compares them. The first share therefore compares "temp" with the title and
     * is rewarded unless the title is exactly "temp". A second share of the same item compares the
     * title with itself and is refused. The starting value of lastSharedTitle is overwritten
     * before any comparison.
     */
    public String shareTitle = "temp", lastSharedTitle = "Hello";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_news);
        getSupportActionBar().hide();
        setupViews();
    }

    public final void setupViews() {
        // Built first because addCoins, reached later from onActivityResult, queues its request
        // through this service.
        apiService = ApiClient.buildRetrofit(MainActivity.baseUrl)
                .create(ApiService.class);
        preferences = getSharedPreferences("myearning", MODE_PRIVATE);


        AudienceNetworkAds.initialize(this);

        // Any exception thrown while creating or loading the two native ads is caught and dropped,
        // so the views below are still bound.
        try {
            loadNativeAd();
            loadNativeBannerAd();
        } catch (Exception e) {
        }


        // AdMob is set up only when adsDisabled is exactly 0; any other value skips both
        // interstitials.
        if (MainActivity.adsDisabled == 0) {
            MobileAds.initialize(ViewNewsActivity.this, getString(R.string.admob_appid));
            //Admob Interstitial
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(getString(R.string.go_i3));
            interstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder()
                    .build());

            lowInterstitialAd = new InterstitialAd(this);
            lowInterstitialAd.setAdUnitId(getString(R.string.go_i3_low));
            lowInterstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder()
                    .build());

            // Each interstitial gets its own listener built with this activity; getInterstitialAd
            // and getLowInterstitialAd expose the ad objects to code outside the class.
            interstitialAd.setAdListener(new ViewNewsAdCallback(this));

            lowInterstitialAd.setAdListener(new ViewNewsAdAction(this));
        }

        dbHelper = new TransactionDbHelper(this);

        backButton = findViewById(R.id.btn_back);
        newsImage = findViewById(R.id.news_image);

        facebookShareButton = findViewById(R.id.share_facebook);
        whatsappShareButton = findViewById(R.id.share_whatsapp);

        fbShareButton = findViewById(R.id.share_fb);
        whatsShareButton = findViewById(R.id.share_whats);

        newsTitle = findViewById(R.id.news_title);
        newsContent = findViewById(R.id.news_content);

        // The activity handles clicks for all five views itself, and onClick dispatches them by
        // view id.
        backButton.setOnClickListener(this);
        whatsappShareButton.setOnClickListener(this);
        facebookShareButton.setOnClickListener(this);
        fbShareButton.setOnClickListener(this);
        whatsShareButton.setOnClickListener(this);



        // Concatenating with "" turns each value into a String, so a null title or content shows
        // as the text "null".
        newsTitle.setText("" + NewsActivity.selectedItem.postTitle);
        newsContent.setText("" + NewsActivity.selectedItem.postContent);

        // Glide loads the image asynchronously, crops it to fill the view and shows the spinner
        // drawable until the image arrives.
        Glide.with(ViewNewsActivity.this)
                .load(NewsActivity.selectedItem.postImageUrl)
                .centerCrop()
                .placeholder(R.drawable.loading_spinner)
                .into(newsImage);
    }

    /**
     * Starts an asynchronous load whose events go to ViewNewsNativeAdListener; rendering is done
     * by inflateNativeAd, which is reachable from outside through showNativeAd.
     */
    public final void loadNativeAd() {
        nativeAd = new NativeAd(this, getString(R.string.fb_native1));
        nativeAd.setAdListener(new ViewNewsNativeAdListener(this));
        nativeAd.loadAd();
    }

    public final void loadNativeBannerAd() {
        bannerAd = new NativeBannerAd(this, getString(R.string.fb_native_banner1));
        bannerAd.setAdListener(new ViewNewsConditionalAdListener(this));
        bannerAd.loadAd();
    }

    public final void inflateBannerAd(NativeBannerAd ad) {
        // Detaches earlier registrations so the ad can be bound to the newly inflated banner unit.
        ad.unregisterView();

        // Add the Banner Ad to the Ad View
        adContainer = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(ViewNewsActivity.this);
        // Inflate the Ad view.
        adView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, adContainer, false);
        // The adView and adContainer fields are shared with inflateNativeAd, so once both ads are
        // rendered they point at whichever unit was inflated last.
        adContainer.addView(adView);

        // Create an AdOptionsView.
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(ViewNewsActivity.this, ad, adContainer);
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
        ad.registerViewForInteraction(adView, nativeAdIconView, clickableViews);
    }

    /**
     * Renders the full native ad into native_ad_container. It follows the same steps as
     * inflateBannerAd, and also sets the body text and uses a MediaView for the main creative.
     */
    public final void inflateNativeAd(NativeAd ad) {
        ad.unregisterView();

        // Add the Ad view into the ad container.
        adContainer = findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(ViewNewsActivity.this);
        // Inflate the Ad view.
        adView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout, adContainer, false);
        adContainer.addView(adView);

        // Add the AdChoices icon
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(ViewNewsActivity.this, ad, adContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(ad.getAdvertiserName());
        nativeAdBody.setText(ad.getAdBodyText());
        nativeAdSocialContext.setText(ad.getAdSocialContext());
        // INVISIBLE keeps the button's space in the layout when the ad has no call to action.
        nativeAdCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(ad.getAdCallToAction());
        sponsoredLabel.setText(ad.getSponsoredTranslation());

        // Clickable areas of the ad.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // The media view and icon are passed separately; only the title and the button in
        // clickableViews are registered for taps.
        ad.registerViewForInteraction(
                adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }


    /**
     * Shows a progress dialog and reads the stored ads_impression value, defaulting to "0" when
     * the key is absent. It then queues an addTransaction request with the user id, category,
     * amount, type and that value, with numbers sent as strings. The share reward, for example,
     * sends "Article Share", "50" and "0". The dialog goes to CoinAddCallback together with this
     * activity so the response handler can reach it.
     */
    public final void addCoins(final String category, final int amount, final int transType) {

        final ProgressDialog dialog = ProgressDialog.show(this, "", "Your Coins Adding. Please wait...", true);
        final String adsImpression = preferences.getString("ads_impression", "0");
        apiService.addTransaction(MainActivity.firebaseUid, category, "" + amount, "" + transType, adsImpression, MainActivity.apiKey)

                .enqueue(new CoinAddCallback(this, dialog));


    }

    /**
     * Writes to MainActivity's static TextViews, not to views of this screen; for example, coins
     * "120" and money "1.2" with symbol "$" become "120 Coin" and "1.2 $".
     */
    public void updateCoinDisplay(String coins, String money) {
        MainActivity.coinText.setText(coins + " Coin");
        MainActivity.moneyText.setText(money + " " + MainActivity.currencySymbol);
    }


    /**
     * Rotates the title pair before building the message, which is the post title, a line of
     * pointing emoji and then the link on its own line.
     */
    public final void shareOnFacebook() {
        lastSharedTitle = shareTitle;
        shareTitle = NewsActivity.selectedItem.postTitle;
        newsLink = NewsActivity.selectedItem.postLink;

        String message = shareTitle + "\n  👇 👇 👇 👇 👇    \n" + newsLink;

        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        // setPackage limits the intent to that single app, so the chooser lists only its targets.
        share.setPackage("com.facebook.katana");
        share.putExtra(Intent.EXTRA_SUBJECT, "News");
        share.putExtra(Intent.EXTRA_TEXT, message);

        // If launching the chooser throws, the intent is pointed at an alternative package and
        // launched again. That second launch sits outside the try, so a failure there propagates.
        // The toast appears only on this fallback path.
        try {
            startActivityForResult(Intent.createChooser(share, "Share With"), 2);
        } catch (Exception e) {
            share.setPackage("com.facebook.lite");
            startActivityForResult(Intent.createChooser(share, "Share With"), 2);
            Toast.makeText(this, "Facebook have not been installed.", Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Same flow as shareOnFacebook, aimed at the WhatsApp package and its alternative.
     */
    public final void shareOnWhatsApp() {
        lastSharedTitle = shareTitle;
        shareTitle = NewsActivity.selectedItem.postTitle;
        newsLink = NewsActivity.selectedItem.postLink;
        String message = shareTitle + "\n  👇 👇 👇 👇 👇    \n" + newsLink;

        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.setPackage("com.whatsapp");
        share.putExtra(Intent.EXTRA_SUBJECT, "News");
        share.putExtra(Intent.EXTRA_TEXT, message);

        try {
            startActivityForResult(Intent.createChooser(share, "Share With"), 2);
        } catch (Exception e) {
            share.setPackage("com.whatsapp.w4");
            startActivityForResult(Intent.createChooser(share, "Share With"), 2);
            Toast.makeText(this, "Whatsapp have not been installed.", Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 2 is the share chooser; share targets mostly answer RESULT_CANCELED after sharing
        if (resultCode == RESULT_OK || resultCode == RESULT_CANCELED) {
            // Reached for both RESULT_OK and RESULT_CANCELED, so backing out of the chooser
            // without picking a target also arrives at the reward step; any other result code
            // skips everything.
            if (requestCode == 2) {


                if (lastSharedTitle.equals(shareTitle)) {
                    Toast.makeText(this, "Please share different post", Toast.LENGTH_SHORT).show();
                } else {
                    // The stored postshare_left value must parse as an integer, or parseInt throws
                    // NumberFormatException. It drops by one per rewarded share with no lower
                    // bound, so "3" becomes "2" and "0" becomes "-1".
                    int share_value_left = Integer.parseInt(preferences.getString("postshare_left", ""));
                    share_value_left = share_value_left - 1;

                    // Every rewarded share is worth 50 coins and is recorded with transaction type
                    // 0.
                    int coinFromPostShare = 50;
                    addCoins("Article Share", coinFromPostShare, 0);
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("postshare_left", "" + share_value_left);
                    // commit writes synchronously, so the new count is stored before the
                    // interstitial or finish below.
                    editor.commit();
                }
                // Runs for both rewarded and refused shares, so each completed share leaves the
                // screen one way or the other.
                showInterstitialAndFinish();

            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        // Each share target has two buttons that share one case, so either view of a pair starts
        // the same share.
        switch (view.getId()) {

            case R.id.btn_back:
                finish();
                break;

            case R.id.share_facebook:
            case R.id.share_fb:
                shareOnFacebook();
                break;

            case R.id.share_whatsapp:
            case R.id.share_whats:
                shareOnWhatsApp();
                break;
        }
    }

    /**
     * Prefers the main interstitial and falls back to the low one. It finishes the activity
     * directly only when neither ad is loaded or ads are disabled; when an ad is shown, this
     * method leaves the activity open. It relies on setupViews having created both interstitials
     * under the same adsDisabled == 0 test.
     */
    public void showInterstitialAndFinish() {
        if (MainActivity.adsDisabled == 0) {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else if (lowInterstitialAd.isLoaded()) {
                lowInterstitialAd.show();
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    /**
     * Static accessors expose the ad objects and the two rendering methods to code outside the
     * class.
     */
    public static InterstitialAd getInterstitialAd(ViewNewsActivity activity) {
        return activity.interstitialAd;
    }

    public static InterstitialAd getLowInterstitialAd(ViewNewsActivity activity) {
        return activity.lowInterstitialAd;
    }

    public static NativeBannerAd getBannerAd(ViewNewsActivity activity) {
        return activity.bannerAd;
    }

    public static void showBannerAd(ViewNewsActivity activity, NativeBannerAd ad) {
        activity.inflateBannerAd(ad);
    }

    public static NativeAd getNativeAd(ViewNewsActivity activity) {
        return activity.nativeAd;
    }

    public static void showNativeAd(ViewNewsActivity activity, NativeAd ad) {
        activity.inflateNativeAd(ad);
    }
}
