/*
 * Validates the checkout form and, if the user can afford the selected product, deducts the
 * product's price from the coin balance and places the order. City is checked first, then country,
 * and the first empty field gets an inline error that stops the flow. Balances come from
 * MainActivity's static string fields and from ProductActivity's selected product. The result is
 * written to preferences and also to MainActivity's shared labels.
 */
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
        activity.city = activity.cityInput.getText().toString();
        activity.country = activity.countryInput.getText().toString();
        EditText input;
        String error;
        if (activity.city.isEmpty()) {
            input = activity.cityInput;
            error = "Please Enter City Name";
        } else {
            if (!activity.country.isEmpty()) {
                // Both values are held as strings, so an empty or non-numeric value throws
                // NumberFormatException here before anything is saved.
                int total_coin = Integer.parseInt(MainActivity.coinBalance);
                int selected_price = Integer.parseInt(ProductActivity.selectedProduct.productPrice);

                if (total_coin >= selected_price) {
                    int remainingCoins = total_coin - selected_price;
                    // The float cast forces float division. For example, 750 coins left at a rate
                    // of 100 gives 7.5, which is stored as "7.5".
                    float remainingMoney = (float) remainingCoins / MainActivity.coinRate;
                    SharedPreferences.Editor edit = activity.preferences.edit();
                    edit.putString("total_coin", "" + remainingCoins);
                    edit.putString("total_rs", "" + remainingMoney);
                    edit.commit();
                    // The labels are read back from preferences, so they show exactly the strings
                    // that were just committed.
                    MainActivity.coinText.setText(activity.preferences.getString("total_coin", "0"));
                    MainActivity.moneyText.setText(activity.preferences.getString("total_rs", "0"));
                    // The order is placed only after the reduced balance has been committed.
                    CheckoutActivity.placeOrder(activity);
                    return;
                }
                // This is reached only when the balance is below the price, and the alert's Ok
                // button only closes it.
                Builder builder = new Builder(activity);
                builder.setMessage("Your Coins is less than Product Value");
                builder.setPositiveButton("Ok", new CheckoutAlertOkListener(this));
                builder.create().show();
                return;
            }
            input = activity.countryInput;
            error = "Please Enter Country";
        }
        // Shared exit for both validation errors: input and error were set by whichever field was
        // empty.
        input.setError(error);
    }
}
