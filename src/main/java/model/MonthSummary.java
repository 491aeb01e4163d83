/*
 * Immutable row of a year summary: month and year locate it, and the three amounts arrive as
 * ready-formatted strings. All fields are final and set once by the constructor.
 */
package model;

/** One month's row of a year summary: income, expense and balance (or carry-forward) amounts. */
public class MonthSummary {

    private final int month;
    private final int year;
    private final String income;
    private final String expense;
    private final String balance;

    public MonthSummary(int month, int year, String income, String expense, String balance) {
        this.month = month;
        this.year = year;
        this.income = income;
        this.expense = expense;
        this.balance = balance;
    }

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }

    public String getIncome() {
        return income;
    }

    public String getExpense() {
        return expense;
    }

    public String getBalance() {
        return balance;
    }
}
