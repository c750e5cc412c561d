/*
 * Handles the server reply to the first-time refer-code check during registration and steers
 * RegisterActivity to one of three outcomes: a coins dialog, straight on to MainActivity, or an
 * invalid-code dialog. A successful reply also saves the chosen currency into the activity's
 * preferences. The progress dialog is dismissed on every path, success or failure.
 */
package app.callbacks;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;
import android.widget.Toast;

import app.model.CoinsResponse;
import makemoney.spinandearn.readandearn.MainActivity;
import makemoney.spinandearn.readandearn.R;
import makemoney.spinandearn.readandearn.RegisterActivity;

public class FirstTimeReferCallback implements retrofit2.Callback<CoinsResponse> {

    public final RegisterActivity registerActivity;

    public FirstTimeReferCallback(RegisterActivity activity) {
        this.registerActivity = activity;
    }

    @Override
    public void onResponse(retrofit2.Call<CoinsResponse> call, retrofit2.Response<CoinsResponse> response) {
        CoinsResponse coinsResponse = response.body();
        // A null body, as on a non-2xx reply, or a false status skips every dialog and preference
        // write, so the user stays on the register screen with only the progress dialog closed.
        if (coinsResponse != null && coinsResponse.status)
        {
            // A non-zero count means the code earned a reward, e.g. 50 shows "You Get 50
            // coins...!!!".
            if(coinsResponse.coins!=0)
            {
                ((TextView) registerActivity.collectDialogView.findViewById(R.id.txt_info))
                        .setText("You Get "+coinsResponse.coins+" coins...!!!");
                registerActivity.referStatus =1;
                registerActivity.collectDialog.show();
            } else{
                // Zero coins with no code entered means the code step was skipped, so registration
                // goes straight on; zero coins with a code entered means the code was rejected.
                if(registerActivity.referCode.isEmpty())
                {
                    registerActivity.startActivity(new Intent(registerActivity, MainActivity.class));
                    registerActivity.finish();
                }
                else
                {
                    registerActivity.referStatus =1;
                    ((TextView) registerActivity.limitDialogView.findViewById(R.id.txt_info))
                            .setText("Invalid Refercode");
                    registerActivity.limitDialog.show();
                }
            }
            // These writes still run after finish() in the skip branch; finish only schedules
            // teardown, so the preferences are still usable, and commit stores them before this
            // method returns.
            SharedPreferences.Editor editor = registerActivity.preferences.edit();
            editor.putString("user_currency_id", registerActivity.countryId);
            editor.putString("user_currency_code", registerActivity.currencyCode);
            editor.putString("user_currency_name", registerActivity.currencyName);
            editor.putString("user_currency_symbol", registerActivity.currencySymbol);
            editor.commit();


        }
        registerActivity.progressDialog.dismiss();

    }

    @Override
    public void onFailure(retrofit2.Call<CoinsResponse> call, Throwable t) {
        registerActivity.progressDialog.dismiss();
        Toast.makeText(registerActivity,"Something Went Wrong,Please try Again",Toast.LENGTH_SHORT).show();
    }
}
