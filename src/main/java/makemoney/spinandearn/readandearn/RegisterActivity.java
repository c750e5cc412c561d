/*
 * Registration step that offers a currency spinner and a referral code field, then sends both to
 * checkFirstTimeReferCode together with the auth id from the launching intent and the API key read
 * from the myearning preferences. The base URL used for the Retrofit service comes from the same
 * preferences. initViews combines four parallel arrays into CurrencyItem rows for the spinner and
 * prepares a reward-collect dialog, a limit dialog and three sound players. Listener objects from
 * app.callbacks receive this activity and handle spinner selection, the continue button and both
 * dialog buttons. sendRegistration shows the progress HUD and enqueues the request, whose result
 * goes to a FirstTimeReferCallback.
 */
package makemoney.spinandearn.readandearn;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.callbacks.ApiClient;
import app.callbacks.ApiService;
import app.callbacks.CurrencyAdapter;
import app.callbacks.CurrencyItem;
import app.callbacks.CurrencySpinnerListener;
import app.callbacks.FirstTimeReferCallback;
import app.callbacks.RegisterDoneClickListener;
import app.callbacks.RegisterSkipClickListener;
import app.callbacks.RegisterSubmitClickListener;
import app.callbacks.TransactionDbHelper;
import app.callbacks.util.StatusBarHelper;

import androidx.appcompat.app.AlertDialog;

import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.List;

public class RegisterActivity extends AppCompatActivity {

    public Button continueButton;
    public EditText referCodeInput;
    public Spinner currencySpinner;

    public ApiService apiService;
    public SharedPreferences preferences;
    public TransactionDbHelper dbHelper;
    public KProgressHUD progressDialog;

    public String referCode;
    /**
     * authId is null when the launching intent has no user_authid extra. apiKey and baseUrl fall
     * back to empty strings when their preferences are missing.
     */
    public String authId, apiKey, baseUrl;
    public View contentView;

    /**
     * Each dialog is built once in initViews and kept, so it can be shown repeatedly without being
     * inflated again.
     */
    public View collectDialogView;
    public AlertDialog collectDialog;

    /**
     * All three players are created in initViews and released in onDestroy.
     */
    public MediaPlayer bottleSound;
    public MediaPlayer dialogSound;
    public MediaPlayer coinsSound;
    public AlertDialog limitDialog;
    public View limitDialogView;

    /**
     * The four arrays below are parallel: index i of each describes one spinner row. All four must
     * keep the same length, currently 25, because populateCurrencyList loops over
     * countryIds.length and indexes the others with the same i. Row 0 is the "Select Country
     * Currency" prompt, with an empty id, code and symbol. For example, index 8 gives id "8", code
     * "EUR", name "Euro" and symbol "€".
     */
    public String[] countryIds = {"",
            "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11",
            "12", "13", "14", "15", "16", "17", "18", "19", "20", "21",
            "22", "23", "24"};

    public String[] currencyCodes = {"",
            "INR", "USD", "AUD", "BRL", "CAD", "CZK", "DKK", "EUR", "HKD", "HUF", "ILS",
            "JPY", "MYR", "MXN", "NOK", "NZD", "PHP", "PLN", "GBP", "SEK", "CHF", "TWD",
            "THB", "TRY"};

    public String[] currencyNames = {"Select Country Currency",
            "Indian Rupee", "U.S. Dollar", "Australian Dollar", "Brazilian Real", "Canadian Dollar", "Czech Koruna",
            "Danish Krone", "Euro", "Hong Kong Dollar", "Hungarian Forint", "Israeli New Sheqel",
            "Japanese Yen", "Malaysian Ringgit", "Mexican Peso", "Norwegian Krone", "New Zealand Dollar",
            "Philippine Peso", "Polish Zloty", "Pound Sterling", "Swedish Krona", "Swiss Franc",
            "Taiwan New Dollar", "Thai Baht", "Turkish Lira"};

    public String[] currencySymbols = {"",
            "\u20B9", "$", "$", "R$", "C$", "Kč",
            "kr", "€", "$", "Ft", "₪",
            "¥", "RM", "$", "kr", "$",
            "₱", "zł", "£", "kr", "Fr",
            "$", "฿", "₺"};

    public List<CurrencyItem> currencyItems = new ArrayList<>();
    /**
     * These start empty, matching prompt row 0. sendRegistration sends currencyCode and
     * currencySymbol exactly as they stand at submit time.
     */
    public String currencyCode = "", countryId = "", currencyName = "", currencySymbol = "";
    public int selectedPosition = 0;
    public int referStatus;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        getSupportActionBar().hide();

