/*
 * Plain holder of five public text fields that describe one transaction.
 */
package app.callbacks;

public class TransactionRecord {
    public String amount, date, id, time, category;
}
