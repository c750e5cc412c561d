package app.callbacks;

import android.app.ProgressDialog;
import android.widget.TextView;

import app.model.RewardResponse;

import i.b_2;
import i.d_2;
import i.u;

import makemoney.spinandearn.readandearn.MainActivity;
import makemoney.spinandearn.readandearn.R;
import makemoney.spinandearn.readandearn.SpinActivity;

public class SpinResultCallback implements d_2<RewardResponse> {

    public final SpinActivity spinActivity;
    public final ProgressDialog progressDialog;
    public final int resultType;

    public SpinResultCallback(SpinActivity spinActivity, ProgressDialog progressDialog, int resultType) {
        this.spinActivity = spinActivity;
        this.progressDialog = progressDialog;
        this.resultType = resultType;
    }

    @Override
    public void a(b_2<RewardResponse> call, u<RewardResponse> response) {
        RewardResponse loginResponse = response.a();
        if (loginResponse.status) {
            progressDialog.dismiss();
            TextView txtInfo = (TextView) spinActivity.rewardView.findViewById(R.id.txt_info);
            txtInfo.setText(resultType == 1 ? spinActivity.getString(R.string.ohh) + " " + spinActivity.getString(R.string.next_time_good_luck) + "\nYou won " + resultType + " coins...!!!" : "You won " + resultType + " coins...!!!");
            spinActivity.dialogSound.start();
            spinActivity.rewardDialog.show();
            MainActivity.coinBalance = "" + loginResponse.data.status;
            MainActivity.rupeeBalance = "" + loginResponse.data.data;
            spinActivity.setCoinLabels("" + loginResponse.data.status, "" + loginResponse.data.data);
        }
    }

    @Override
    public void a(b_2<RewardResponse> call, Throwable t) {
        spinActivity.rewardDialog.dismiss();
    }
}
