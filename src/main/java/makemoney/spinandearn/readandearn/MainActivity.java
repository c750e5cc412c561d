package makemoney.spinandearn.readandearn;

import android.app.AlertDialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;

import com.bumptech.glide.RequestBuilder;
import c.h.b.a.a.d_2;
import c.h.b.a.a.g_2;
import c.h.b.a.b.a.d.c_2;
import com.kaopiz.kprogresshud.KProgressHUD;

import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.facebook.login.D;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import de.hdodenhof.circleimageview.CircleImageView;

import app.callbacks.ApiConfigCallback;
import app.callbacks.ApiService;
import app.callbacks.InviteCodeCallback;
import app.callbacks.MainExitDialogCancelListener;
import app.callbacks.MainExitDialogListener;
import app.callbacks.MainInterstitialListener;
import app.callbacks.MainNativeAdListener;
import app.callbacks.MainResultLogger;
import app.callbacks.MainSettingsCallback;
import app.callbacks.SecondaryInterstitialListener;
import app.callbacks.TransactionDbHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import makemoney.spinandearn.readandearn.ui.LoginActivity;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, View.OnClickListener {
    public static String coinAmount;
    public static int coinRate;
    public static String coinCost;
    public static String sessionToken;
    public static String currencySymbol;
    public static int adsEnabled;
    public static String currencyCode;
    public static String displayName;
    public static String photoUrl;
    public static String userId;
    public static String userEmail;
    public static String firebaseUid;
    public static TextView coinText;
    public static TextView rupeeText;
    public static FirebaseUser currentUser;

    public RelativeLayout homeNav, shopNav, newsNav, profileNav;

    public TextView addCodeSchemaText, shareArticleSchemaText;

    public ImageView homeIcon, shopIcon, newsIcon, profileIcon;

    public LinearLayout adUnitView;
    public LinearLayout spinCard;
    public static String inviteCode;
    public String[] numberLabels = {"", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24"};
    public static int minimumWithdrawCoins;
    public static String coinBalance;
    public SharedPreferences prefs;
    public ApiService apiService;
    public static String rupeeBalance;
    public TextView earnedCoinsText;
    public static String inviteCodeCoins;
    public static String shareArticleCoins;
    public LinearLayout scratchCard;
    public NativeBannerAd bannerAd;
    public g_2 highInterstitial, lowInterstitial;
    public NativeAdLayout adContainer;
    // Screen to open once an interstitial is shown or skipped: 1 withdraw, 2 invite code, 3 news, 4 spin, 5 scratch, 6 share
    public int pendingAction;
    public LinearLayout shareEarnCard;
    public CardView withdrawCard;
    public TransactionDbHelper interstitialHelper;
    public c_2 signInClient;
    public KProgressHUD progressDialog;
    public LinearLayout articleCard, referCodeCard;
    public FirebaseAuth auth;
    public String[] currencyCodes = {"", "INR", "USD", "AUD", "BRL", "CAD", "CZK", "DKK", "EUR", "HKD", "HUF", "ILS", "JPY", "MYR", "MXN", "NOK", "NZD", "PHP", "PLN", "GBP", "SEK", "CHF", "TWD", "THB", "TRY"};
    public String[] currencyNames = {"Select Country Currency", "Indian Rupee", "U.S. Dollar", "Australian Dollar", "Brazilian Real", "Canadian Dollar", "Czech Koruna", "Danish Krone", "Euro", "Hong Kong Dollar", "Hungarian Forint", "Israeli New Sheqel", "Japanese Yen", "Malaysian Ringgit", "Mexican Peso", "Norwegian Krone", "New Zealand Dollar", "Philippine Peso", "Polish Zloty", "Pound Sterling", "Swedish Krona", "Swiss Franc", "Taiwan New Dollar", "Thai Baht", "Turkish Lira"};
    public String[] currencySymbols = {"", "₹", "$", "$", "R$", "C$", "Kč", "kr", "€", "$", "Ft", "₪", "¥", "RM", "$", "kr", "$", "₱", "zł", "£", "kr", "Fr", "$", "฿", "₺"};

    public void showNoInternetDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setMessage("Connect to Internet or quit")
                .setCancelable(false)
                .setPositiveButton("Ok", new MainExitDialogCancelListener(this))
                .setNegativeButton("Quit", new MainExitDialogListener(this));
        dialogBuilder.create().show();
    }

    // Network types 0 and 1 are mobile and Wi-Fi
    public boolean isNetworkConnected() {
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // A device without one of the radios has no network info for its type
        NetworkInfo.State mobileState = conMgr.getNetworkInfo(0) == null ? NetworkInfo.State.UNKNOWN : conMgr.getNetworkInfo(0).getState();
        NetworkInfo.State wifiState = conMgr.getNetworkInfo(1) == null ? NetworkInfo.State.UNKNOWN : conMgr.getNetworkInfo(1).getState();
        return mobileState == NetworkInfo.State.CONNECTED || mobileState == NetworkInfo.State.CONNECTING || wifiState == NetworkInfo.State.CONNECTING || wifiState == NetworkInfo.State.CONNECTED;
    }

    public final void loadBannerAd() {
        bannerAd = new NativeBannerAd(this, getString(R.string.fb_native_banner1));
        bannerAd.setAdListener(new MainNativeAdListener(this));
        bannerAd.loadAd();
    }

    public final String logTag = "tag";

    public void openSelectedScreen() {
        if (adsEnabled == 0) {
            if (highInterstitial.b()) {
                highInterstitial.c();

            } else if (lowInterstitial.b()) {
                lowInterstitial.c();
            } else if (pendingAction == 1) {
                startActivity(new Intent(MainActivity.this, WithdrawActivity.class));
            } else if (pendingAction == 2) {
                startActivity(new Intent(MainActivity.this, AddInviteCodeActivity.class));
            } else if (pendingAction == 3) {
                startActivity(new Intent(MainActivity.this, NewsActivity.class));
            } else if (pendingAction == 4) {
                startActivity(new Intent(MainActivity.this, SpinActivity.class));
            } else if (pendingAction == 5) {
                startActivity(new Intent(MainActivity.this, ScratchActivity.class));
            } else if (pendingAction == 6) {
                startActivity(new Intent(MainActivity.this, ShareEarnActivity.class));
            }
        } else if (pendingAction == 1) {
            startActivity(new Intent(MainActivity.this, WithdrawActivity.class));
        } else if (pendingAction == 2) {
            startActivity(new Intent(MainActivity.this, AddInviteCodeActivity.class));
        } else if (pendingAction == 3) {
            startActivity(new Intent(MainActivity.this, NewsActivity.class));
        } else if (pendingAction == 4) {
            startActivity(new Intent(MainActivity.this, SpinActivity.class));
        } else if (pendingAction == 5) {
            startActivity(new Intent(MainActivity.this, ScratchActivity.class));
        } else if (pendingAction == 6) {
            startActivity(new Intent(MainActivity.this, ShareEarnActivity.class));
        }
    }

    public final void inflateBannerAd(NativeBannerAd nativeBannerAd) {
        nativeBannerAd.unregisterView();
        adContainer = findViewById(R.id.native_banner_ad_container);
        adUnitView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.native_banner_ad_unit, adContainer, false);
        adContainer.addView(adUnitView);
        RelativeLayout adChoicesContainer = adUnitView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeBannerAd, adContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        TextView nativeAdTitle = adUnitView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adUnitView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdSponsoredLabel = adUnitView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adUnitView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adUnitView.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        nativeAdSponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeBannerAd.registerViewForInteraction(adUnitView, nativeAdIconView, clickableViews);
    }

    public void updateBalanceText(String amount, String rupee) {
        coinText.setText(amount + " Coin");
        rupeeText.setText(rupee + " " + currencySymbol);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();
        if (id != R.id.nav_home) {
            if (id != R.id.nav_transaction) {
                if (id == R.id.nav_rate) {
                    Intent playStoreIntent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getString(R.string.package_name)));
                    try {
                        startActivity(playStoreIntent);
                    } catch (ActivityNotFoundException ale) {
                        Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show();
                    }
                } else if (id == R.id.nav_more) {
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=" + getString(R.string.consol_name))));
                } else if (id != R.id.nav_share) {
                    String str = "android.intent.extra.SUBJECT";
                    String str3 = "android.intent.extra.EMAIL";
                    if (id == R.id.nav_send) {
                        Intent share = new Intent("android.intent.action.SEND");
                        share.setData(Uri.parse("mailto:"));
                        share.setType("message/rfc822");
                        share.putExtra(str3, new String[]{getString(R.string.email_id)});
                        share.putExtra(str, getString(R.string.app_name));
                        startActivity(Intent.createChooser(share, ""));
                    } else if (id == R.id.nav_logout) {
                        FirebaseAuth.getInstance().b();
                        D.a().c();
                        signInClient.j().a(this, task -> {
                            startActivity(new Intent(MainActivity.this, LoginActivity.class));
                            finish();
                        });
                    }
                } else {
                    float earning = (float) Integer.parseInt(coinAmount) / coinRate;
                    Bitmap icon = BitmapFactory.decodeResource(getResources(), R.drawable.banner);
                    String path = MediaStore.Images.Media.insertImage(getContentResolver(), icon, "title", null);
                    Uri imageUri = path == null ? null : Uri.parse(path);
                    Intent waIntent = new Intent("android.intent.action.SEND");
                    waIntent.setType("image/png");
                    waIntent.setPackage("com.whatsapp");
                    waIntent.putExtra("android.intent.extra.STREAM", imageUri);
                    waIntent.putExtra("android.intent.extra.TEXT",
                            "Hey Friends! Install this App and sign up using my invite Code: " + inviteCode + " to earn " + currencyCode + " " + earning + " instantly." + "\n\n" + "Lets earn unlimited money together by completing tasks on " + getString(R.string.app_name) + "." + "\n\n" + "Download " + getString(R.string.app_name) + " App Now!    " +
                                    "\n" + "https://play.google.com/store/apps/details?id=" + getString(R.string.package_name));
                    try {
                        startActivity(Intent.createChooser(waIntent, "Share"));
                    } catch (Exception e) {
                        Toast.makeText(this, "App Not Installed", Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                startActivity(new Intent(MainActivity.this, TransactionActivity.class));
            }
        } else {
            startActivity(new Intent(MainActivity.this, MainActivity.class));
            finish();
        }
        ((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawer(Gravity.START);
        return true;
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.article:
                pendingAction = 3;
                if (!isNetworkConnected()) {
                    showNoInternetDialog();
                } else {
                    openSelectedScreen();
                }
                break;
            case R.id.enter_refercode:
                pendingAction = 2;
                openSelectedScreen();
                break;
            case R.id.iv_home:
                startActivity(new Intent(MainActivity.this, MainActivity.class));
                finish();
                break;
            case R.id.iv_news:
                startActivity(new Intent(MainActivity.this, NewsActivity.class));
                break;
            case R.id.iv_profile:
                startActivity(new Intent(MainActivity.this, ProfileActivity.class));
                break;
            case R.id.iv_shop:
                startActivity(new Intent(MainActivity.this, ProductActivity.class));
                break;
            case R.id.screatch:
                pendingAction = 5;
                if (!isNetworkConnected()) {
                    showNoInternetDialog();
                } else {
                    openSelectedScreen();
                }
                break;
            case R.id.share_earn:
                pendingAction = 6;
                openSelectedScreen();
                break;
            case R.id.spin:
                pendingAction = 4;
                if (!isNetworkConnected()) {
                    showNoInternetDialog();
                } else {
                    openSelectedScreen();
                }
                break;
            case R.id.withdraw:
                pendingAction = 1;
                if (!isNetworkConnected()) {
                    showNoInternetDialog();
                } else {
                    openSelectedScreen();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        prefs = getSharedPreferences("myearning", Context.MODE_PRIVATE);
        adsEnabled = Integer.parseInt(prefs.getString("make_ads", "0"));
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        androidx.appcompat.app.ActionBarDrawerToggle toggle = new androidx.appcompat.app.ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        navigationView.setNavigationItemSelectedListener(this);
        KProgressHUD dlg = KProgressHUD.create(this);
        dlg.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        dlg.setLabel("Please wait");
        dlg.setCancellable(false);
        dlg.setAnimationSpeed(2);
        progressDialog = dlg;
        progressDialog.show();
        auth = FirebaseAuth.getInstance();
        currentUser = auth.a();
        GoogleSignInOptions signInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.f)
                .a(getString(R.string.default_web_client_id))
                .b()
                .a();
        signInClient = c.h.b.a.b.a.d.a_2.a(this, signInOptions);
        if (currentUser == null) {
            progressDialog.dismiss();
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            return;
        }
        firebaseUid = currentUser.L();
        displayName = currentUser.H();
        userEmail = currentUser.I();
        photoUrl = String.valueOf(currentUser.J());
        try {
            View navHeader = navigationView.getHeaderView(0);
            TextView navUserName = navHeader.findViewById(R.id.txt_user_name);
            CircleImageView navProfileImage = navHeader.findViewById(R.id.user_profile_image);
            navUserName.setText(displayName);
            ((RequestBuilder) com.bumptech.glide.Glide.with(this).load(photoUrl).centerCrop()).placeholder(R.drawable.icon_lion).into(navProfileImage);
        } catch (Exception e) {
            Log.e("Nav_Image : ", e.getMessage());
        }
        currencySymbol = prefs.getString("user_currency_symbol", "₹");
        setupAds();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_share) {

            float earning = (float) Integer.parseInt(coinAmount) / coinRate;
            Bitmap icon = BitmapFactory.decodeResource(getResources(), R.drawable.banner);
            String path = MediaStore.Images.Media.insertImage(getContentResolver(), icon, "title", null);
            Uri imageUri = path == null ? null : Uri.parse(path);
            Intent waIntent = new Intent("android.intent.action.SEND");
            waIntent.setType("image/png");
            waIntent.setPackage("com.whatsapp");
            waIntent.putExtra("android.intent.extra.STREAM", imageUri);
            waIntent.putExtra("android.intent.extra.TEXT",
                    "Hey Friends! Install this App and sign up using my invite Code: " + inviteCode + " to earn " + currencyCode + " " + earning + " instantly." + "\n\n" + "Lets earn unlimited money together by completing tasks on " + getString(R.string.app_name) + "." + "\n\n" + "Download " + getString(R.string.app_name) + " App Now!    " +
                            "\n" + "https://play.google.com/store/apps/details?id=" + getString(R.string.package_name));
            try {
                startActivity(Intent.createChooser(waIntent, "Share"));
            } catch (Exception e) {
                Toast.makeText(this, "App Not Installed", Toast.LENGTH_SHORT).show();
            }
            return true;
        } else if (id == R.id.action_rate) {
            Intent i = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getString(R.string.package_name)));
            try {
                startActivity(i);
            } catch (ActivityNotFoundException ale) {
                Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show();
            }
            return true;
        } else if (id == R.id.action_more) {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=" + getString(R.string.consol_name))));
            return true;
        } else if (id != R.id.action_privacy) {
            return super.onOptionsItemSelected(item);
        } else {
            Intent privacy = new Intent("android.intent.action.VIEW");
            privacy.setData(Uri.parse(getString(R.string.privacy)));
            startActivity(privacy);
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResult) {
        if (requestCode == 100) {
            if (grantResult[0] == 0 && grantResult[1] == 0) {
                setupAds();
                return;
            }
            androidx.core.app.ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 100);
        }
    }

    public final void loadWalletBalance() {
        apiService.getSchema(userId).a(new InviteCodeCallback(this));
    }

    public static void triggerSync(MainActivity activity) {
        activity.syncUserData();
    }

    public final void syncUserData() {
        apiService.register(firebaseUid, photoUrl, displayName, userEmail, "", "", userId).a(new MainSettingsCallback(this));
    }

    public final void initRemoteConfig() {
        c.h.c.d.f_2.b().a("MakeMoney").a(new ApiConfigCallback(this));
    }

    public static void showBannerAd(MainActivity activity, NativeBannerAd bannerAd) {
        activity.inflateBannerAd(bannerAd);
    }

    public static g_2 getHighInterstitial(MainActivity activity) {
        return activity.highInterstitial;
    }

    public static g_2 getLowInterstitial(MainActivity activity) {
        return activity.lowInterstitial;
    }

    public static void triggerWalletLoad(MainActivity activity) {
        activity.loadWalletBalance();
    }

    public static NativeBannerAd getBannerAd(MainActivity activity) {
        return activity.bannerAd;
    }

    public final void setupAds() {
        coinText = findViewById(R.id.txt_coin);
        rupeeText = findViewById(R.id.txt_rupee);
        addCodeSchemaText = findViewById(R.id.txt_addcodeschema);
        shareArticleSchemaText = findViewById(R.id.txt_sharearticle_schema);
        initRemoteConfig();
        AudienceNetworkAds.initialize(this);
        loadBannerAd();
        if (adsEnabled == 0) {
            c.h.b.a.a.h_2.a(this, getString(R.string.admob_appid));
            highInterstitial = new g_2(this);
            highInterstitial.a(getString(R.string.go_i1));
            highInterstitial.a(new d_2.a_2().a());
            lowInterstitial = new g_2(this);
            lowInterstitial.a(getString(R.string.go_i1_low));
            lowInterstitial.a(new d_2.a_2().a());
            highInterstitial.a(new MainInterstitialListener(this));
            lowInterstitial.a(new SecondaryInterstitialListener(this));
        }
        interstitialHelper = new TransactionDbHelper(this);
        homeNav = findViewById(R.id.iv_home);
        shopNav = findViewById(R.id.iv_shop);
        newsNav = findViewById(R.id.iv_news);
        profileNav = findViewById(R.id.iv_profile);
        homeIcon = findViewById(R.id.iv_home1);
        shopIcon = findViewById(R.id.iv_shop1);
        newsIcon = findViewById(R.id.iv_news1);
        profileIcon = findViewById(R.id.iv_profile1);
        homeIcon.setColorFilter(getResources().getColor(R.color.light_blue_50), PorterDuff.Mode.SRC_IN);
        shopIcon.setColorFilter(getResources().getColor(R.color.light_blue_900), PorterDuff.Mode.SRC_IN);
        newsIcon.setColorFilter(getResources().getColor(R.color.light_blue_900), PorterDuff.Mode.SRC_IN);
        profileIcon.setColorFilter(getResources().getColor(R.color.light_blue_900), PorterDuff.Mode.SRC_IN);
        homeNav.setOnClickListener(this);
        shopNav.setOnClickListener(this);
        newsNav.setOnClickListener(this);
        profileNav.setOnClickListener(this);
        spinCard = findViewById(R.id.spin);
        earnedCoinsText = findViewById(R.id.earncu);
        scratchCard = findViewById(R.id.screatch);
        shareEarnCard = findViewById(R.id.share_earn);
        articleCard = findViewById(R.id.article);
        referCodeCard = findViewById(R.id.enter_refercode);
        withdrawCard = findViewById(R.id.withdraw);
        String currentDateandTime = new SimpleDateFormat("dd-MMM-yyyy").format(Calendar.getInstance().getTime());
        currencyCode = prefs.getString("user_currency_code", "INR");
        String status = prefs.getString("status", "false");
        SharedPreferences.Editor editor2 = prefs.edit();
        // First launch sets the starting balance; later launches reset the daily limits when the date changes
        if (status.equals("false")) {
            editor2.putString("date", currentDateandTime);
            editor2.putString("spin_left", "10");
            editor2.putString("scratch_left", "10");
            editor2.putString("postshare_left", "20");
            editor2.putString("total_coin", "2000");
            editor2.putString("total_rs", "0");
            editor2.putString("ads_impression", "0");
            editor2.putString("status", "true");
        } else if (!currentDateandTime.equals(prefs.getString("date", ""))) {
            editor2.putString("spin_left", "10");
            editor2.putString("scratch_left", "10");
            editor2.putString("postshare_left", "20");
            editor2.putString("date", currentDateandTime);
        }
        editor2.commit();
        spinCard.setOnClickListener(this);
        scratchCard.setOnClickListener(this);
        shareEarnCard.setOnClickListener(this);
        withdrawCard.setOnClickListener(this);
        articleCard.setOnClickListener(this);
        referCodeCard.setOnClickListener(this);
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel notificationChannel = new NotificationChannel("MyNotification", "MyNotification", 3);
            ((NotificationManager) getSystemService(NotificationManager.class)).createNotificationChannel(notificationChannel);
        }
        c.h.c.i.a_2.a().a("general").a(new MainResultLogger(this));
    }
}
