/*
 * Copies the currency picked in the registration screen's spinner into fields on RegisterActivity,
 * which RegisterSubmitClickListener and FirstTimeReferCallback later read. The position indexes
 * currencyItems directly, so that list must be in the same order as the spinner's adapter.
 */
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

        registerActivity.currencyCode=registerActivity.currencyItems.get(position).getCode();
        registerActivity.countryId=registerActivity.currencyItems.get(position).getCountry();
        registerActivity.currencyName=registerActivity.currencyItems.get(position).getName();
        // The item's flag value is what gets stored as the currency symbol.
        registerActivity.currencySymbol=registerActivity.currencyItems.get(position).getFlag();

    }

    /**
     * Clearing the selection leaves the values from the last pick in place.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
