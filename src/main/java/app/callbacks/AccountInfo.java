package app.callbacks;

/**
 * Plain holder with string fields, all null until assigned.
 */
public class AccountInfo {
    public String name, code, id, value, currency;
}
