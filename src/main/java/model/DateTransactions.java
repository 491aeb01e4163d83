package model;

import java.util.List;

/** The transactions of one date, as listed in the monthly view. */
public class DateTransactions {

    private final String date;
    private final List<Transaction> transactions;

    public DateTransactions(String date, List<Transaction> transactions) {
        this.date = date;
        this.transactions = transactions;
    }

    public String getDate() {
        return date;
    }

    public List<Transaction> getTransactions() {
        return transactions;
    }
}
