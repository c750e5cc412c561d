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
    public final int resultType;

    public SpinResultCallback(SpinActivity spinActivity, ProgressDialog progressDialog, int resultType) {
        this.spinActivity = spinActivity;
        this.progressDialog = progressDialog;
        this.resultType = resultType;
    }

    @Override
    public void onResponse(Call<AddTransactionResponse> call, Response<AddTransactionResponse> response) {
        AddTransactionResponse loginResponse = response.body();
        progressDialog.dismiss();
        if (loginResponse != null && loginResponse.status) {
            TextView txtInfo = (TextView) spinActivity.view.findViewById(R.id.txt_info);
            txtInfo.setText(resultType == 1 ? spinActivity.getString(R.string.ohh) + " " + spinActivity.getString(R.string.next_time_good_luck) + "\nYou won " + resultType + " coins...!!!" : "You won " + resultType + " coins...!!!");
            spinActivity.sound2.start();
            spinActivity.myDialog.show();
            MainActivity.coinBalance = "" + loginResponse.data.coins;
            MainActivity.rupeeBalance = "" + loginResponse.data.money;
            spinActivity.setCoinLabels("" + loginResponse.data.coins, "" + loginResponse.data.money);
        }
    }

    @Override
    public void onFailure(Call<AddTransactionResponse> call, Throwable t) {
        progressDialog.dismiss();
    }
}
