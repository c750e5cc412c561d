package app.callbacks;

import makemoney.spinandearn.readandearn.MainActivity;

public class UserSyncCallback implements retrofit2.Callback<UserResponse> {
public final MainActivity activity;

public UserSyncCallback(MainActivity activity) {
        this.activity = activity;
        }

@Override
public void onResponse(retrofit2.Call<UserResponse> call, retrofit2.Response<UserResponse> response) {
        UserResponse data = response.body();

        if (data != null && data.status) {
        MainActivity.inviteCode = "" + data.data.inviteCode;
        MainActivity.coinBalance = "" + data.data.coins;
        MainActivity.moneyBalance = "" + data.data.money;

        // pick the symbol matching the user's currency
        for (int i = 0; i < activity.currencyCodes.length; i++) {
        if (activity.currencyCodes[i].equals(data.data.currency)) {
        MainActivity.currencyCode = String.valueOf(data.data.currency);
        MainActivity.currencySymbol = activity.currencySymbols[i];
        }
        }

        activity.updateBalanceText("" + data.data.coins, "" + data.data.money);
        }

        // Runs even on a null body or a false status, so the settings load always follows a
        // response.
        MainActivity.triggerSettingsLoad(activity);
        }

@Override
public void onFailure(retrofit2.Call<UserResponse> call, Throwable t) {
        // On failure only the dialog closes, and the settings load is skipped.
        activity.progressDialog.dismiss();
        }
        }