        contentView = findViewById(android.R.id.content);

        StatusBarHelper.setColor(RegisterActivity.this, android.R.color.white);
        StatusBarHelper.setTransparentForImageView(RegisterActivity.this);

        initViews();

    }

    @Override
    public void onDestroy() {
        // Frees the native resources of the three players created in initViews. None of them may
        // be used after this point.
        super.onDestroy();
        bottleSound.release();
        dialogSound.release();
        coinsSound.release();
    }

    public final void initViews() {
        bottleSound = MediaPlayer.create(this, R.raw.bottlesound);
        dialogSound = MediaPlayer.create(this, R.raw.dialog_sound);
        coinsSound = MediaPlayer.create(this, R.raw.coins_collect);
        // getStringExtra returns null when the extra is absent, and that value is passed unchanged
        // into the API call.
        authId = getIntent().getStringExtra("user_authid");
        dbHelper = new TransactionDbHelper(this);
        preferences = getSharedPreferences("myearning", MODE_PRIVATE);
        apiKey = preferences.getString("apikey", "");
        baseUrl = preferences.getString("base_url", "");

        // The service is built from the stored base_url preference, so an empty preference gives
        // Retrofit an empty base URL.
        apiService = ApiClient.buildRetrofit(baseUrl)
                .create(ApiService.class);

        progressDialog = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("Please wait")
                .setCancellable(false)
                .setAnimationSpeed(2);

        // The layout is inflated with no parent because setView makes the dialog its parent. The
        // transparent window background leaves only the layout's own background visible.
        collectDialogView = LayoutInflater.from(this).inflate(R.layout.dialog_check_reward_two, null);
        collectDialog = new AlertDialog.Builder(this)
                .create();
        collectDialog.setView(collectDialogView);
        collectDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Non-cancelable, so back presses and outside touches are ignored and only the collect
        // button's listener can act.
        collectDialog.setCancelable(false);
        TextView collectButton = collectDialogView.findViewById(R.id.txt_collect);
        collectButton.setOnClickListener(new RegisterDoneClickListener(this));

        limitDialogView = LayoutInflater.from(this).inflate(R.layout.dialog_check_limit, null);
        limitDialog = new AlertDialog.Builder(this)
                .create();
        limitDialog.setView(limitDialogView);
        limitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The limit dialog follows the same pattern, and its ok button is handled by a
        // RegisterSkipClickListener.
        limitDialog.setCancelable(false);
        TextView okButton = limitDialogView.findViewById(R.id.txt_ok);
        okButton.setOnClickListener(new RegisterSkipClickListener(this));

        currencySpinner = findViewById(R.id.sp_currency);
        currencySpinner.setOnItemSelectedListener(new CurrencySpinnerListener(this));
        referCodeInput = findViewById(R.id.et_refercode);
        continueButton = findViewById(R.id.btn_login);

        // The list is filled after the spinner is found, because populateCurrencyList sets the
        // adapter on it.
        populateCurrencyList();

        continueButton.setOnClickListener(new RegisterSubmitClickListener(this));

    }

    /**
     * Static entry point that lets callback classes holding this activity trigger the submission.
     */
    public static void submit(RegisterActivity registerActivity) {
        registerActivity.sendRegistration();
    }

    public final void sendRegistration() {
        // The HUD was built non-cancelable, so the user cannot dismiss it. It stays up until other
        // code hides it after the call returns.
        progressDialog.show();
        // The field is read at submit time, so an empty field sends an empty string as the
        // referral code.
        referCode = referCodeInput.getText().toString();
        apiService.checkFirstTimeReferCode(authId, referCode, currencyCode, currencySymbol, apiKey)
                .enqueue(new FirstTimeReferCallback(this));
    }


    public final void populateCurrencyList() {
        // Each pass builds one row from index i of all four arrays, which is why they must match
        // in length and order. The symbol array fills the item's flag slot.
        for (int i = 0; i < countryIds.length; i++) {
            CurrencyItem currencyItem = new CurrencyItem();
            currencyItem.setCountry(countryIds[i]);
            currencyItem.setCode(currencyCodes[i]);
            currencyItem.setName(currencyNames[i]);
            currencyItem.setFlag(currencySymbols[i]);
            currencyItems.add(currencyItem);
        }

        // Row order in the adapter matches the array order, so a spinner position maps straight
        // back to an index into the four arrays.
        CurrencyAdapter adapter = new CurrencyAdapter(this, currencyItems);
        currencySpinner.setAdapter(adapter);
    }

}
