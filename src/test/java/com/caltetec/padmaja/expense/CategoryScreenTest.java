/*
 * Robolectric tests of the custom category screen. Adding clicks the Compose button found by its
 * content description. No ad can load, so the name dialog opens on the failure path, and the new
 * category is checked in ExpenseDatabase and on screen. Deleting confirms a category that has one
 * transaction, and checks that the category is gone and the transaction remains with no category.
 */
package com.caltetec.padmaja.expense;

import static org.junit.Assert.*;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.caltetec.padmaja.expense.activities.CustomCategoryActivity;

import model.Category;
import model.Transaction;

/** The custom category screen: adding (the rewarded ad fails to load) and deleting categories. */
@RunWith(RobolectricTestRunner.class)
public class CategoryScreenTest {

    /**
     * Returns the first category of the given type with that name, or null. getCategories gives
     * untyped items.
     */
    private static Category category(ExpenseDatabase db, String name, int type) {
        for (Object o : db.getCategories(type, false)) {
            if (name.equals(((Category) o).getName())) return (Category) o;
        }
        return null;
    }

    @Test
    public void addingACategoryStoresItAndListsIt() {
        CustomCategoryActivity activity = Robolectric.buildActivity(CustomCategoryActivity.class).setup().get();
        ScreenText.settle(activity);
        // The click finds the button by its content description; it returns false when no node has
        // that text.
        assertTrue(ComposeClick.click(activity.getWindow().getDecorView(), activity.getString(R.string.fabDescription)));
        ScreenText.settle(activity);

        // No ad loads, so the add dialog opens on the failure path.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        ((EditText) dialog.findViewById(R.id.name_et)).setText("Pets");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ScreenText.settle(activity);

        // Added from this screen, the category has type 1.
        assertNotNull(category(new ExpenseDatabase(activity), "Pets", 1));
        assertTrue(ScreenText.texts(activity.getWindow().getDecorView()).contains("Pets"));
    }

    @Test
    public void deletingACategoryUncategorizesItsItems() {
        ExpenseDatabase db = new ExpenseDatabase(RuntimeEnvironment.getApplication());
        db.addCategory("Garden", 1);
        Category garden = category(db, "Garden", 1);
        Transaction t = new Transaction();
        t.setName("Seeds");
        t.setAmount("500");
        // This date string is what getDailyTransactions is queried with below.
        t.setDate("2024-04-01");
        t.setType(1);
        t.setCategory(garden);
        t.setOtherBankIndicator("n");
        t.setFromAccount(1);
        db.insertTransaction(t);
        CustomCategoryActivity activity = Robolectric.buildActivity(CustomCategoryActivity.class).setup().get();
        ScreenText.settle(activity);
        assertTrue(ScreenText.texts(activity.getWindow().getDecorView()).contains("Garden"));

        // What the item's "delete" menu entry calls.
        CustomCategoryActivity.showDeleteConfirmationOf(activity, garden.getId());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        String message = String.valueOf(((TextView) dialog.findViewById(android.R.id.message)).getText());
        // The message counts the transactions that will lose the category, here the single "Seeds"
        // entry.
        assertTrue(message, message.contains("uncategorize 1 items"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ScreenText.settle(activity);

        assertNull(category(new ExpenseDatabase(activity), "Garden", 1));
        Transaction seeds = null;
        // The daily list mixes other items with transactions, so only Transaction instances are
        // kept; the last one found wins.
        for (Object o : new ExpenseDatabase(activity).getDailyTransactions("2024-04-01", 1L)) {
            if (o instanceof Transaction) seeds = (Transaction) o;
        }
        assertNotNull(seeds);
        // The transaction survives the deletion but now has no category.
        assertNull(seeds.getCategory());
        assertFalse(ScreenText.texts(activity.getWindow().getDecorView()).contains("Garden"));
    }
}
