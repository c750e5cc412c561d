/*
 * List adapter that shows each CurrencyItem's code and name as one row on the registration screen.
 * It reads the list passed in directly, without copying it.
 */
package app.callbacks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import makemoney.spinandearn.readandearn.R;
import makemoney.spinandearn.readandearn.RegisterActivity;

public class CurrencyAdapter extends BaseAdapter {

    public RegisterActivity registerActivity;
    public List<CurrencyItem> currencies;
    public LayoutInflater inflater;

    public CurrencyAdapter(RegisterActivity registerActivity, List<CurrencyItem> currencies) {
        this.registerActivity = registerActivity;
        this.currencies = currencies;
        inflater = (LayoutInflater.from(registerActivity));
    }

    @Override
    public int getCount() {
        // The row count follows the shared list's size at the time it is called.
        return currencies.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position, not the CurrencyItem, so callers that want the item must index
        // currencies themselves.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A fresh row is inflated on every call and the passed-in view is overwritten, so rows are
        // not recycled.
        view = inflater.inflate(R.layout.layout_currency, viewGroup, false);
        TextView code = view.findViewById(R.id.code);
        TextView name = view.findViewById(R.id.name);
        code.setText(currencies.get(i).getCode());
        name.setText(currencies.get(i).getName());
        return view;
    }
}
