/*
 * Handles the server reply to a coin-adding request made from ViewNewsActivity. When the body's
 * status is true, it writes the new coin and money totals into the static MainActivity balances,
 * shows a toast and refreshes the activity's display. It then closes the progress dialog that was
 * shown before the request.
 */
package app.callbacks;

import android.app.ProgressDialog;
import android.widget.Toast;

import app.model.AddTransactionResponse;
import makemoney.spinandearn.readandearn.MainActivity;
import makemoney.spinandearn.readandearn.ViewNewsActivity;

public class CoinAddCallback implements retrofit2.Callback<AddTransactionResponse> {
    public final ViewNewsActivity activity;
    public final ProgressDialog dialog;

    public CoinAddCallback(ViewNewsActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(retrofit2.Call<AddTransactionResponse> call, retrofit2.Response<AddTransactionResponse> response) {
        AddTransactionResponse resp = response.body();
        // When status is false or the body is missing, nothing is updated and no toast shows. The dialog is dismissed on
        // every path.
        if (resp != null && resp.status) {
            // Stored as strings so other screens read the same shared balance, for example 120
            // coins becomes "120".
            MainActivity.coinBalance = "" + resp.data.coins;
            MainActivity.moneyBalance = "" + resp.data.money;

            Toast.makeText(activity, "Coins Added Successfully", Toast.LENGTH_SHORT).show();

            activity.updateCoinDisplay("" + resp.data.coins, "" + resp.data.money);
        }

        dialog.dismiss();
    }

    @Override
    public void onFailure(retrofit2.Call<AddTransactionResponse> call, Throwable t) {
        dialog.dismiss();
    }
}
