package app.callbacks;

import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import app.model.BalanceResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import makemoney.spinandearn.readandearn.AddInviteCodeActivity;
import makemoney.spinandearn.readandearn.MainActivity;
import makemoney.spinandearn.readandearn.R;

public class InviteCodeResponseCallback implements Callback<BalanceResponse> {

    public final AddInviteCodeActivity activity;

    public InviteCodeResponseCallback(AddInviteCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<BalanceResponse> call, Response<BalanceResponse> response) {
        BalanceResponse settingsResponse = response.body();
        if (settingsResponse != null && settingsResponse.status) {
            MainActivity.coinBalance = "" + settingsResponse.data.userCoins;
            MainActivity.rupeeBalance = "" + settingsResponse.data.userMoney;
            activity.showCoins("" + settingsResponse.data.userCoins, "" + settingsResponse.data.userMoney);
            activity.referCodeInput.setText("");
            ((TextView) activity.dialogView.findViewById(R.id.txt_info)).setText("You won " + MainActivity.inviteCodeCoins + " coins...!!!");
            activity.dialogSound.start();
            activity.dialog.show();
        }
        Toast.makeText(activity, settingsResponse != null ? settingsResponse.msg : "Something Went Wrong", Toast.LENGTH_SHORT).show();
        activity.progressDialog.dismiss();
    }

    @Override
    public void onFailure(Call<BalanceResponse> call, Throwable t) {
        Log.e("responsefail", "" + t.getMessage());
        activity.progressDialog.dismiss();
        Toast.makeText(activity, "Something Went Wrong", Toast.LENGTH_SHORT).show();
    }
}
