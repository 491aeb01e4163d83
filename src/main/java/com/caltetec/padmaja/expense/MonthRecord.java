/*
 * Groups a month number with its income and expense integers.
 */
package com.caltetec.padmaja.expense;

class MonthRecord {
    int month, income, exp;

    public MonthRecord(int m, int i, int e){
        this.month=m;
        this.income=i;
        this.exp=e;
    }
}
