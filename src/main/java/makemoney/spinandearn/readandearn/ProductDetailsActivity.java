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
import c.h.b.a.a.d_2;
import c.h.b.a.a.g_2;
import c.h.b.a.a.h_2;

/**
 * Product detail screen. It shows the image of ProductActivity.selectedProduct, leads to checkout,
 * and carries the shared bottom tab bar with the shop tab highlighted.
 */
public class ProductDetailsActivity extends AppCompatActivity implements View.OnClickListener {

    public RelativeLayout homeTab, shopTab, newsTab, profileTab;
    public ImageView homeIcon, shopIcon, newsIcon, profileIcon;

    public ImageView productImage;
    public Button buyButton;
    public SharedPreferences preferences;

    public g_2 interstitialAd;
    public g_2 lowInterstitialAd;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_details);
        getSupportActionBar().hide();

        // setStatusBarColor needs API 21. The system-bar flag must be set for the color to take
        // effect.
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#000000"));
        }

        initViews();


    }

    public final void initViews() {
        preferences = getSharedPreferences("myearning", MODE_PRIVATE);
        //interstitial admob
        if (MainActivity.adsEnabled == 0) {
            h_2.a(this, getString(R.string.admob_appid));
            interstitialAd = new g_2(this);
            interstitialAd.a(getString(R.string.go_i1));
            d_2 adRequest = new d_2.a_2().a();
            interstitialAd.a(adRequest);

            lowInterstitialAd = new g_2(this);
            lowInterstitialAd.a(getString(R.string.go_i1_low));
            d_2 adRequest2 = new d_2.a_2().a();
            lowInterstitialAd.a(adRequest2);

            interstitialAd.a(new ProductDetailsAdAction(this));
            lowInterstitialAd.a(new ProductDetailsSecondaryAdAction(this));
        }

        homeTab = (RelativeLayout) findViewById(R.id.iv_home);
        shopTab = (RelativeLayout) findViewById(R.id.iv_shop);
        newsTab = (RelativeLayout) findViewById(R.id.iv_news);
        profileTab = (RelativeLayout) findViewById(R.id.iv_profile);

        homeIcon = (ImageView) findViewById(R.id.iv_home1);
        shopIcon = (ImageView) findViewById(R.id.iv_shop1);
        newsIcon = (ImageView) findViewById(R.id.iv_news1);
        profileIcon = (ImageView) findViewById(R.id.iv_profile1);

        homeIcon.setColorFilter(getResources().getColor(R.color.light_blue_900), PorterDuff.Mode.SRC_IN);
        // The light tint marks the current tab; the other three tabs use the dark tint.
        shopIcon.setColorFilter(getResources().getColor(R.color.light_blue_50), PorterDuff.Mode.SRC_IN);
        newsIcon.setColorFilter(getResources().getColor(R.color.light_blue_900), PorterDuff.Mode.SRC_IN);
        profileIcon.setColorFilter(getResources().getColor(R.color.light_blue_900), PorterDuff.Mode.SRC_IN);

        homeTab.setOnClickListener(this);
        shopTab.setOnClickListener(this);
        newsTab.setOnClickListener(this);
        profileTab.setOnClickListener(this);

        productImage = (ImageView) findViewById(R.id.img_pd);
        buyButton = (Button) findViewById(R.id.btn_buy);

        // ProductActivity.selectedProduct is a static field. It must hold the chosen product when
        // this screen is created, or reading image throws.
        Glide
                .with(this)
                .load(ProductActivity.selectedProduct.productImageDescriptionLink)
                .centerCrop()
                .into(productImage);

        buyButton.setOnClickListener(new ProductDetailsClickListener(this));

    }

    /**
     * With ads on, CheckoutActivity is started here only when neither ad field's b() check passes.
     * Otherwise c() is called and this method starts nothing itself.
     */
    public void openCheckout() {
        if (MainActivity.adsEnabled == 0) {
            // show whichever interstitial has loaded, otherwise open checkout directly
            boolean result = interstitialAd.b();
            if (result) {
                interstitialAd.c();
            } else if (lowInterstitialAd.b()) {
                lowInterstitialAd.c();
            } else {
                Intent i = new Intent(ProductDetailsActivity.this, CheckoutActivity.class);
                startActivity(i);
            }
        } else {
            Intent i = new Intent(ProductDetailsActivity.this, CheckoutActivity.class);
            startActivity(i);
        }
    }

    @Override
    public void onClick(View view) {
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
        // A tab tap starts the target screen and finishes this one, so back does not return here.
        // Unknown ids return early, so startActivity never gets a null intent.
        startActivity(intent);
        finish();
    }

    public static g_2 getInterstitialAd(ProductDetailsActivity activity) {
        return activity.interstitialAd;
    }

    public static g_2 getLowInterstitialAd(ProductDetailsActivity activity) {
        return activity.lowInterstitialAd;
    }
}
