/*
 * Shows the user's coin and money balances with a list of their transactions, and loads a native
 * banner ad at the top of the screen. onCreate hands all work to setupViews. That method starts
 * the ad request, shows a spinner the user cannot dismiss and builds the API service. It then
 * queues the remote transaction request, whose response goes to TransactionsCallback. Next it
 * reads the locally stored transactions into the transactions list and copies the balances from
 * MainActivity's static fields into the labels. The static helpers at the bottom let code outside
 * the class read the pending ad and render it through inflateBannerAd.
 */
package makemoney.spinandearn.readandearn;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kaopiz.kprogresshud.KProgressHUD;

import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;

import app.callbacks.ApiClient;
import app.callbacks.ApiService;
import app.callbacks.TransactionCloseListener;
import app.callbacks.TransactionDbHelper;
import app.callbacks.TransactionNativeAdListener;
import app.callbacks.TransactionRecord;
import app.callbacks.TransactionsCallback;

import java.util.ArrayList;
import java.util.List;

public class TransactionActivity extends AppCompatActivity {

    public final String tag = "tag";
    public TextView coinText,moneyText;
    public RecyclerView transactionList;
    /**
     * setupViews appends one record per local database row, in cursor order.
     */
    public List<TransactionRecord> transactions = new ArrayList<>();
    public TransactionDbHelper dbHelper;
    public ImageView backButton;
    public SharedPreferences preferences;
    public NativeBannerAd bannerAd;
    public NativeAdLayout bannerAdContainer;
    public LinearLayout bannerAdView;
    /**
     * Built and shown in setupViews with cancellation turned off, so tapping back does not dismiss
     * it; being public, code outside this class can reach it.
     */
    public KProgressHUD progressDialog;



    /**
     * Assigned in setupViews before fetchRemoteData is called, so that call always finds a built
     * service; calling fetchRemoteData earlier would dereference null.
     */
    public ApiService apiService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction);
        getSupportActionBar().hide();
        setupViews();
    }

    /**
     * Queues an asynchronous request for the current user's transactions, using MainActivity's
     * static user id and API key, and returns at once; TransactionsCallback is given this activity
     * so the response handler can reach it.
     */
    public final void fetchRemoteData() {

        apiService.getTransactions(MainActivity.firebaseUid, MainActivity.apiKey)
                .enqueue(new TransactionsCallback(this));


    }

    public final void setupViews() {

        // The Audience Network SDK is initialized before loadNativeBannerAd issues its request.
        AudienceNetworkAds.initialize(this);
        loadNativeBannerAd();
        progressDialog =KProgressHUD.create(TransactionActivity.this);
        progressDialog.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        progressDialog.setLabel("Please wait");
        progressDialog.setCancellable(false);
        progressDialog.setAnimationSpeed(2);
        // The spinner is shown before the request is queued, so it is already visible when loading
        // starts.
        progressDialog.show();
        apiService = ApiClient.buildRetrofit(MainActivity.baseUrl)
                .create(ApiService.class);
        dbHelper = new TransactionDbHelper(this);
        backButton = findViewById(R.id.btn_back);

        transactionList = findViewById(R.id.list);
        transactionList.setLayoutManager(new LinearLayoutManager(this));
        // Tells RecyclerView that item changes never alter the list's own size, so it can skip
        // re-measuring itself.
        transactionList.setHasFixedSize(true);

        coinText = findViewById(R.id.coin);
        moneyText = findViewById(R.id.rupee);
        // Only queues the request, so the local rows below are read straight away without waiting
        // for a response.
        fetchRemoteData();

        // Load the locally stored transactions
        Cursor cur = dbHelper.queryTransactions();
        // The check is needed because the do-while reads a row before it tests moveToNext; an
        // empty cursor has no first row, and getString would fail. With 3 rows the body runs 3
        // times, and moveToNext returns false after the third.
        if (cur.getCount() > 0) {
            cur.moveToFirst();
            do {
                TransactionRecord record = new TransactionRecord();

                // getColumnIndex returns -1 for a column the query did not return, and getString
                // then throws, so these names must match the stored table; the main_cat column
                // fills the category field.
                record.id = cur.getString(cur.getColumnIndex("id"));
                record.category = cur.getString(cur.getColumnIndex("main_cat"));
                record.amount = cur.getString(cur.getColumnIndex("amount"));
                record.date = cur.getString(cur.getColumnIndex("date"));
                record.time = cur.getString(cur.getColumnIndex("time"));
                transactions.add(record);
            } while (cur.moveToNext());
        }
        // Closed once every row is copied, which releases the cursor's database resources.
        cur.close();


        preferences = getSharedPreferences("myearning", MODE_PRIVATE);


        coinText.setText(MainActivity.coinBalance);
        // The money label is the balance, a space and the currency symbol; for example, a balance
        // of 12.5 with symbol "$" shows "12.5 $".
        moneyText.setText(MainActivity.moneyBalance + " " + MainActivity.currencySymbol);

        backButton.setOnClickListener(new TransactionCloseListener(this));

    }

    public final void loadNativeBannerAd() {
        // Instantiate a NativeBannerAd object.
        bannerAd = new NativeBannerAd(this, getString(R.string.fb_native_banner2));
        bannerAd.setAdListener(new TransactionNativeAdListener(this));

        // Request an ad
        bannerAd.loadAd();
    }

    public final void inflateBannerAd(NativeBannerAd ad) {
        // Detaches the ad from any views it was registered with earlier, so it can be bound to the
        // freshly inflated unit below.
        ad.unregisterView();

        // Add the Banner Ad to the Ad View
        bannerAdContainer = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(TransactionActivity.this);
        // Inflate the Ad view.
        bannerAdView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, bannerAdContainer, false);
        // Each call inflates and adds a new unit, so rendering twice leaves two units stacked in
        // the container.
        bannerAdContainer.addView(bannerAdView);

        // Create an AdOptionsView.
        RelativeLayout adChoicesContainer = bannerAdView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(TransactionActivity.this, ad, bannerAdContainer);
        // Cleared first so the container holds only this one AdChoices view, at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = bannerAdView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = bannerAdView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = bannerAdView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = bannerAdView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = bannerAdView.findViewById(R.id.native_ad_call_to_action);

        // Setting the Text.
        nativeAdCallToAction.setText(ad.getAdCallToAction());
        // When there is no call to action the button becomes INVISIBLE rather than GONE, so it
        // still takes up its space in the layout.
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
                bannerAdView,
                nativeAdIconView,
                clickableViews);
    }

    /**
     * Static accessors give code outside this class the ad created in loadNativeBannerAd and a way
     * to render a loaded ad.
     */
    public static NativeBannerAd getNativeAd(TransactionActivity activity) {
        return activity.bannerAd;
    }

    public static void inflateBannerAdFor(TransactionActivity activity, NativeBannerAd ad) {
        activity.inflateBannerAd(ad);
    }
}
