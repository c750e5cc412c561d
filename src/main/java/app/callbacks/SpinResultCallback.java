package app.callbacks;

import android.app.ProgressDialog;
import android.widget.TextView;

import app.model.AddTransactionResponse;

import i.b_2;
import i.d_2;
import i.u;

import makemoney.spinandearn.readandearn.MainActivity;
import makemoney.spinandearn.readandearn.R;
import makemoney.spinandearn.readandearn.SpinActivity;

public class SpinResultCallback implements d_2<AddTransactionResponse> {

    public final SpinActivity spinActivity;
    public final ProgressDialog progressDialog;
    public final int resultType;

    public SpinResultCallback(SpinActivity spinActivity, ProgressDialog progressDialog, int resultType) {
        this.spinActivity = spinActivity;
        this.progressDialog = progressDialog;
        this.resultType = resultType;
    }

    @Override
    public void a(b_2<AddTransactionResponse> call, u<AddTransactionResponse> response) {
        AddTransactionResponse loginResponse = response.a();
        progressDialog.dismiss();
        if (loginResponse != null && loginResponse.status) {
            TextView txtInfo = spinActivity.dialogView.findViewById(R.id.txt_info);
            txtInfo.setText(resultType == 1 ? spinActivity.getString(R.string.ohh) + " " + spinActivity.getString(R.string.next_time_good_luck) + "\nYou won " + resultType + " coins...!!!" : "You won " + resultType + " coins...!!!");
            spinActivity.dialogSound.start();
            spinActivity.dialog.show();
            MainActivity.coinBalance = "" + loginResponse.data.coins;
            MainActivity.moneyBalance = "" + loginResponse.data.money;
            spinActivity.setCoinLabels("" + loginResponse.data.coins, "" + loginResponse.data.money);
        }
    }

    @Override
    public void a(b_2<AddTransactionResponse> call, Throwable t) {
        progressDialog.dismiss();
    }
}
