package app.callbacks;

import makemoney.spinandearn.readandearn.MainActivity;

public class MainSettingsCallback implements retrofit2.Callback<UserResponse> {
public final MainActivity activity;

public MainSettingsCallback(MainActivity activity) {
        this.activity = activity;
        }

@Override
public void onResponse(retrofit2.Call<UserResponse> call, retrofit2.Response<UserResponse> response) {
        UserResponse data = response.body();

        if (data != null && data.status) {
        MainActivity.inviteCode = "" + data.data.inviteCode;
        MainActivity.coinBalance = "" + data.data.coins;
        MainActivity.rupeeBalance = "" + data.data.money;

        // pick the symbol matching the user's currency
        for (int i = 0; i < activity.currencyCodes.length; i++) {
        if (activity.currencyCodes[i].equals(data.data.currency)) {
        MainActivity.currencyCode = String.valueOf(data.data.currency);
        MainActivity.currencySymbol = activity.currencySymbols[i];
        }
        }

        activity.updateBalanceText("" + data.data.coins, "" + data.data.money);
        }

        // Runs even on a null body or a false status, so the wallet load always follows a
        // response.
        MainActivity.triggerWalletLoad(activity);
        }

@Override
public void onFailure(retrofit2.Call<UserResponse> call, Throwable t) {
        // On failure only the dialog closes, and the wallet load is skipped.
        activity.progressDialog.a();
        }
        }
