/*
 * Handles the server's reply to a spin transaction. The progress dialog is dismissed first on both
 * outcomes. A body with status true fills and shows the reward dialog, then copies the returned
 * coin and money totals into MainActivity's static fields and the spin screen's labels. A null
 * body, a status of false or a network failure only dismisses the progress dialog.
 */
package app.callbacks;

import android.app.ProgressDialog;
import android.widget.TextView;

import app.model.AddTransactionResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import makemoney.spinandearn.readandearn.MainActivity;
import makemoney.spinandearn.readandearn.R;
import makemoney.spinandearn.readandearn.SpinActivity;

public class SpinResultCallback implements Callback<AddTransactionResponse> {

    public final SpinActivity spinActivity;
    public final ProgressDialog progressDialog;
    /**
     * The amount shown in the dialog; balances use the totals the server returns instead.
     */
    public final int coins;

    public SpinResultCallback(SpinActivity spinActivity, ProgressDialog progressDialog, int coins) {
        this.spinActivity = spinActivity;
        this.progressDialog = progressDialog;
        this.coins = coins;
    }

    @Override
    public void onResponse(Call<AddTransactionResponse> call, Response<AddTransactionResponse> response) {
        AddTransactionResponse transactionResponse = response.body();
        progressDialog.dismiss();
        if (transactionResponse != null && transactionResponse.status) {
            TextView txtInfo = spinActivity.dialogView.findViewById(R.id.txt_info);
            // A win of exactly 1 coin gets the ohh and next_time_good_luck strings before the
            // count. Any other amount, for example 20, shows only "You won 20 coins...!!!".
            txtInfo.setText(coins == 1 ? spinActivity.getString(R.string.ohh) + " " + spinActivity.getString(R.string.next_time_good_luck) + "\nYou won " + coins + " coins...!!!" : "You won " + coins + " coins...!!!");
            spinActivity.dialogSound.start();
            spinActivity.dialog.show();
            // Totals come from the response, so the local balance matches the server rather than
            // adding coins to the old value.
            MainActivity.coinBalance = "" + transactionResponse.data.coins;
            MainActivity.moneyBalance = "" + transactionResponse.data.money;
            spinActivity.setCoinLabels("" + transactionResponse.data.coins, "" + transactionResponse.data.money);
        }
    }

    @Override
    public void onFailure(Call<AddTransactionResponse> call, Throwable t) {
        progressDialog.dismiss();
    }
}
