/*
 * Holds one year's month records and its income and expense totals.
 */
package com.caltetec.padmaja.expense;

import java.util.ArrayList;

public class YearlyFrame {
    int year;
    int totalIncome = 0;
    int totalExpense = 0;
    ArrayList<MonthRecord> records = new ArrayList<>();

}
