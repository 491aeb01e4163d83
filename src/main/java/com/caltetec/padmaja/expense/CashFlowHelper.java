/*
 * Opens a writable expense database and has CashFlowTable first rebuild its table, then
 * recalculate running totals on that same handle, before closing the database.
 */
package com.caltetec.padmaja.expense;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import account.list.CashFlowTable;

/** Rebuilds the monthly carry-forward table (cf_details) from the transactions. */
public final class CashFlowHelper {
    private final Context context;

    public CashFlowHelper(Context context) {
        this.context = context;
    }

    public void recalculateCashFlow() {
        SQLiteDatabase db = new ExpenseDatabase(context).getWritableDatabase();
        CashFlowTable table = new CashFlowTable(db);
        table.rebuildTable();
        table.recalculateRunningTotals();
        db.close();
    }
}
