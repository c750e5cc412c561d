/*
 * Gson model for a transaction history reply. It holds a STATUS flag and a DATA array of
 * Transaction entries, each with a name, coin amount, date and type. All of them are kept as
 * strings, with no parsing or ordering here.
 */
package app.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransactionResponse {

    @Expose
    @SerializedName("STATUS")
    public Boolean status;
    @Expose
    @SerializedName("DATA")
    public List<Transaction> data = null;


    public class Transaction {

        @Expose
        @SerializedName("transaction_name")
        public String transactionName;
        @Expose
        @SerializedName("transaction_coins")
        public String transactionCoins;
        @Expose
        @SerializedName("transaction_date")
        public String transactionDate;
        @Expose
        @SerializedName("transaction_type")
        public String transactionType;


    }

}
