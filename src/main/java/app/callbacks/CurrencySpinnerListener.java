package app.callbacks;

import android.view.View;
import android.widget.AdapterView;

import makemoney.spinandearn.readandearn.RegisterActivity;

public class CurrencySpinnerListener implements AdapterView.OnItemSelectedListener {

    public final RegisterActivity registerActivity;

    public CurrencySpinnerListener(RegisterActivity activity) {
        this.registerActivity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        registerActivity.currencyCode=registerActivity.currencyList.get(position).getCode();
        registerActivity.currencyId=registerActivity.currencyList.get(position).getId();
        registerActivity.currencyName=registerActivity.currencyList.get(position).getName();
        registerActivity.currencySymbol=registerActivity.currencyList.get(position).getSymbol();

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
