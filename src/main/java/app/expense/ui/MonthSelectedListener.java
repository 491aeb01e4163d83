/*
 * Callback for a month picker: the chosen month and year, or cancellation.
 */
package app.expense.ui;

public interface MonthSelectedListener {
    public void onMonthSelected(int month, int year);
    public void onCancel();
}
