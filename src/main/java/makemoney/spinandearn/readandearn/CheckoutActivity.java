/*
 * Shows the product stored in ProductActivity.selectedProduct and places it as a coin purchase.
 * initViews fills the image, name and price from that static field, so it must be set before this
 * activity opens; the next button's listener receives this activity. submitOrder sends a withdraw
 * request built from the product, user id and the city and country fields, then shows an info
 * dialog at once without waiting for the reply. placeOrder is a static forwarder to submitOrder.
 */
package makemoney.spinandearn.readandearn;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import app.callbacks.ApiClient;
import app.callbacks.ApiService;
import app.callbacks.CheckoutCloseClickListener;
import app.callbacks.CheckoutHomeClickListener;
import app.callbacks.CheckoutNoopResponseCallback;
import app.callbacks.CheckoutPurchaseClickListener;

public class CheckoutActivity extends AppCompatActivity {

    public SharedPreferences preferences;
    public ImageView closeButton;
    public ImageView productImage;
    public TextView productName,priceText,fullPriceText;
    public RelativeLayout nextButton;
    public EditText cityInput,countryInput;
    public ApiService apiService;
    /**
     * Read only by submitOrder. They are not assigned in this class, so they must be filled before
     * the order is submitted.
     */
    public String city,country;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkout);
        getSupportActionBar().hide();
        initViews();
    }

    public final void initViews()
    {
        preferences = getSharedPreferences("myearning",MODE_PRIVATE);
        closeButton = findViewById(R.id.btn_close);
        productImage = findViewById(R.id.b_image);
        productName = findViewById(R.id.textView);
        priceText = findViewById(R.id.txt_price);
        fullPriceText = findViewById(R.id.txt_fprice);
        nextButton = findViewById(R.id.lyt_next);
        countryInput = findViewById(R.id.cntriy);
        cityInput = findViewById(R.id.city);
        // Glide loads the image from the product's link asynchronously and center-crops it into
        // the view.
        com.bumptech.glide.Glide.with(CheckoutActivity.this).load(ProductActivity.selectedProduct.productImageLink).centerCrop().into(productImage);
        productName.setText(ProductActivity.selectedProduct.productName);
        // Both price views show the same text; a price of 500 becomes "500 Coins" in each.
        priceText.setText(ProductActivity.selectedProduct.productPrice + " Coins");
        fullPriceText.setText(ProductActivity.selectedProduct.productPrice + " Coins");
        closeButton.setOnClickListener(new CheckoutCloseClickListener(this));
        nextButton.setOnClickListener(new CheckoutPurchaseClickListener(this));

    }

    /**
     * city and country must be assigned before this call. If unset, they appear as "null" in the
     * address string.
     */
    public final void submitOrder() {

        // A fresh service is built on every submit from the current MainActivity.baseUrl.
        apiService = ApiClient.buildRetrofit(MainActivity.baseUrl).create(ApiService.class);
        // The price is sent as text ("" + productPrice). The address is sent as "Address :
        // <city> , <country>".
        apiService.withdraw("Shopping: "+ProductActivity.selectedProduct.productName,""+ProductActivity.selectedProduct.productPrice,"0",MainActivity.firebaseUid,"Address : "+city+" , "+country,MainActivity.apiKey).enqueue(new CheckoutNoopResponseCallback(this));
        // The confirmation dialog opens right after enqueue, so it appears whether or not the
        // request later succeeds.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_info);
        dialog.setCancelable(true);
        // The window attributes are copied and set to wrap content, and they are applied only
        // after show() at the end of this method.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        AppCompatButton bt_close = dialog.findViewById(R.id.bt_close);
        // The listener gets both the activity and this dialog.
        bt_close.setOnClickListener(new CheckoutHomeClickListener(this,dialog));
        dialog.show();
        dialog.getWindow().setAttributes(lp);
    }

    public static void placeOrder(CheckoutActivity activity) {
        activity.submitOrder();
    }
}
