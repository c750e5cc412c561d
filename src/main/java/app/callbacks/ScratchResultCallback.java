/*
 * Handles the server reply to a scratch reward transaction. A successful reply fills and shows the
 * result dialog with the coins won, plays its sound and pushes the returned coin and money totals
 * into MainActivity's static balances and the scratch screen's labels. The progress dialog handed
 * in is dismissed on every reply and on failure.
 */
package app.callbacks;

import android.app.ProgressDialog;
import android.widget.TextView;

import app.model.AddTransactionResponse;
import makemoney.spinandearn.readandearn.MainActivity;
import makemoney.spinandearn.readandearn.R;
import makemoney.spinandearn.readandearn.ScratchActivity;

public class ScratchResultCallback implements retrofit2.Callback<AddTransactionResponse> {

    public final ScratchActivity scratchActivity;
    public final ProgressDialog progressDialog;
    /**
     * Coins won on this card, fixed at construction; used only for the dialog text, while both
     * balances come from the server reply.
     */
    public final int coins;


    public ScratchResultCallback(ScratchActivity activity, ProgressDialog progressDialog, int coins){
        this.scratchActivity = activity;
        this.progressDialog = progressDialog;
        this.coins = coins;
    }
    @Override
    public void onResponse(retrofit2.Call<AddTransactionResponse> call, retrofit2.Response<AddTransactionResponse> response) {
        AddTransactionResponse transactionResponse = response.body();
        // Dismissed before the status check, so a null body or false status still clears the
        // spinner; those cases show nothing else.
        progressDialog.dismiss();
        // Only a non-null body with status true updates the screen. A count of 1 is the
        // consolation result, since ScratchRevealListener turns a revealed 0 into 1, so the text
        // adds the two luck strings first; any other count, e.g. 25, reads "You won 25
        // coins...!!!".
        if (transactionResponse != null && transactionResponse.status) {

            ((TextView) scratchActivity.dialogView.findViewById(R.id.txt_info))
                    .setText(coins == 1 ? scratchActivity.getString(R.string.ohh) + " " + scratchActivity.getString(R.string.next_time_good_luck) + "\nYou won " + coins + " coins...!!!" : "You won " + coins + " coins...!!!");
            scratchActivity.dialogSound.start();
            scratchActivity.dialog.show();
            // data is read without a null check, so a reply with status true must carry it; the
            // totals are kept as strings.
            MainActivity.coinBalance = "" + transactionResponse.data.coins;
            MainActivity.moneyBalance = "" + transactionResponse.data.money;
            scratchActivity.setCoinLabels("" + transactionResponse.data.coins, "" + transactionResponse.data.money);

        }
    }

    @Override
    public void onFailure(retrofit2.Call<AddTransactionResponse> call, Throwable t) {
        // A failed call only closes the progress dialog; no message is shown.
        progressDialog.dismiss();
    }
}
