/*
 * Runs bulk actions on a list of selected items through Android dialogs: deleting them, moving
 * them to a picked category, and changing their date. Each action turns the list into transaction
 * ids, writes the change through a new ExpenseDatabase, and then invokes the callback. Items that
 * are not Transaction instances are skipped.
 */
package app.expense.ui;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;

import com.caltetec.padmaja.expense.ExpenseDatabase;
import com.caltetec.padmaja.expense.activities.CustomCategoryActivity;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import model.Category;
import model.Transaction;

/**
 * Bulk actions on selected transactions. Each reports through onResult: 0 when the database was
 * changed, 1 when the user cancelled.
 */
public final class DeleteDialogHelper {
    private final Context context;

    public DeleteDialogHelper(Context context) {
        this.context = context;
    }

    /**
     * Keeps only Transaction entries, so an empty or mixed list gives an empty or shorter id list.
     * Each listener calls this when the user confirms, so the list is read at that moment.
     */
    private static ArrayList<Integer> transactionIds(List<?> items) {
        ArrayList<Integer> ids = new ArrayList<>();
        for (Object item : items) {
            if (item instanceof Transaction) {
                ids.add(((Transaction) item).getTransactionId());
            }
        }
        return ids;
    }

    /** Asks before deleting the selected transactions. */
    public void confirmDelete(List<?> items, Function1<? super Integer, Unit> onResult) {
        // Both the Cancel button and cancelling the dialog report 1, so the caller is called back
        // whichever way the dialog closes without deleting.
        new MaterialAlertDialogBuilder(context)
                .setMessage(StringIds.DEFAULT_DELETE_MESSAGE)
                .setPositiveButton(StringIds.DELETE, (dialog, which) -> {
                    new ExpenseDatabase(context).deleteTransactions(transactionIds(items));
                    onResult.invoke(0);
                })
                .setNegativeButton(StringIds.CANCEL, (dialog, which) -> onResult.invoke(1))
                .setOnCancelListener(dialog -> onResult.invoke(1))
                .show();
    }

    /** Shows the category popup and moves the selected transactions to the category picked. */
    public void markPending(FloatingPopup popup, List<?> items, Function1<? super Integer, Unit> onResult) {
        // The type comes from the first item only. An empty list, or a first item that is not a
        // Transaction, falls back to 0.
        int type = !items.isEmpty() && items.get(0) instanceof Transaction ? ((Transaction) items.get(0)).getType() : 0;
        popup.setOnItemClickListener((parent, view, position, id) -> {
            Category category = (Category) parent.getAdapter().getItem(position);
            if (category.getId() == 9999L) { // the "add new category" entry opens the custom category screen
                context.startActivity(new Intent(context, CustomCategoryActivity.class));
                // Returns without dismissing or calling onResult, so the popup stays open and the
                // callback is still pending.
                return;
            }
            new ExpenseDatabase(context).moveTransactionsToCategory(transactionIds(items), category.getId());
            popup.dismiss();
            onResult.invoke(0);
        });
        popup.show(type, 3);
    }

    /** Lets the user pick a new date, starting at date, for the selected transactions. */
    public void changeDate(List<?> items, Function1<? super Integer, Unit> onResult, Date date) {
        // The Calendar is seeded from date so the picker opens on that day; Calendar months are
        // zero-based, as DatePickerDialog expects.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        DatePickerDialog picker = new DatePickerDialog(context, (view, year, month, day) -> {
            String picked = new DateHelper(context).formatDateUs(new DateHelper(context).makeDate(day, month, year), "yyyy-MM-dd");
            new ExpenseDatabase(context).changeTransactionsDate(transactionIds(items), picked);
            onResult.invoke(0);
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Only a cancel reports 1. A picked date reports 0 from the listener above.
        picker.setOnCancelListener(dialog -> onResult.invoke(1));
        picker.show();
    }
}
