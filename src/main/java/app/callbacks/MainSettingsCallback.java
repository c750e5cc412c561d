package app.callbacks;

import makemoney.spinandearn.readandearn.MainActivity;

public class MainSettingsCallback implements i.d_2<UserResponse> {
public final MainActivity activity;

public MainSettingsCallback(MainActivity activity) {
        this.activity = activity;
        }

@Override
public void a(i.b_2<UserResponse> call, i.u<UserResponse> response) {
        UserResponse data = response.a();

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
public void a(i.b_2<UserResponse> call, Throwable t) {
        // On failure only the dialog closes, and the wallet load is skipped.
        activity.progressDialog.dismiss();
        }
        }
