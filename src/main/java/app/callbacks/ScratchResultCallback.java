package app.callbacks;

import android.app.ProgressDialog;
import android.widget.TextView;

import app.model.AddTransactionResponse;
import makemoney.spinandearn.readandearn.MainActivity;
import makemoney.spinandearn.readandearn.R;
import makemoney.spinandearn.readandearn.ScratchActivity;

public class ScratchResultCallback implements i.d_2<AddTransactionResponse> {

    public final ScratchActivity scratchActivity;
    public final ProgressDialog progressDialog;
    public final int coins;


    public ScratchResultCallback(ScratchActivity activity, ProgressDialog progressDialog, int coins){
        this.scratchActivity = activity;
        this.progressDialog = progressDialog;
        this.coins = coins;
    }
    @Override
    public void a(i.b_2<AddTransactionResponse> call, i.u<AddTransactionResponse> response) {
        AddTransactionResponse transactionResponse = response.a();
        progressDialog.dismiss();
        if (transactionResponse != null && transactionResponse.status) {

            ((TextView) scratchActivity.dialogView.findViewById(R.id.txt_info))
                    .setText(coins == 1 ? scratchActivity.getString(R.string.ohh) + " " + scratchActivity.getString(R.string.next_time_good_luck) + "\nYou won " + coins + " coins...!!!" : "You won " + coins + " coins...!!!");
            scratchActivity.dialogSound.start();
            scratchActivity.dialog.show();
            MainActivity.coinBalance = "" + transactionResponse.data.coins;
            MainActivity.moneyBalance = "" + transactionResponse.data.money;
            scratchActivity.setCoinLabels("" + transactionResponse.data.coins, "" + transactionResponse.data.money);

        }
    }

    @Override
    public void a(i.b_2<AddTransactionResponse> call, Throwable t) {
        progressDialog.dismiss();
    }
}
