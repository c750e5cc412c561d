/*
 * RecyclerView adapter that shows each entry of a TransactionResponse's data list as one row.
 * onCreateViewHolder inflates tran_custom, and TransactionHolder finds the row's five text views.
 * onBindViewHolder then fills them for each position.
 */
package app.callbacks;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.TransactionResponse;
import makemoney.spinandearn.readandearn.R;
import makemoney.spinandearn.readandearn.TransactionActivity;

public class TransactionAdapter extends RecyclerView.Adapter<TransactionAdapter.TransactionHolder> {

    public LayoutInflater inflater;
    public TransactionActivity activity;
    public TransactionResponse response;

    public TransactionAdapter(TransactionActivity activity, TransactionResponse response) {
        this.activity = activity;
        this.response = response;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getItemCount() {
        // The row count is read from response.data on each call.
        return response.data.size();
    }

    @Override
    public void onBindViewHolder(TransactionHolder holder, int position) {
        // The index is one-based: position 0 shows "1".
        holder.index.setText("" + (position + 1));
        holder.category.setText(response.data.get(position).transactionName);
        holder.date.setText(response.data.get(position).transactionDate);

        // type "0" is a credit, anything else a debit
        if (Integer.parseInt(response.data.get(position).transactionType) == 0) {
            // Type 0 is shown as a green credit with a plus sign, so 50 coins shows "+50".
            holder.amount.setText("+" + response.data.get(position).transactionCoins);
            holder.amount.setTextColor(Color.parseColor("#689F38"));
            holder.type.setText("Credit");
        } else {
            // Any other numeric type is shown as a red debit, for example "-50". A type that is
            // not a number makes parseInt throw before either branch runs.
            holder.amount.setText("-" + response.data.get(position).transactionCoins);
            holder.amount.setTextColor(Color.parseColor("#E53935"));
            holder.type.setText("Debit");
        }
    }


    @Override
    public TransactionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so RecyclerView, not the inflater, adds the row to the parent.
        View view = inflater.inflate(R.layout.tran_custom, parent, false);

        return new TransactionHolder(view);
    }

    /**
     * Looks up the five text views of a row once, so binding can reuse them.
     */
    class TransactionHolder extends RecyclerView.ViewHolder {
        public TextView index, category, date, type, amount;

        public TransactionHolder(View itemView) {
            super(itemView);

            index = itemView.findViewById(R.id.idno);
            category = itemView.findViewById(R.id.cat);
            date = itemView.findViewById(R.id.date);
            type = itemView.findViewById(R.id.type);
            amount = itemView.findViewById(R.id.amount);
        }
    }
}
