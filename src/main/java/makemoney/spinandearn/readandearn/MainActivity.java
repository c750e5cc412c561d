/*
 * MainActivity is the signed-in home screen of a coins-for-tasks app. onCreate checks for a
 * Firebase user and sends the user to LoginActivity if there is none; otherwise it copies the
 * profile into static fields and calls setupAds. setupAds binds the views, starts the
 * remote-config listener, loads the native banner and, when ads are on, two interstitials. It also
 * seeds or resets the daily counters in the "myearning" preferences and wires the click handlers.
 * A card click stores a code in pendingAction, and openSelectedScreen either shows a loaded
 * interstitial or opens the matching screen at once. The static fields and static wrapper methods
 * expose this state to the callback objects that receive the activity.
 */
package makemoney.spinandearn.readandearn;

import android.Manifest;
import android.app.AlertDialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.kaopiz.kprogresshud.KProgressHUD;

import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import de.hdodenhof.circleimageview.CircleImageView;

import app.callbacks.ApiConfigCallback;
import app.callbacks.ApiService;
import app.callbacks.MainExitDialogCancelListener;
import app.callbacks.MainExitDialogListener;
import app.callbacks.MainInterstitialListener;
import app.callbacks.MainNativeAdListener;
import app.callbacks.MainResultLogger;
import app.callbacks.SecondaryInterstitialListener;
import app.callbacks.SettingsCallback;
import app.callbacks.TransactionDbHelper;
import app.callbacks.UserSyncCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import makemoney.spinandearn.readandearn.ui.LoginActivity;

