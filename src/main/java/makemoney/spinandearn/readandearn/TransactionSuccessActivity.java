/*
 * Shows the transaction-success screen with no action bar; the home button's clicks go to a
 * SuccessHomeClickListener that holds this activity.
 */
package makemoney.spinandearn.readandearn;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.callbacks.SuccessHomeClickListener;

public class TransactionSuccessActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_success);
        // getSupportActionBar returns null when the theme has no action bar, so this line needs a
        // theme that has one.
        getSupportActionBar().hide();
        findViewById(R.id.btn_home).setOnClickListener(new SuccessHomeClickListener(this));
    }
}
