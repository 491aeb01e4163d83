/*
 * Robolectric tests that drive the account screens end to end and then check what FinanceDatabase
 * stored. Accounts are looked up by name among profile 1's accounts. Edits go through the
 * EditValueDialog sheet that a tapped row opens, found among the activity's fragments after the
 * main looper idles. Amounts are written and compared in hundredths: typing 250 stores "25000".
 * One test switches the default locale and must restore it so later tests are unaffected.
 */
package com.caltetec.padmaja.expense;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import account.list.AccountInfo;
import account.list.FinanceDatabase;
import app.expense.ui.EditValueDialog;
import app.expense.ui.ViewIds;
import com.caltetec.padmaja.expense.activities.AccountBalanceActivity;
import com.caltetec.padmaja.expense.multipleAccounts.CreateAccountActivity;
import com.caltetec.padmaja.expense.multipleAccounts.EditAccountActivity;
import model.Category;
import model.Transaction;

/** Creating, editing and deleting accounts, and their balances. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    /**
     * Returns the first account of profile 1 whose name matches, or null. getAccountsByProfile
     * gives untyped items, so each item is cast.
     */
    private static AccountInfo account(String name) {
        for (Object o : new FinanceDatabase(RuntimeEnvironment.getApplication()).getAccountsByProfile(1)) {
            if (name.equals(((AccountInfo) o).getAccountName())) return (AccountInfo) o;
        }
        return null;
    }

    @Test
    public void createdAccountShowsWithItsBalance() {
        // The create screen reads the profile to attach the account to from the "profileId" extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateAccountActivity.class).putExtra("profileId", 1L);
        CreateAccountActivity create = Robolectric.buildActivity(CreateAccountActivity.class, intent).setup().get();
        ((EditText) create.findViewById(ViewIds.account_identification)).setText("Savings");
        ((EditText) create.findViewById(ViewIds.bankDetails)).setText("City Bank");
        ((EditText) create.findViewById(ViewIds.opening_balance)).setText("250");
        create.findViewById(ViewIds.fab).performClick();
        assertTrue(create.isFinishing());
        AccountInfo savings = account("Savings");
        assertNotNull(savings);
        // The opening balance is kept in the accountType field in hundredths: 250 becomes "25000".
        assertEquals("25000", savings.getAccountType());

        // The balance query counts an opening balance from the account's first transaction on.
        ExpenseDatabase db = new ExpenseDatabase(create);
        Transaction t = new Transaction();
        t.setName("Interest");
        t.setAmount("1000");
        // Today's date in the format the database compares against.
        t.setDate(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()));
        t.setType(0);
        // The first category of type 0, so the entry's type and category agree.
        t.setCategory((Category) db.getCategories(0, false).get(0));
        t.setOtherBankIndicator("n");
        t.setToAccount(savings.getAccountId());
        db.insertTransaction(t);

        AccountBalanceActivity balances = Robolectric.buildActivity(AccountBalanceActivity.class).setup().get();
        ScreenText.settle(balances);
        List<String> texts = ScreenText.texts(balances.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Savings"));
        // 25000 opening balance plus the 1000 entry gives 26000, formatted as the screen formats
        // it with the true flag.
        assertTrue(texts.toString(), texts.contains(new AmountFormatter(balances).formatAmount("26000", true)));
    }

    /**
     * Stores a wallet with the given balance in hundredths, then finds its id through account. The
     * wallet must therefore show among profile 1's accounts, and the first "Wallet" there is the
     * one returned.
     */
    static long addWallet(String balance) {
        AccountInfo wallet = new AccountInfo();
        wallet.setAccountName("Wallet");
        wallet.setBankName("Cash");
        wallet.setAccountType(balance);
        wallet.setPrimaryFlag("n");
        wallet.setTimestamp(1);
        wallet.setAccountNumber("#C51162");
        new FinanceDatabase(RuntimeEnvironment.getApplication()).saveAccount(wallet);
        return account("Wallet").getAccountId();
    }

    private static ActivityController<EditAccountActivity> edit(long id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditAccountActivity.class).putExtra("accountId", id);
        return Robolectric.buildActivity(EditAccountActivity.class, intent).setup();
    }

    /** Taps a field's row and returns the editor sheet it opens, or null. */
    private static EditValueDialog editor(EditAccountActivity activity, int row) {
        // A row of 0 skips the tap, so the helper only reports whether a sheet is already open.
        if (row != 0) activity.findViewById(row).performClick();
        // Runs the pending fragment transaction so the sheet is attached before the search.
        shadowOf(Looper.getMainLooper()).idle();
        EditValueDialog sheet = null;
        // If more than one sheet is present, the last one found is returned.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof EditValueDialog) sheet = (EditValueDialog) f;
        }
        return sheet;
    }

    @Test
    public void accountIsRenamedAndDeleted() {
        long id = addWallet("0");
        EditAccountActivity activity = edit(id).get();
        EditValueDialog sheet = editor(activity, ViewIds.accountNameLayout);
        assertNotNull(sheet);
        ((EditText) sheet.requireView().findViewById(ViewIds.inputField)).setText("Travel card");
        // The assertion below shows that this button's click stores the typed name.
        sheet.requireView().findViewById(ViewIds.cancelButton).performClick();
        assertEquals("Travel card", new FinanceDatabase(activity).getAccount(id).getAccountName());

        Toolbar toolbar = activity.findViewById(ViewIds.toolbar);
        // Deleting goes through the toolbar menu item, which opens a confirmation dialog instead
        // of deleting at once.
        toolbar.getMenu().performIdentifierAction(ViewIds.deleteAccountItem, 0);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the posted deletion and the finish run before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(new FinanceDatabase(activity).getAccount(id));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aNegativeBalanceStaysNegativeWhenSavedWhereTheMinusIsATrueMinusSign() {
        // In Swedish formatting a negative amount shows a U+2212 minus sign instead of a hyphen.
        // Saving the untouched value must still give back "-5000".
        Locale before = Locale.getDefault();
        Locale.setDefault(new Locale("sv", "SE"));
        try {
            long id = addWallet("-5000");
            EditValueDialog sheet = editor(edit(id).get(), ViewIds.balanceLayout);
            sheet.requireView().findViewById(ViewIds.cancelButton).performClick();
            assertEquals("-5000", new FinanceDatabase(RuntimeEnvironment.getApplication()).getAccount(id).getAccountType());
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void anEditorOpenWhenTheScreenIsRecreatedCloses() {
        ActivityController<EditAccountActivity> controller = edit(addWallet("0"));
        assertNotNull(editor(controller.get(), ViewIds.accountNameLayout));
        // Recreating the activity must not bring the open sheet back; row 0 only looks for one.
        controller.recreate();
        assertNull(editor(controller.get(), 0));
    }
}
