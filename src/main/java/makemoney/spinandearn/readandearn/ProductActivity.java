/*
 * Runs the shop tab: a two-column grid of products loaded with getProductList, plus the same
 * four-tab bottom bar as the other main screens. ProductLoadCallback receives the list. A tapped
 * product is stored in the static selectedProduct, which CheckoutActivity later reads, and then
 * ProductDetailsActivity is opened. When ads are on, a loaded interstitial is shown instead, with
 * listeners that get this activity. Unlike the news tab, no daily limit is checked.
 */
package makemoney.spinandearn.readandearn;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import app.callbacks.ApiClient;
import app.callbacks.ApiService;
import app.callbacks.ProductAdAction;
import app.callbacks.ProductLoadCallback;
import app.callbacks.ProductSecondaryAdAction;
import app.core.callbacks.decoration.GridSpacingItemDecoration;
import app.lists.ProductAdapter;
import app.model.ProductResponse;
import app.core.callbacks.util.DisplayUtils;

public class ProductActivity extends AppCompatActivity implements View.OnClickListener {

    public SharedPreferences preferences;
    public RelativeLayout homeButton,shopButton,newsButton,profileButton;
    public ImageView homeIcon,shopIcon,newsIcon,profileIcon;
    public RecyclerView recyclerView;
    public ApiService apiService;
    public ProductAdapter adapter;
    public ProgressDialog progressDialog;
    /**
     * Static so later screens can read the chosen product; CheckoutActivity reads its name, image
     * link and price. It must be set before those screens open.
     */
    public static ProductResponse.Product selectedProduct;
    public InterstitialAd interstitialAd;
    public InterstitialAd lowInterstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product);
        getSupportActionBar().hide();
        initViews();
    }

    public final void initViews()
    {
        apiService = ApiClient.buildRetrofit(MainActivity.baseUrl).create(ApiService.class);
        progressDialog = ProgressDialog. show(this, "","Loading. Please wait...",true);
        preferences = getSharedPreferences("myearning",MODE_PRIVATE);
        // Ads are set up only when adsDisabled is 0. Otherwise both interstitial fields stay null.
        if(MainActivity.adsDisabled==0) {
            // Set up only when ads are enabled, with a primary unit and a "low" unit used as a
            // fallback.
            MobileAds.initialize(this, getString(R.string.admob_appid));
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(getString(R.string.go_i2));
            interstitialAd.loadAd(new AdRequest.Builder().build());
            lowInterstitialAd = new InterstitialAd(this);
            lowInterstitialAd.setAdUnitId(getString(R.string.go_i2_low));
            lowInterstitialAd.loadAd(new AdRequest.Builder().build());
            interstitialAd.setAdListener(new ProductAdAction(this));
            lowInterstitialAd.setAdListener(new ProductSecondaryAdAction(this));
        }
        homeButton = findViewById(R.id.iv_home);
        shopButton = findViewById(R.id.iv_shop);
        newsButton = findViewById(R.id.iv_news);
        profileButton = findViewById(R.id.iv_profile);
        homeIcon = findViewById(R.id.iv_home1);
        shopIcon = findViewById(R.id.iv_shop1);
        newsIcon = findViewById(R.id.iv_news1);
        profileIcon = findViewById(R.id.iv_profile1);
        homeIcon.setColorFilter(this.getResources().getColor(R.color.light_blue_900), PorterDuff.Mode.SRC_IN);
        // The shop icon gets the light tint to mark the current tab.
        shopIcon.setColorFilter(this.getResources().getColor(R.color.light_blue_50), PorterDuff.Mode.SRC_IN);
        newsIcon.setColorFilter(this.getResources().getColor(R.color.light_blue_900), PorterDuff.Mode.SRC_IN);
        profileIcon.setColorFilter(this.getResources().getColor(R.color.light_blue_900), PorterDuff.Mode.SRC_IN);
        homeButton.setOnClickListener(this);
        shopButton.setOnClickListener(this);
        newsButton.setOnClickListener(this);
        profileButton.setOnClickListener(this);
        recyclerView = findViewById(R.id.recyclerView);
        // A span count of 2 gives two product cards per row, and the spacing decoration is told
        // the same count.
        recyclerView.setLayoutManager(new GridLayoutManager(this,2));
        // DisplayUtils.dpToPx(this, 8) converts 8 dp to pixels for this device's density before
        // the value is passed as the spacing.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, DisplayUtils.dpToPx(this, 8), true));
        recyclerView.setHasFixedSize(true);
        loadProducts();
    }

    public final void loadProducts()
    {
        apiService.getProductList(MainActivity.apiKey).enqueue(new ProductLoadCallback(this));
    }

    /**
     * Only the product is used; the view and position arguments are ignored.
     */
    public void onProductClick(View view, ProductResponse.Product product, int position)
    {
        selectedProduct = product;
        openProductDetails();
    }

    /**
     * Prefers the primary interstitial, then the low one, and opens ProductDetailsActivity
     * directly only when ads are off or neither ad has loaded. When an ad is shown, this method
     * returns without starting the activity.
     */
    public void openProductDetails()
    {
        Intent intent = null;
        // When adsDisabled is not 0, the ad fields are null, so this check must come before any use
        // of them.
        if(MainActivity.adsDisabled==0) {
            // This line is reached only when adsDisabled is 0, so both ad fields are non-null
            // here.
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
                return;
            } else if (lowInterstitialAd.isLoaded()) {
                lowInterstitialAd.show();
                return;
            } else {
                intent = new Intent(ProductActivity.this, ProductDetailsActivity.class);
            }
        }
        else{
            intent = new Intent(ProductActivity.this, ProductDetailsActivity.class);
        }
        // Every path that reaches this line has assigned intent.
        startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId())
        {
            case R.id.iv_home:
                intent = new Intent(ProductActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.iv_profile:
                intent = new Intent(ProductActivity.this, ProfileActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.iv_news:
                intent = new Intent(ProductActivity.this, NewsActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.iv_shop:
                // Tapping the shop tab again restarts this activity, which reloads the product
                // list.
                intent = new Intent(ProductActivity.this, ProductActivity.class);
                startActivity(intent);
                finish();
                break;

        }
    }

    /**
     * Return null when ads are disabled, since the fields are never assigned then.
     */
    public static InterstitialAd getInterstitialAd(ProductActivity activity) {
        return activity.interstitialAd;
    }

    public static InterstitialAd getLowInterstitialAd(ProductActivity activity) {
        return activity.lowInterstitialAd;
    }
}
