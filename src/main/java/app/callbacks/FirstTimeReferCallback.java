package app.callbacks;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;
import android.widget.Toast;

import app.model.CoinsResponse;
import makemoney.spinandearn.readandearn.MainActivity;
import makemoney.spinandearn.readandearn.R;
import makemoney.spinandearn.readandearn.RegisterActivity;

public class FirstTimeReferCallback implements i.d_2<CoinsResponse> {

    public final RegisterActivity registerActivity;

    public FirstTimeReferCallback(RegisterActivity activity) {
        this.registerActivity = activity;
    }

    @Override
    public void a(i.b_2<CoinsResponse> call, i.u<CoinsResponse> response) {
        CoinsResponse dr = response.a();
        if (dr != null && dr.status)
        {
            if(dr.coins!=0)
            {
                ((TextView) registerActivity.collectDialogView.findViewById(R.id.txt_info))
                        .setText("You Get "+dr.coins+" coins...!!!");
                registerActivity.referStatus =1;
                registerActivity.collectDialog.show();
            } else{
                if(registerActivity.referCode.isEmpty())
                {
                    Intent i=new Intent(registerActivity, MainActivity.class);
                    registerActivity.startActivity(i);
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
    public void a(i.b_2<CoinsResponse> call, Throwable t) {
        registerActivity.progressDialog.dismiss();
        Toast.makeText(registerActivity,"Something Went Wrong,Please try Again",Toast.LENGTH_SHORT).show();
    }
}
