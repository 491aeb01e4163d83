/*
 * Robolectric tests that build the shared custom views directly inside a bare AppCompatActivity
 * and drive them by clicking their child views. The views covered are the day and month
 * navigators, the account list, the calculator keypad popup and the currency picker dialog.
 * Listeners are lambdas or anonymous classes that append to a local list, and the asserts read
 * that list afterwards. The main looper is idled after steps that should show a popup or dialog,
 * before the test looks for it.
 */
package com.caltetec.padmaja.expense;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import android.content.DialogInterface;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import account.list.AccountInfo;
import account.list.FinanceDatabase;
import app.category2.ThemeColors;
import app.expense.ui.ViewIds;
import calc.expression.CalculatorKeypad;
import com.caltetec.padmaja.expense.customviews.dayview.DayLayout;
import com.caltetec.padmaja.expense.customviews.monthview.MonthLayout;
import com.caltetec.padmaja.expense.multipleAccounts.views.AccountListView;

/** The shared views as the screens use them. */
@RunWith(RobolectricTestRunner.class)
public class ViewLayerTest {

    /**
     * Applies AppTheme to the already set-up activity. Views created later with this activity as
     * context resolve their attributes from it.
     */
    private AppCompatActivity activity() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        return activity;
    }

    /**
     * Reduces a date to one integer per calendar day, ignoring the time of day. For example, 5
     * March 2024 is day 65 of a leap year, giving 65 + 1000 × 2024 = 2024065. Because a day of the
     * year is at most 366, two different days never share a key.
     */
    private static int dayOfYear(Date d) {
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        return c.get(Calendar.DAY_OF_YEAR) + 1000 * c.get(Calendar.YEAR);
    }

    @Test
    public void dayAndMonthLayoutsMoveToTheNextAndPreviousDayAndMonth() {
        AppCompatActivity activity = activity();
        DayLayout day = new DayLayout(activity);
        List<Date> days = new ArrayList<>();
        // Every date the day view reports is appended to days, in order.
        day.setOnMonthChangedListener(days::add);
        Date today = day.getDate();
        // One click on icon1 and then two on icon2 give three reports. The asserts expect them to
        // be today+1, today and today−1, so icon1 moves forward one day and icon2 moves back one
        // day.
        day.findViewById(ViewIds.icon1).performClick();
        day.findViewById(ViewIds.icon2).performClick();
        day.findViewById(ViewIds.icon2).performClick();
        assertEquals(3, days.size());
        Calendar c = Calendar.getInstance();
        c.setTime(today);
        c.add(Calendar.DAY_OF_YEAR, 1);
        assertEquals(dayOfYear(c.getTime()), dayOfYear(days.get(0)));
        // c is at today+1 here, so subtracting 2 days gives the expected today−1 of the third
        // report.
        c.add(Calendar.DAY_OF_YEAR, -2);
        assertEquals(dayOfYear(c.getTime()), dayOfYear(days.get(2)));

        MonthLayout month = new MonthLayout(activity);
        List<Date> months = new ArrayList<>();
        month.setOnMonthChangedListener(months::add);
        // After starting at 12/2023, the asserts expect January 2024 after rowImage1 and December
        // 2023 again after rowImage2.
        month.setYearMonth(12, 2023);
        month.findViewById(ViewIds.rowImage1).performClick();
        month.findViewById(ViewIds.rowImage2).performClick();
        Calendar m = Calendar.getInstance();
        // The two clicks are read from the end of the list, so the check doesn't depend on whether
        // setYearMonth itself reported a month.
        m.setTime(months.get(months.size() - 2));
        // Each month is compared as year × 12 + month. January 2024 gives 24288 and December 2023
        // gives 24287, so one step forward followed by one step back is checked exactly.
        assertEquals(2024 * 12 + Calendar.JANUARY, m.get(Calendar.YEAR) * 12 + m.get(Calendar.MONTH));
        m.setTime(months.get(months.size() - 1));
        assertEquals(2023 * 12 + Calendar.DECEMBER, m.get(Calendar.YEAR) * 12 + m.get(Calendar.MONTH));
    }

    @Test
    public void accountListViewReportsThePickedAccount() {
        AppCompatActivity activity = activity();
        // This account is saved before the list is built and given a profile, so it is already in
        // the database for the list to show.
        AccountInfo second = new AccountInfo();
        second.setAccountName("Wallet");
        second.setBankName("Cash");
        second.setTimestamp(1);
        second.setAccountType("0");
        second.setPrimaryFlag("n");
        second.setAccountNumber("#FFAB00");
        new FinanceDatabase(activity).saveAccount(second);

        AccountListView list = new AccountListView(activity, null, 0, false, true, false);
        activity.setContentView(list);
        List<String> picked = new ArrayList<>();
        list.setOnAccountSelectedListener(new AccountListView.OnAccountSelectedListener() {
            @Override public void onAccountSelected(AccountInfo account) { picked.add(account.getAccountName()); }
            @Override public void onAccountCleared() { picked.add("none"); }
        });
        list.setProfileId(1L);
        RecyclerView rows = list.findViewById(ViewIds.recyclerView);
        // A RecyclerView only creates its child rows during layout, so it is measured and laid out
        // by hand in a 1000 × 2000 px box before the rows are counted and clicked.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        // Two items means the database holds one account besides the saved "Wallet". The "Primary
        // Account" check below expects that to be the other one.
        assertEquals(2, rows.getAdapter().getItemCount());
        // Every laid-out row is clicked. The picked list is passed as the assert message, so a
        // failure shows what was actually reported.
        for (int i = 0; i < rows.getChildCount(); i++) rows.getChildAt(i).performClick();
        assertTrue(picked.toString(), picked.contains("Wallet"));
        assertTrue(picked.toString(), picked.contains("Primary Account"));
    }

    @Test
    public void calculatorKeypadEvaluatesTypedKeysIntoTheAmountField() {
        AppCompatActivity activity = activity();
        // The flag is stored before setupAmountInput runs, and the next assert expects that call
        // to return a keypad.
        new SettingsStore(activity).put(SettingsStore.ChangeKey.HAS_CALCULATOR, true);
        FrameLayout root = new FrameLayout(activity);
        EditText amount = new EditText(activity);
        root.addView(amount);
        activity.setContentView(root);
        CalculatorKeypad keypad = ThemeColors.ColorResolver.setupAmountInput(activity, amount, root);
        assertNotNull(keypad);
        // Focusing and clicking the amount field is expected to open the keypad as a PopupWindow.
        // Idling lets that happen before the latest popup is fetched.
        amount.requestFocus();
        amount.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        View keys = popup.getContentView();
        // The keys typed are 1, 2, + and 3, forming 12+3. After evaluate, the amount field is
        // expected to read 15.
        for (int id : new int[]{ViewIds.button1, ViewIds.button2, ViewIds.buttonPlus, ViewIds.button3})
            keys.findViewById(id).performClick();
        keypad.evaluate();
        assertEquals("15", amount.getText().toString());
    }

    @Test
    public void currencyPickerRejectsAnUnknownCode() {
        // Unlike the other tests, this one uses a plain activity without AppTheme applied.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CurrencyPickerDialog picker = new CurrencyPickerDialog();
        List<String> picked = new ArrayList<>();
        picker.setOnCurrencySelectedListener((key, value) -> picked.add(value));
        picker.show(activity.getSupportFragmentManager(), "currency");
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        AutoCompleteTextView input = dialog.findViewById(ViewIds.CURRENCY_INPUT);

        // "XYZ - Nowhere" is not a known currency. Confirming it must set an error on the input,
        // must not call the listener, and must leave the stored currency unchanged.
        input.setText("XYZ - Nowhere");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(input.getError());
        assertTrue(picked.isEmpty());
        // The store is expected to still read "INR - Indian Rupee", since nothing was picked in
        // this test.
        assertEquals("INR - Indian Rupee", new SettingsStore(activity).getString(SettingsStore.ChangeKey.SYSTEM_CURRENCY));

    }
}