/**
 * Implements both listener interfaces, so drawer items and every clickable card or bottom-bar view
 * are handled by this one instance.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, View.OnClickListener {
    /**
     * registerCoins is parsed with Integer.parseInt when the invite text is built, so it must hold
     * digits. It is divided by coinRate in float arithmetic, so a coinRate of 0 yields Infinity
     * (or NaN for 0/0) instead of an exception.
     */
    public static String registerCoins;
    public static int coinRate;
    public static String coinCost;
    public static String baseUrl;
    public static String currencySymbol;
    /**
     * Read from the "make_ads" preference in onCreate. 0 means ads are on; any other value skips
     * creating the interstitials, and openSelectedScreen then opens screens directly.
     */
    public static int adsDisabled;
    public static String currencyCode;
    public static String displayName;
    public static String photoUrl;
    public static String apiKey;
    public static String userEmail;
    public static String firebaseUid;
    /**
     * These static views are assigned in setupAds, and updateBalanceText writes to them, so that
     * method only works after setupAds has run.
     */
    public static TextView coinText;
    public static TextView moneyText;
    public static FirebaseUser currentUser;

    public RelativeLayout homeNav, shopNav, newsNav, profileNav;

    public TextView addCodeSchemaText, shareArticleSchemaText;

    public ImageView homeIcon, shopIcon, newsIcon, profileIcon;

    public LinearLayout adUnitView;
    public LinearLayout spinCard;
    public static String inviteCode;
    /**
     * countryIds, currencyCodes, currencyNames and currencySymbols are index-aligned, and index 0
     * is a placeholder in each. For example, index 2 gives "2", "USD", "U.S. Dollar" and "$".
     */
    public String[] countryIds = {"", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24"};
    public static int minimumWithdrawCoins;
    public static String coinBalance;
    /**
     * The "myearning" preferences store every value as a String, including counters and balances,
     * so readers must parse them.
     */
    public SharedPreferences prefs;
    public ApiService apiService;
    public static String moneyBalance;
    public TextView earnedCoinsText;
    public static String inviteCodeCoins;
    public static String shareArticleCoins;
    public LinearLayout scratchCard;
    public NativeBannerAd bannerAd;
    /**
     * highInterstitial is tried before lowInterstitial. Both stay null when adsDisabled is not 0.
     */
    public InterstitialAd highInterstitial, lowInterstitial;
    public NativeAdLayout adContainer;
    // Screen to open once an interstitial is shown or skipped: 1 withdraw, 2 invite code, 3 news, 4 spin, 5 scratch, 6 share
    public int pendingAction;
    public LinearLayout shareEarnCard;
    public CardView withdrawCard;
    public TransactionDbHelper dbHelper;
    public GoogleSignInClient signInClient;
    public KProgressHUD progressDialog;
    public LinearLayout articleCard, referCodeCard;
    public FirebaseAuth auth;
    public String[] currencyCodes = {"", "INR", "USD", "AUD", "BRL", "CAD", "CZK", "DKK", "EUR", "HKD", "HUF", "ILS", "JPY", "MYR", "MXN", "NOK", "NZD", "PHP", "PLN", "GBP", "SEK", "CHF", "TWD", "THB", "TRY"};
    public String[] currencyNames = {"Select Country Currency", "Indian Rupee", "U.S. Dollar", "Australian Dollar", "Brazilian Real", "Canadian Dollar", "Czech Koruna", "Danish Krone", "Euro", "Hong Kong Dollar", "Hungarian Forint", "Israeli New Sheqel", "Japanese Yen", "Malaysian Ringgit", "Mexican Peso", "Norwegian Krone", "New Zealand Dollar", "Philippine Peso", "Polish Zloty", "Pound Sterling", "Swedish Krona", "Swiss Franc", "Taiwan New Dollar", "Thai Baht", "Turkish Lira"};
    public String[] currencySymbols = {"", "₹", "$", "$", "R$", "C$", "Kč", "kr", "€", "$", "Ft", "₪", "¥", "RM", "$", "kr", "$", "₱", "zł", "£", "kr", "Fr", "$", "฿", "₺"};

    /**
     * The dialog cannot be cancelled, so the user has to pick one of the two buttons. Each
     * button's listener receives this activity.
     */
    public void showNoInternetDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setMessage("Connect to Internet or quit")
                .setCancelable(false)
                .setPositiveButton("Ok", new MainExitDialogCancelListener(this))
                .setNegativeButton("Quit", new MainExitDialogListener(this));
        dialogBuilder.create().show();
    }

    // Checks the mobile and Wi-Fi networks
    public boolean isNetworkConnected() {
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // A device without one of the radios has no network info for its type
        NetworkInfo.State mobileState = conMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) == null ? NetworkInfo.State.UNKNOWN : conMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState();
        NetworkInfo.State wifiState = conMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI) == null ? NetworkInfo.State.UNKNOWN : conMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState();
        // A network that is still CONNECTING counts as online, so the dialog is not shown while a
        // link is coming up.
        return mobileState == NetworkInfo.State.CONNECTED || mobileState == NetworkInfo.State.CONNECTING || wifiState == NetworkInfo.State.CONNECTING || wifiState == NetworkInfo.State.CONNECTED;
    }

    /**
     * Loading is asynchronous. The loaded ad reaches inflateBannerAd through the static
     * showBannerAd wrapper, which takes the activity and the ad.
     */
    public final void loadBannerAd() {
        bannerAd = new NativeBannerAd(this, getString(R.string.fb_native_banner1));
        bannerAd.setAdListener(new MainNativeAdListener(this));
        bannerAd.loadAd();
    }

    public final String logTag = "tag";

    /**
     * When ads are on and an interstitial is loaded, only the ad is shown and no screen starts
     * here. pendingAction keeps its value for whatever runs after the ad. If neither ad is loaded,
     * the code falls through to the pendingAction chain. For example, with pendingAction 4 and no
     * ad loaded, SpinActivity opens. The default value 0, or any value outside 1 to 6, opens
     * nothing.
     */
    public void openSelectedScreen() {
        if (adsDisabled == 0) {
            if (highInterstitial.isLoaded()) {
                highInterstitial.show();

            } else if (lowInterstitial.isLoaded()) {
                lowInterstitial.show();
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

    /**
     * unregisterView runs first so the ad detaches from any views it was bound to before. Each
     * call inflates a new unit and appends it to native_banner_ad_container.
     */
    public final void inflateBannerAd(NativeBannerAd nativeBannerAd) {
        nativeBannerAd.unregisterView();
        adContainer = findViewById(R.id.native_banner_ad_container);
        adUnitView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.native_banner_ad_unit, adContainer, false);
        adContainer.addView(adUnitView);
        RelativeLayout adChoicesContainer = adUnitView.findViewById(R.id.ad_choices_container);
        // The AdOptionsView is placed at index 0 after removeAllViews, so the choices container
        // holds only this view.
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeBannerAd, adContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        TextView nativeAdTitle = adUnitView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adUnitView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdSponsoredLabel = adUnitView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adUnitView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adUnitView.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // an ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        nativeAdSponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());
        // Only the title and the call-to-action button are registered as clickable. The icon view
        // is passed to the SDK separately as the media slot.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeBannerAd.registerViewForInteraction(adUnitView, nativeAdIconView, clickableViews);
    }

    /**
     * Appends fixed suffixes. For example, with coins "150", money "1.5" and currencySymbol "₹",
     * it shows "150 Coin" and "1.5 ₹".
     */
    public void updateBalanceText(String coins, String money) {
        coinText.setText(coins + " Coin");
        moneyText.setText(money + " " + currencySymbol);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // The nested negated checks form a dispatch on the item id. Home restarts this activity,
        // and the other items open the transaction list, the store page, the developer page, the
        // share intent, an email chooser or logout. Unknown ids do nothing. Every path closes the
        // drawer and returns true.
        int id = menuItem.getItemId();
        if (id != R.id.nav_home) {
            if (id != R.id.nav_transaction) {
                if (id == R.id.nav_rate) {
                    // The market scheme needs a store app on the device. Without one,
                    // startActivity throws ActivityNotFoundException, which becomes a toast.
                    Intent playStoreIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getString(R.string.package_name)));
                    try {
                        startActivity(playStoreIntent);
                    } catch (ActivityNotFoundException ale) {
                        Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show();
                    }
                } else if (id == R.id.nav_more) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=" + getString(R.string.consol_name))));
                } else if (id != R.id.nav_share) {
                    if (id == R.id.nav_send) {
                        Intent share = new Intent(Intent.ACTION_SEND);
                        share.setData(Uri.parse("mailto:"));
                        share.setType("message/rfc822");
                        share.putExtra(Intent.EXTRA_EMAIL, new String[]{getString(R.string.email_id)});
                        share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                        startActivity(Intent.createChooser(share, ""));
                    } else if (id == R.id.nav_logout) {
                        // Firebase and the Facebook login manager are signed out right away.
                        // LoginActivity opens and this activity finishes only when the Google
                        // client's sign-out task completes, so the user is not sent to login until
                        // all three sessions are cleared.
                        FirebaseAuth.getInstance().signOut();
                        LoginManager.getInstance().logOut();
                        signInClient.signOut().addOnCompleteListener(this, task -> {
                            startActivity(new Intent(MainActivity.this, LoginActivity.class));
                            finish();
                        });
                    }
                } else {
                    // The reward shown in the invite text is registerCoins divided by coinRate.
                    // For example, "500" and 100 give 5.0, so the text reads "INR 5.0" with the
                    // default currency code.
                    float earning = (float) Integer.parseInt(registerCoins) / coinRate;
                    Bitmap icon = BitmapFactory.decodeResource(getResources(), R.drawable.banner);
                    // insertImage writes the banner bitmap into the shared image store and returns
                    // null on failure. In that case the stream extra is set to a null Uri and only
                    // the text is shared.
                    String path = MediaStore.Images.Media.insertImage(getContentResolver(), icon, "title", null);
                    Uri imageUri = path == null ? null : Uri.parse(path);
                    Intent waIntent = new Intent(Intent.ACTION_SEND);
                    waIntent.setType("image/png");
                    // The intent is limited to a single target package. Any exception from
                    // starting it is caught and shown as the "App Not Installed" toast.
                    waIntent.setPackage("com.whatsapp");
                    waIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                    waIntent.putExtra(Intent.EXTRA_TEXT,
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
            // Starting a fresh MainActivity and finishing this one reruns onCreate, which rereads
            // preferences and rebuilds the screen.
            startActivity(new Intent(MainActivity.this, MainActivity.class));
            finish();
        }
        ((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawer(Gravity.START);
        return true;
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // An open drawer takes the back press, so the activity only closes when the drawer is
        // already shut.
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        // pendingAction is set before anything else so that the ad path or the dialog path sees
        // the chosen screen. Article, scratch, spin and withdraw check connectivity first. The
        // invite-code and share-earn cards go straight to openSelectedScreen.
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
                // The bottom-bar entries open their screens directly, without interstitials or a
                // network check. Home restarts this activity.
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
        // adsDisabled is read before setupAds because setupAds and openSelectedScreen branch on
        // it. The progress HUD is shown before the auth check.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        prefs = getSharedPreferences("myearning", Context.MODE_PRIVATE);
        // Integer.parseInt throws if the stored value is not numeric. The default "0" means ads
        // are on.
        adsDisabled = Integer.parseInt(prefs.getString("make_ads", "0"));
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
        currentUser = auth.getCurrentUser();
        GoogleSignInOptions signInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();
        signInClient = com.google.android.gms.auth.api.signin.GoogleSignIn.getClient(this, signInOptions);
        // Without a signed-in user, the HUD is dismissed and the method returns after finish. The
        // static profile fields and setupAds are then never reached on this path.
        if (currentUser == null) {
            progressDialog.dismiss();
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            return;
        }
        firebaseUid = currentUser.getUid();
        displayName = currentUser.getDisplayName();
        userEmail = currentUser.getEmail();
        // String.valueOf turns a missing photo Uri into the text "null" rather than a Java null.
        // That text is what gets loaded and sent to the server.
        photoUrl = String.valueOf(currentUser.getPhotoUrl());
        // A failure while filling the drawer header is only logged, so startup continues without
        // the name or photo.
        try {
            View navHeader = navigationView.getHeaderView(0);
            TextView navUserName = navHeader.findViewById(R.id.txt_user_name);
            CircleImageView navProfileImage = navHeader.findViewById(R.id.user_profile_image);
            navUserName.setText(displayName);
            com.bumptech.glide.Glide.with(this).load(photoUrl).centerCrop().placeholder(R.drawable.icon_lion).into(navProfileImage);
        } catch (Exception e) {
            Log.e("Nav_Image : ", e.getMessage());
        }
        // Defaults to "₹" until the user's currency symbol has been saved in preferences.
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

            // Same reward calculation as the drawer's share item, so the same parsing rules for
            // registerCoins and coinRate apply here.
            float earning = (float) Integer.parseInt(registerCoins) / coinRate;
            Bitmap icon = BitmapFactory.decodeResource(getResources(), R.drawable.banner);
            String path = MediaStore.Images.Media.insertImage(getContentResolver(), icon, "title", null);
            Uri imageUri = path == null ? null : Uri.parse(path);
            Intent waIntent = new Intent(Intent.ACTION_SEND);
            waIntent.setType("image/png");
            waIntent.setPackage("com.whatsapp");
            waIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
            waIntent.putExtra(Intent.EXTRA_TEXT,
                    "Hey Friends! Install this App and sign up using my invite Code: " + inviteCode + " to earn " + currencyCode + " " + earning + " instantly." + "\n\n" + "Lets earn unlimited money together by completing tasks on " + getString(R.string.app_name) + "." + "\n\n" + "Download " + getString(R.string.app_name) + " App Now!    " +
                            "\n" + "https://play.google.com/store/apps/details?id=" + getString(R.string.package_name));
            try {
                startActivity(Intent.createChooser(waIntent, "Share"));
            } catch (Exception e) {
                Toast.makeText(this, "App Not Installed", Toast.LENGTH_SHORT).show();
            }
            return true;
        } else if (id == R.id.action_rate) {
            Intent playStoreIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getString(R.string.package_name)));
            try {
                startActivity(playStoreIntent);
            } catch (ActivityNotFoundException ale) {
                Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show();
            }
            return true;
        } else if (id == R.id.action_more) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=" + getString(R.string.consol_name))));
            return true;
        } else if (id != R.id.action_privacy) {
            return super.onOptionsItemSelected(item);
        } else {
            Intent privacy = new Intent(Intent.ACTION_VIEW);
            privacy.setData(Uri.parse(getString(R.string.privacy)));
            startActivity(privacy);
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResult) {
        if (requestCode == 100) {
            if (grantResult[0] == PackageManager.PERMISSION_GRANTED && grantResult[1] == PackageManager.PERMISSION_GRANTED) {
                setupAds();
                return;
            }
            androidx.core.app.ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
        }
    }

    public final void loadSettings() {
        // Uses the static apiKey and the apiService field, which must both be set before this is
        // called. The response is handled by SettingsCallback with this activity.
        apiService.getSchema(apiKey).enqueue(new SettingsCallback(this));
    }

    /**
     * These static methods only forward to instance members or return instance fields, for code
     * that holds a MainActivity reference.
     */
    public static void triggerSync(MainActivity activity) {
        activity.syncUserData();
    }

    public final void syncUserData() {
        // Sends the Firebase uid, photo text, display name and email, two empty strings and
        // apiKey. The result goes to UserSyncCallback.
        apiService.register(firebaseUid, photoUrl, displayName, userEmail, "", "", apiKey).enqueue(new UserSyncCallback(this));
    }

    public final void initRemoteConfig() {
        // addValueEventListener fires on the first read and again on every change under
        // "MakeMoney", not just once. Because setupAds calls this, each run of setupAds adds
        // another listener.
        com.google.firebase.database.FirebaseDatabase.getInstance().getReference("MakeMoney").addValueEventListener(new ApiConfigCallback(this));
    }

    public static void showBannerAd(MainActivity activity, NativeBannerAd bannerAd) {
        activity.inflateBannerAd(bannerAd);
    }

    public static InterstitialAd getHighInterstitial(MainActivity activity) {
        return activity.highInterstitial;
    }

    public static InterstitialAd getLowInterstitial(MainActivity activity) {
        return activity.lowInterstitial;
    }

    public static void triggerSettingsLoad(MainActivity activity) {
        activity.loadSettings();
    }

    public static NativeBannerAd getBannerAd(MainActivity activity) {
        return activity.bannerAd;
    }

    /**
     * Does more than set up ads. Binding coinText and moneyText comes first so that balance
     * updates have targets before the remote-config listener and the ad loads start.
     */
    public final void setupAds() {
        coinText = findViewById(R.id.txt_coin);
        moneyText = findViewById(R.id.txt_rupee);
        addCodeSchemaText = findViewById(R.id.txt_addcodeschema);
        shareArticleSchemaText = findViewById(R.id.txt_sharearticle_schema);
        initRemoteConfig();
        AudienceNetworkAds.initialize(this);
        loadBannerAd();
        // MobileAds is initialized and both interstitials are created only when ads are on. The ad
        // listeners receive this activity.
        if (adsDisabled == 0) {
            com.google.android.gms.ads.MobileAds.initialize(this, getString(R.string.admob_appid));
            highInterstitial = new InterstitialAd(this);
            highInterstitial.setAdUnitId(getString(R.string.go_i1));
            highInterstitial.loadAd(new AdRequest.Builder().build());
            lowInterstitial = new InterstitialAd(this);
            lowInterstitial.setAdUnitId(getString(R.string.go_i1_low));
            lowInterstitial.loadAd(new AdRequest.Builder().build());
            highInterstitial.setAdListener(new MainInterstitialListener(this));
            lowInterstitial.setAdListener(new SecondaryInterstitialListener(this));
        }
        dbHelper = new TransactionDbHelper(this);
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
        // The day is formatted as "dd-MMM-yyyy" in the default locale and compared as a plain
        // string with the stored "date". A change of locale therefore changes the month text and
        // counts as a new day.
        String today = new SimpleDateFormat("dd-MMM-yyyy").format(Calendar.getInstance().getTime());
        currencyCode = prefs.getString("user_currency_code", "INR");
        // A fresh install has no "status" key, so the default "false" selects the first-launch
        // branch. That branch sets status to "true" so it runs only once.
        String status = prefs.getString("status", "false");
        SharedPreferences.Editor editor = prefs.edit();
        // First launch sets the starting balance; later launches reset the daily limits when the date changes
        if (status.equals("false")) {
            editor.putString("date", today);
            editor.putString("spin_left", "10");
            editor.putString("scratch_left", "10");
            editor.putString("postshare_left", "20");
            editor.putString("total_coin", "2000");
            editor.putString("total_rs", "0");
            editor.putString("ads_impression", "0");
            editor.putString("status", "true");
        } else if (!today.equals(prefs.getString("date", ""))) {
            editor.putString("spin_left", "10");
            editor.putString("scratch_left", "10");
            editor.putString("postshare_left", "20");
            editor.putString("date", today);
        }
        // commit writes synchronously, so the seeded or reset values are in place before any
        // screen opened from here reads them.
        editor.commit();
        spinCard.setOnClickListener(this);
        scratchCard.setOnClickListener(this);
        shareEarnCard.setOnClickListener(this);
        withdrawCard.setOnClickListener(this);
        articleCard.setOnClickListener(this);
        referCodeCard.setOnClickListener(this);
        // Notification channels exist only from Android O on. The channel id "MyNotification" must
        // match the id used when notifications are posted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("MyNotification", "MyNotification", NotificationManager.IMPORTANCE_DEFAULT);
            getSystemService(NotificationManager.class).createNotificationChannel(notificationChannel);
        }
        // Subscribes this device to the "general" messaging topic. MainResultLogger, which
        // receives this activity, handles the result.
        com.google.firebase.messaging.FirebaseMessaging.getInstance().subscribeToTopic("general").addOnCompleteListener(new MainResultLogger(this));
    }
}
