/*
 * Handles the settings response for MainActivity. A non-null body with a true status fills
 * MainActivity's static reward and withdrawal values, writes two reward messages into the
 * activity's text views, and picks a coin cost by currency code. The progress dialog is dismissed
 * after every response and every failure.
 */
package app.callbacks;

import app.model.SettingsResponse;
import makemoney.spinandearn.readandearn.MainActivity;

public class SettingsCallback implements retrofit2.Callback<SettingsResponse> {

    public final MainActivity activity;

    public SettingsCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(retrofit2.Call<SettingsResponse> call, retrofit2.Response<SettingsResponse> response) {
        SettingsResponse data = response.body();

        // A null body or a false status skips all updates and leaves the earlier static values as
        // they were. When the status is true, parseInt on minimumWithdraw and on the chosen cost
        // throws if the text is not a whole number.
        if (data != null && data.status) {

            // set values
            MainActivity.minimumWithdrawCoins = Integer.parseInt(data.data.minimumWithdraw);
            MainActivity.inviteCodeCoins = data.data.addInviteCodeCoins;
            MainActivity.shareArticleCoins = data.data.shareArticleCoins;
            MainActivity.registerCoins = data.data.registerCoins;

            activity.addCodeSchemaText.setText("Enter the Invite Code and Earn coin " + MainActivity.inviteCodeCoins + " immediately");
            activity.shareArticleSchemaText.setText("Earn " + MainActivity.shareArticleCoins + " coins from each article by sharing it to your friends");

            // determine which appropriate value to hold corresponding to the selected
            // currency code
            MainActivity.coinCost = !MainActivity.currencyCode.equals("USD") &&
                    !MainActivity.currencyCode.equals("ILS")
                    && !MainActivity.currencyCode.equals("JPY")
                    && !MainActivity.currencyCode.equals("AUD")
                    && !MainActivity.currencyCode.equals("BRL")
                    && !MainActivity.currencyCode.equals("CAD")
                    && !MainActivity.currencyCode.equals("HKD")
                    && !MainActivity.currencyCode.equals("EUR")
                    && !MainActivity.currencyCode.equals("TWD")
                    && !MainActivity.currencyCode.equals("GBP") ?
                    data.data.costCoinsLow : data.data.costCoinsHigh;

            // With currency code EUR, or any of the other nine listed codes, costCoinsHigh is
            // chosen; any other code gets costCoinsLow. coinRate holds that string as an int.
            MainActivity.coinRate = Integer.parseInt(MainActivity.coinCost);

        }

        activity.progressDialog.dismiss();

    }

    @Override
    public void onFailure(retrofit2.Call<SettingsResponse> call, Throwable t) {
        activity.progressDialog.dismiss();
    }
}
