package app.callbacks;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog.Builder;

import makemoney.spinandearn.readandearn.CheckoutActivity;
import makemoney.spinandearn.readandearn.MainActivity;
import makemoney.spinandearn.readandearn.ProductActivity;

public class CheckoutPurchaseClickListener implements View.OnClickListener {

    public final CheckoutActivity activity;

    public CheckoutPurchaseClickListener(CheckoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.country = activity.cityInput.getText().toString();
        activity.city = activity.countryInput.getText().toString();
        EditText input;
        String error;
        if (activity.country.isEmpty()) {
            input = activity.cityInput;
            error = "Please Enter City Name";
        } else {
            if (!activity.city.isEmpty()) {
                int total_coin = Integer.parseInt(MainActivity.coinBalance);
                int selected_price = Integer.parseInt(ProductActivity.selectedProduct.productPrice);

                if (total_coin >= selected_price) {
                    int n_total_coins = total_coin - selected_price;
                    float n_total_pts = (float) n_total_coins / MainActivity.coinRate;
                    SharedPreferences.Editor edit = activity.preferences.edit();
                    edit.putString("total_coin", "" + n_total_coins);
                    edit.putString("total_rs", "" + n_total_pts);
                    edit.commit();
                    MainActivity.coinText.setText(activity.preferences.getString("total_coin", "0"));
                    MainActivity.rupeeText.setText(activity.preferences.getString("total_rs", "0"));
                    CheckoutActivity.placeOrder(activity);
                    return;
                }
                Builder dialog = new Builder(activity);
                dialog.setMessage("Your Coins is less than Product Value");
                dialog.setPositiveButton("Ok", new CheckoutAlertOkListener(this));
                dialog.create().show();
                return;
            }
            input = activity.countryInput;
            error = "Please Enter Country";
        }
        input.setError(error);
    }
}
