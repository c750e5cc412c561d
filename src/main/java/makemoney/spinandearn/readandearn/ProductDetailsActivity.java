/*
 * Shows one product's description image and a buy button under a four-tab bottom bar with the shop
 * tab highlighted. The product comes from the static ProductActivity.selectedProduct, which must
 * be set before this screen starts. When MainActivity.adsDisabled is 0, initViews starts loading
 * two AdMob interstitials, a primary one and a lower one, each with its own listener object that
 * receives this activity. The buy button gets a ProductDetailsClickListener holding this activity,
 * and openCheckout shows whichever interstitial has loaded or starts CheckoutActivity. The static
 * getters give outside callback classes access to the two ad fields.
 */
package makemoney.spinandearn.readandearn;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.callbacks.ProductDetailsAdAction;
import app.callbacks.ProductDetailsClickListener;
import app.callbacks.ProductDetailsSecondaryAdAction;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class ProductDetailsActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * The tab containers take the clicks; the ImageViews in the next group only carry the tint
     * that marks the current tab.
     */
    public RelativeLayout homeTab, shopTab, newsTab, profileTab;
    public ImageView homeIcon, shopIcon, newsIcon, profileIcon;

    public ImageView productImage;
    public Button buyButton;
    public SharedPreferences preferences;

    /**
     * Both stay null unless MainActivity.adsDisabled was 0 when initViews ran, because they are
     * created only inside that check.
     */
    public InterstitialAd interstitialAd;
    public InterstitialAd lowInterstitialAd;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_details);
        getSupportActionBar().hide();

        // setStatusBarColor exists only from API 21, so older devices keep their default status
        // bar. The system-bar-backgrounds flag is needed for the color to take effect.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#000000"));
        }

        initViews();


    }

    public final void initViews() {
        preferences = getSharedPreferences("myearning", MODE_PRIVATE);
        //interstitial admob
        if (MainActivity.adsDisabled == 0) {
            // Both interstitials start loading when the screen opens, so one may already be loaded
            // by the time the buy button is pressed.
            MobileAds.initialize(this, getString(R.string.admob_appid));
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(getString(R.string.go_i1));
            interstitialAd.loadAd(new AdRequest.Builder().build());

            lowInterstitialAd = new InterstitialAd(this);
            lowInterstitialAd.setAdUnitId(getString(R.string.go_i1_low));
            lowInterstitialAd.loadAd(new AdRequest.Builder().build());

            interstitialAd.setAdListener(new ProductDetailsAdAction(this));
            lowInterstitialAd.setAdListener(new ProductDetailsSecondaryAdAction(this));
        }

        homeTab = findViewById(R.id.iv_home);
        shopTab = findViewById(R.id.iv_shop);
        newsTab = findViewById(R.id.iv_news);
        profileTab = findViewById(R.id.iv_profile);

        homeIcon = findViewById(R.id.iv_home1);
        shopIcon = findViewById(R.id.iv_shop1);
        newsIcon = findViewById(R.id.iv_news1);
        profileIcon = findViewById(R.id.iv_profile1);

        // Only the shop icon gets light_blue_50 and the other three get light_blue_900, which
        // marks shop as the current tab.
        homeIcon.setColorFilter(getResources().getColor(R.color.light_blue_900), PorterDuff.Mode.SRC_IN);
        shopIcon.setColorFilter(getResources().getColor(R.color.light_blue_50), PorterDuff.Mode.SRC_IN);
        newsIcon.setColorFilter(getResources().getColor(R.color.light_blue_900), PorterDuff.Mode.SRC_IN);
        profileIcon.setColorFilter(getResources().getColor(R.color.light_blue_900), PorterDuff.Mode.SRC_IN);

        homeTab.setOnClickListener(this);
        shopTab.setOnClickListener(this);
        newsTab.setOnClickListener(this);
        profileTab.setOnClickListener(this);

        productImage = findViewById(R.id.img_pd);
        buyButton = findViewById(R.id.btn_buy);

        // Glide fetches the selected product's description image link asynchronously and
        // center-crops it into the view. If selectedProduct is null, the field access throws
        // before Glide is called.
        Glide
                .with(this)
                .load(ProductActivity.selectedProduct.productImageDescriptionLink)
                .centerCrop()
                .into(productImage);

        buyButton.setOnClickListener(new ProductDetailsClickListener(this));

    }

    /**
     * With ads on, CheckoutActivity is started here only when neither ad field's isLoaded() check passes.
     * Otherwise show() is called and this method starts nothing itself.
     */
    public void openCheckout() {
        // The flag is read again here and not cached. It must still be 0 when the ads branch runs,
        // because the ad fields exist only if it was 0 during initViews.
        if (MainActivity.adsDisabled == 0) {
            // show whichever interstitial has loaded, otherwise open checkout directly
            if (interstitialAd.isLoaded()) {
                // The primary ad wins when both are loaded. For example, if only lowInterstitialAd
                // has loaded, that ad is shown and checkout is not started in this method.
                interstitialAd.show();
            } else if (lowInterstitialAd.isLoaded()) {
                lowInterstitialAd.show();
            } else {
                startActivity(new Intent(ProductDetailsActivity.this, CheckoutActivity.class));
            }
        } else {
            startActivity(new Intent(ProductDetailsActivity.this, CheckoutActivity.class));
        }
    }

    @Override
    public void onClick(View view) {
        // Each tab click starts its screen and then finishes this one, so tab moves do not stack
        // activities. Unlisted ids return early, which also keeps the null intent away from
        // startActivity.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.iv_home:
                intent = new Intent(ProductDetailsActivity.this, MainActivity.class);
                break;
            case R.id.iv_shop:
                intent = new Intent(ProductDetailsActivity.this, ProductActivity.class);
                break;
            case R.id.iv_news:
                intent = new Intent(ProductDetailsActivity.this, NewsActivity.class);
                break;
            case R.id.iv_profile:
                intent = new Intent(ProductDetailsActivity.this, ProfileActivity.class);
                break;
            default:
                return;
        }
        startActivity(intent);
        finish();
    }

    /**
     * Static accessors for the callback classes that hold this activity. They return null when ads
     * were off during initViews.
     */
    public static InterstitialAd getInterstitialAd(ProductDetailsActivity activity) {
        return activity.interstitialAd;
    }

    public static InterstitialAd getLowInterstitialAd(ProductDetailsActivity activity) {
        return activity.lowInterstitialAd;
    }
}
