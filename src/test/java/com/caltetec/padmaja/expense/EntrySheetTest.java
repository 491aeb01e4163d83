/*
 * Drives the expense entry form and the edit sheet inside a bare AppCompatActivity under
 * Robolectric, then checks what reaches transaction_table through ExpenseDatabase. The row helper
 * reads a saved row back by name, form builds an entry form bound to throwaway EditText views, and
 * taxi seeds one stored transaction for the sheet tests. The sheet tests show the sheet through
 * the support fragment manager and idle the main looper after each step, so the fragment's views
 * exist and its save has run before the database is queried.
 */
package com.caltetec.padmaja.expense;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.chart.ExpenseEntrySheet;
import app.chart2.ExpenseEntryForm;
import app.expense.ui.ViewIds;
import kotlin.Unit;
import model.Transaction;

/** The expense form and the edit sheet, hosted in a plain AppCompatActivity. */
@RunWith(RobolectricTestRunner.class)
public class EntrySheetTest {

    /**
     * Reads amount, from_account and transaction_id, all as strings, from the first row with this
     * name, or returns null when no row matches; the cursor is closed before returning.
     */
    private static String[] row(ExpenseDatabase db, String name) {
        Cursor c = db.getReadableDatabase().rawQuery(
                "select amount, from_account, transaction_id from transaction_table where name=?", new String[]{name});
        String[] r = c.moveToFirst() ? new String[]{c.getString(0), c.getString(1), c.getString(2)} : null;
        c.close();
        return r;
    }

    private static ExpenseEntryForm form(AppCompatActivity activity, String name, String amount) {
        EditText nameView = new EditText(activity);
        EditText amountView = new EditText(activity);
        nameView.setText(name);
        amountView.setText(amount);
        ExpenseEntryForm form = new ExpenseEntryForm(activity);
        form.bindViews(nameView, amountView, 1, new EditText(activity));
        return form;
    }

    @Test
    public void formSavesExpenseInHundredthsFromTheAccount() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ExpenseDatabase db = new ExpenseDatabase(activity);
        // The form hands the transaction it builds to this callback, which here writes it to the
        // database; the test then expects "12.50" to have been stored as 1250 hundredths.
        form(activity, "Lunch", "12.50").saveExpense(-1, new Date(), null, 1, -1L, false, 1L,
                t -> { db.insertTransaction((Transaction) t); return Unit.INSTANCE; });
        // Only amount and from_account are compared, because the third value is the generated id.
        assertArrayEquals(new String[]{"1250", "1"}, java.util.Arrays.copyOf(row(db, "Lunch"), 2));
    }

    @Test
    public void formRefusesBlankName() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        EditText nameView = new EditText(activity);
        nameView.setText("   ");
        ExpenseEntryForm form = new ExpenseEntryForm(activity);
        form.bindViews(nameView, new EditText(activity), 1, new EditText(activity));
        boolean[] saved = {false};
        // Three spaces count as a blank name: the callback must not run and the name field must
        // carry an error.
        form.saveExpense(-1, new Date(), null, 1, -1L, false, 1L, t -> { saved[0] = true; return Unit.INSTANCE; });
        assertFalse(saved[0]);
        assertNotNull(nameView.getError());
    }

    private static Transaction taxi(AppCompatActivity activity, ExpenseDatabase db) {
        Transaction t = new Transaction();
        t.setName("Taxi");
        t.setAmount("500");
        t.setDate(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()));
        t.setType(1);
        t.setFromAccount(1);
        t.setOtherBankIndicator("n");
        db.insertTransaction(t);
        // The id is read back from the saved row so that the sheet edits that same row; the amount
        // is then replaced with AmountFormatter's display form of 500.
        t.setTransactionId(Integer.parseInt(row(db, "Taxi")[2]));
        t.setAmount(new AmountFormatter(activity).formatAmount("500", false));
        return t;
    }

    @Test
    public void sheetSavesEditedAmount() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ExpenseDatabase db = new ExpenseDatabase(activity);
        Transaction t = taxi(activity, db);
        ExpenseEntrySheet sheet = new ExpenseEntrySheet(activity, t, 1L);
        boolean[] updated = {false};
        sheet.setDataUpdatedCallback(changed -> updated[0] = changed);
        sheet.show(activity.getSupportFragmentManager(), "sheet");
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) sheet.requireView().findViewById(ViewIds.form_input_1))
                .setText(new AmountFormatter(activity).formatAmount("725", false));
        // button2 saves the sheet; the row should then hold 725 as typed in display form, and the
        // callback should report a change with true.
        sheet.requireView().findViewById(ViewIds.button2).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("725", row(db, "Taxi")[0]);
        assertTrue(updated[0]);
    }

    @Test
    public void recreatingTheScreenClosesTheShownSheetWithoutACrash() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppCompatActivity activity = controller.get();
        new ExpenseEntrySheet(activity, taxi(activity, new ExpenseDatabase(activity)), 1L)
                .show(activity.getSupportFragmentManager(), "sheet");
        shadowOf(Looper.getMainLooper()).idle();

        // After the activity is recreated, the new fragment manager must hold no fragment with the
        // sheet's tag.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("sheet"));
    }
}
