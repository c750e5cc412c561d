package app.model;

import java.util.List;

import c.h.d.a.a_2;
import c.h.d.a.c_2;

public class TransactionResponse {

    @a_2
    @c_2("STATUS")
    public Boolean status;
    @a_2
    @c_2("DATA")
    public List<Transaction> data = null;


    public class Transaction {

        @a_2
        @c_2("transaction_name")
        public String transactionName;
        @a_2
        @c_2("transaction_coins")
        public String transactionCoins;
        @a_2
        @c_2("transaction_date")
        public String transactionDate;
        @a_2
        @c_2("transaction_type")
        public String transactionType;


    }

}
