/*
 * Runs the news tab: a swipe-refresh list of posts loaded with getPostList, plus a bottom bar that
 * switches between the four main screens. NewsLoadCallback receives the post list, and
 * NewsRefreshListener is handed this activity for pull-to-refresh. selectPost stores the chosen
 * post in the static selectedItem and, while the saved daily share count is above zero, opens
 * ViewNewsActivity. When ads are on, a loaded interstitial is shown instead of starting the
 * activity, and the two ad listeners get this activity. Static getters expose both interstitials.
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
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import com.facebook.ads.AudienceNetworkAds;

import app.callbacks.ApiClient;
import app.callbacks.ApiService;
import app.callbacks.NewsAdCallback;
import app.callbacks.NewsAdThenViewAction;
import app.callbacks.NewsLoadCallback;
import app.callbacks.NewsRefreshListener;
import app.lists.NewsAdapter;
import app.model.NewsResponse;

public class NewsActivity extends AppCompatActivity implements View.OnClickListener {

    public SharedPreferences preferences;
    public RelativeLayout homeButton,shopButton,newsButton,profileButton;
    public ImageView homeIcon,shopIcon,newsIcon,profileIcon;
    public RecyclerView recyclerView;
    public ApiService apiService;
    public NewsAdapter adapter;
    public ProgressDialog progressDialog;
    /**
     * Static, so the chosen post outlives this instance and can be read without a reference to it.
     * It is set before any navigation is attempted.
     */
    public static NewsResponse.NewsItem selectedItem;
    public SwipeRefreshLayout refreshLayout;
    public InterstitialAd interstitialAd;
    public InterstitialAd lowInterstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        getSupportActionBar().hide();
        initViews();
    }

    public final void initViews()
    {
        apiService = ApiClient.buildRetrofit(MainActivity.baseUrl).create(ApiService.class);
        // Shown as soon as the screen starts and kept in progressDialog so other code holding this
        // activity can dismiss it.
        progressDialog = ProgressDialog. show(this, "","Loading. Please wait...",true);
        preferences = getSharedPreferences("myearning",MODE_PRIVATE);
        AudienceNetworkAds.initialize(this);
        // Ads are set up only when adsDisabled is 0. Otherwise both interstitial fields stay null.
        if(MainActivity.adsDisabled==0) {
            MobileAds.initialize(this, getString(R.string.admob_appid));
            // Two ad units are loaded: the primary one and a "low" one used as a fallback when the
            // primary has not loaded.
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(getString(R.string.go_i3));
            interstitialAd.loadAd(new AdRequest.Builder().build());
            lowInterstitialAd = new InterstitialAd(this);
            lowInterstitialAd.setAdUnitId(getString(R.string.go_i3_low));
            lowInterstitialAd.loadAd(new AdRequest.Builder().build());
            interstitialAd.setAdListener(new NewsAdCallback(this));
            lowInterstitialAd.setAdListener(new NewsAdThenViewAction(this));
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
        shopIcon.setColorFilter(this.getResources().getColor(R.color.light_blue_900), PorterDuff.Mode.SRC_IN);
        // The news icon gets the light tint to mark the current tab, and the other three get the
        // dark one.
        newsIcon.setColorFilter(this.getResources().getColor(R.color.light_blue_50), PorterDuff.Mode.SRC_IN);
        profileIcon.setColorFilter(this.getResources().getColor(R.color.light_blue_900), PorterDuff.Mode.SRC_IN);
        homeButton.setOnClickListener(this);
        shopButton.setOnClickListener(this);
        newsButton.setOnClickListener(this);
        profileButton.setOnClickListener(this);
        refreshLayout = findViewById(R.id.refresh);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        // The first load starts before the refresh listener is attached.
        loadPosts();
        refreshLayout.setOnRefreshListener(new NewsRefreshListener(this));
    }

    public final void loadPosts()
    {
        apiService.getPostList(MainActivity.apiKey).enqueue(new NewsLoadCallback(this));
    }

    /**
     * Always records the post in selectedItem, even when the limit blocks opening it.
     */
    public void selectPost(NewsResponse.NewsItem newsItem)
    {
        selectedItem = newsItem;
        // The stored count is a string. A missing key reads as "0" and shows the limit toast; "3"
        // opens the post. This method does not change the count, and a non-numeric value makes
        // parseInt throw NumberFormatException.
        if(Integer.parseInt(preferences.getString("postshare_left","0"))>0) {
            openViewNews();
        }
        else{
            Toast.makeText(this, "Today Your Post Share Limit Is Over , Better Luck Tomorrow.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows at most one interstitial, trying the primary first and then the low one, and returns
     * without starting ViewNewsActivity when an ad is shown. ViewNewsActivity starts directly only
     * when ads are off or neither ad has loaded.
     */
    public void openViewNews()
    {
        // Every path that reaches startActivity assigns intent first; the null only marks it as
        // not yet chosen.
        Intent intent = null;
        // When adsDisabled is not 0, the ad fields are null, so this check must stay ahead of any
        // use of them.
        if(MainActivity.adsDisabled==0) {
            // This line is reached only when adsDisabled is 0, so the interstitial fields are
            // non-null here.
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
                return;
            } else if (lowInterstitialAd.isLoaded()) {
                lowInterstitialAd.show();
                return;
            } else {
                intent = new Intent(NewsActivity.this, ViewNewsActivity.class);
            }
        }
        else{
            intent = new Intent(NewsActivity.this, ViewNewsActivity.class);
        }
        startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId())
        {
            case R.id.iv_home:
                intent = new Intent(NewsActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.iv_profile:
                intent = new Intent(NewsActivity.this, ProfileActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.iv_news:
                // Tapping the current tab starts a fresh NewsActivity and finishes this one, which
                // reloads the list.
                intent = new Intent(NewsActivity.this, NewsActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.iv_shop:
                intent = new Intent(NewsActivity.this, ProductActivity.class);
                startActivity(intent);
                finish();
                break;

        }
    }

    /**
     * Static getters that return null when ads are off, because the fields are then never
     * assigned.
     */
    public static InterstitialAd getInterstitialAd(NewsActivity activity) {
        return activity.interstitialAd;
    }

    public static InterstitialAd getLowInterstitialAd(NewsActivity activity) {
        return activity.lowInterstitialAd;
    }
}
