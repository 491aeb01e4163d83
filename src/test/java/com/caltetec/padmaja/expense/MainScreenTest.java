/*
 * Exercises MainActivity end to end under Robolectric on a 900dp-high configuration: each test
 * starts the activity with the first-run flag cleared, acts through its views, menus and dialogs,
 * and checks both the rows ExpenseDatabase returns for today and the texts ScreenText collects
 * from the tab pages. Tabs are addressed by index: 0 notes, 1 daily, 2 monthly and 3 yearly. Each
 * page is found by its fragment class. The helpers chain: quickAdd saves through the floating
 * button's quick form, todays reads the saved day back, and dailyAction with clickActionItem
 * drives the daily list's action mode.
 */
package com.caltetec.padmaja.expense;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;
import model.Category;

import app.binding.MainBinding;
import app.chart.DailyFragment;
import app.chart.ExpenseEntrySheet;
import app.chart.MonthlyFragment;
import app.chart.NoteEditFragment;
import app.chart.YearlyFragment;
import app.expense.ui.ViewIds;
import com.caltetec.padmaja.expense.activities.AccountBalanceActivity;
import com.caltetec.padmaja.expense.activities.ChartActivity;
import com.caltetec.padmaja.expense.activities.MainActivity;
import com.caltetec.padmaja.expense.activities.NeedHelpActivity;
import com.caltetec.padmaja.expense.activities.SearchActivity;
import com.caltetec.padmaja.expense.activities.SettingsActivity;
import model.Transaction;

/** The main screen, each job started from MainActivity as a user would. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h900dp")
public class MainScreenTest {
    /**
     * Robolectric application used for settings, strings and database access.
     */
    private Application app;
    /**
     * Today's date as yyyy-MM-dd in US digits, the key that todays and getNoteText are queried
     * with.
     */
    private String today;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // With the first-run flag off, MainActivity stays put instead of starting another screen,
        // which startsOnTheDailyTabOfFourTabs checks by expecting no started intent.
        new SettingsStore(app).put(SettingsStore.ChangeKey.FIRST_RUN, false);
        today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    private MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Every UI step in these tests is followed by ScreenText.settle before views or the
        // database are checked.
        ScreenText.settle(activity);
        return activity;
    }

    private void selectTab(MainActivity activity, int index) {
        activity.getBinding().tabLayout.getTabAt(index).select();
        ScreenText.settle(activity);
    }

    private View page(MainActivity activity, Class<? extends Fragment> type) {
        // Returns the root view of the first fragment of the given class; when there is none, the
        // test fails with an AssertionError naming the class.
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (type.isInstance(f)) return f.requireView();
        throw new AssertionError("no " + type.getSimpleName() + " page");
    }

    private void quickAdd(MainActivity activity, String name, String amount) {
        MainBinding b = activity.getBinding();
        // The floating button opens the quick entry fields; materialButton saves them on the day
        // the daily tab shows, as quickAddSavesOnTheDayThatTheDailyTabShows checks.
        b.fab.performClick();
        ScreenText.settle(activity);
        b.editName.setText(name);
        b.editAmount.setText(amount);
        b.materialButton.performClick();
        ScreenText.settle(activity);
    }

    private List<Transaction> todays() {
        List<Transaction> out = new ArrayList<>();
        // The list for today can hold items that are not Transaction objects; only transactions
        // are kept.
        for (Object o : new ExpenseDatabase(app).getDailyTransactions(today, 1L))
            if (o instanceof Transaction) out.add((Transaction) o);
        return out;
    }

    /** Long-presses today's first entry in the daily tab and taps an item of the action bar it opens. */
    private void dailyAction(MainActivity activity, int itemId) {
        // The record is searched for only inside the daily page, and the test fails with a message
        // when that page lists no entry.
        View record = ScreenText.find(page(activity, DailyFragment.class), R.id.daily_record_show);
        assertNotNull("no entry in the daily tab", record);
        record.performLongClick();
        ScreenText.settle(activity);
        assertTrue("no action " + itemId, clickActionItem(activity.getWindow().getDecorView(), itemId));
        ScreenText.settle(activity);
    }

    private static boolean clickActionItem(View v, int itemId) {
        // Depth-first search of the view tree: the first ActionMenuItemView with the given item id
        // is clicked and its performClick result is returned. False means no such item is shown,
        // which tappingMoreEntriesInTheActionModeSelectsThemAll relies on.
        if (v instanceof ActionMenuItemView && ((ActionMenuItemView) v).getItemData().getItemId() == itemId)
            return v.performClick();
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) if (clickActionItem(g.getChildAt(i), itemId)) return true;
        }
        return false;
    }

    @Test
    public void startsOnTheDailyTabOfFourTabs() {
        MainActivity activity = start();
        MainBinding b = activity.getBinding();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(4, b.tabLayout.getTabCount());
        // Tab 0 is left unchecked here; tabs 1 to 3 must carry the daily, monthly and yearly
        // titles.
        assertEquals(app.getString(R.string.daily), String.valueOf(b.tabLayout.getTabAt(1).getText()));
        assertEquals(app.getString(R.string.monthly), String.valueOf(b.tabLayout.getTabAt(2).getText()));
        assertEquals(app.getString(R.string.yearly), String.valueOf(b.tabLayout.getTabAt(3).getText()));
        // The daily tab, index 1, is selected at start rather than the first tab.
        assertEquals(1, b.tabLayout.getSelectedTabPosition());
    }


    @Test
    public void anEmptyOrZeroAmountIsRefused() {
        MainActivity activity = start();
        // With an empty amount nothing is saved, and the typed name is kept for a retry.
        quickAdd(activity, "Lunch", "");
        assertTrue(todays().isEmpty());
        assertEquals("Lunch", activity.getBinding().editName.getText().toString());
        // Zero is refused too, this time with the amountNotPositive error on the amount field.
        activity.getBinding().editAmount.setText("0");
        activity.getBinding().materialButton.performClick();
        ScreenText.settle(activity);
        assertTrue(todays().isEmpty());
        assertEquals(app.getString(R.string.amountNotPositive),
                String.valueOf(activity.getBinding().editAmount.getError()));
    }






    @Test
    public void quickAddShowsInDailyMonthlyAndYearly() {
        MainActivity activity = start();
        quickAdd(activity, "Lunch", "12.5");
        assertEquals(1, todays().size());
        // A successful save clears the name field.
        assertEquals("", activity.getBinding().editName.getText().toString());
        assertTrue(ScreenText.texts(page(activity, DailyFragment.class)).contains("Lunch"));
        selectTab(activity, 2);
        List<String> monthly = ScreenText.texts(page(activity, MonthlyFragment.class));
        // 12.5 as typed is shown as 12.50 in the monthly tab; anyContains allows it to appear
        // inside a longer text.
        assertTrue(monthly.toString(), monthly.contains("Lunch") && ScreenText.anyContains(monthly, "12.50"));
        selectTab(activity, 3);
        List<String> yearly = ScreenText.texts(page(activity, YearlyFragment.class));
        // The yearly tab shows the amount both as 12.50 and as -12.50.
        assertTrue(yearly.toString(), yearly.contains("12.50") && yearly.contains("-12.50"));
    }

    @Test
    public void theCategoryPopupFiltersBySearchTextAndSetsThePickedCategory() {
        TestScheduler debounce = new TestScheduler();
        // The computation scheduler is swapped for a TestScheduler, so the search debounce fires
        // only when time is advanced by hand; io and main-thread work run at once on the
        // trampoline.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> debounce);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        try {
            MainActivity activity = start();
            activity.getBinding().imageView2.performClick();
            ScreenText.settle(activity);
            GridView grid = activity.findViewById(R.id.category_grid);
            int all = grid.getAdapter().getCount();
            ((EditText) activity.findViewById(R.id.searchView)).setText("trav");
            // Advancing 300 ms releases the debounced search text; the grid is fetched again
            // afterwards.
            debounce.advanceTimeBy(300, TimeUnit.MILLISECONDS);
            ScreenText.settle(activity);
            grid = activity.findViewById(R.id.category_grid);
            assertTrue(grid.getAdapter().getCount() > 0 && grid.getAdapter().getCount() < all);
            for (int i = 0; i < grid.getAdapter().getCount(); i++) {
                String key = ((Category) grid.getAdapter().getItem(i)).getName();
                // Category names are string resource keys: the localized label is checked when
                // such a resource exists, and otherwise the key itself; either one, lowercased in
                // the root locale, must contain trav.
                int res = app.getResources().getIdentifier(key, "string", app.getPackageName());
                assertTrue(key, (res == 0 ? key : app.getString(res)).toLowerCase(Locale.ROOT).contains("trav"));
            }
            grid.performItemClick(null, 0, 0);
            ScreenText.settle(activity);
            quickAdd(activity, "Train", "40");
            // The first filtered category, picked at position 0, is expected to be travel and to
            // be stored on the next quick entry.
            assertEquals("travel", todays().get(0).getCategory().getName());
        } finally {
            // The plugin hooks are static, so they are reset even when an assertion fails, which
            // keeps other tests on real schedulers.
            RxJavaPlugins.reset();
            RxAndroidPlugins.reset();
        }
    }

    @Test
    public void theYearlyTabMovesToAnotherYearAndBack() {
        MainActivity activity = start();
        quickAdd(activity, "Lunch", "12.5");
        selectTab(activity, 3);
        View year = page(activity, YearlyFragment.class);
        String thisYear = today.substring(0, 4);
        // headerStartIcon moves to the following year, where the entry's 12.50 must not appear;
        // headerEndIcon returns to the current year, read from the first four characters of today.
        year.findViewById(R.id.headerStartIcon).performClick();
        ScreenText.settle(activity);
        List<String> next = ScreenText.texts(year);
        assertTrue(next.toString(), next.contains(String.valueOf(Integer.parseInt(thisYear) + 1)) && !next.contains("12.50"));
        year.findViewById(R.id.headerEndIcon).performClick();
        ScreenText.settle(activity);
        List<String> back = ScreenText.texts(year);
        assertTrue(back.toString(), back.contains(thisYear) && back.contains("12.50"));
    }

    @Test
    public void editingAnEntryInTheSheetSavesIt() {
        MainActivity activity = start();
        quickAdd(activity, "Lunch", "12.5");
        dailyAction(activity, R.id.actionEdit);
        ExpenseEntrySheet sheet = null;
        // The edit action shows an ExpenseEntrySheet; the last one in the fragment list is used.
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (f instanceof ExpenseEntrySheet) sheet = (ExpenseEntrySheet) f;
        assertNotNull("no edit sheet", sheet);
        EditText amount = sheet.requireView().findViewById(ViewIds.form_input_1);
        amount.setText("20");
        sheet.requireView().findViewById(ViewIds.button2).performClick();
        ScreenText.settle(activity);
        // The stored amount comes back formatted, so every character except digits and dots is
        // stripped; 20 as typed must read 20.00.
        assertEquals("20.00", todays().get(0).getAmount().replaceAll("[^0-9.]", ""));
        assertTrue(ScreenText.anyContains(ScreenText.texts(page(activity, DailyFragment.class)), "20.00"));
    }

    @Test
    public void nextAndPreviousDayChangeTheDailyList() {
        MainActivity activity = start();
        quickAdd(activity, "Lunch", "12.5");
        View day = page(activity, DailyFragment.class);
        String label = ((android.widget.TextView) day.findViewById(R.id.label1)).getText().toString();
        // icon2 moves the daily tab off today, so Lunch disappears and the date label changes;
        // icon1 moves back.
        day.findViewById(R.id.icon2).performClick();
        ScreenText.settle(activity);
        assertFalse(ScreenText.texts(day).contains("Lunch"));
        assertNotEquals(label, ((android.widget.TextView) day.findViewById(R.id.label1)).getText().toString());
        day.findViewById(R.id.icon1).performClick();
        ScreenText.settle(activity);
        assertTrue(ScreenText.texts(day).contains("Lunch"));
    }

    @Test
    public void quickAddSavesOnTheDayThatTheDailyTabShows() {
        MainActivity activity = start();
        View day = page(activity, DailyFragment.class);
        day.findViewById(R.id.icon2).performClick();
        ScreenText.settle(activity);
        quickAdd(activity, "Lunch", "12.5");
        // Saving after icon2 writes to the shown day, so today's list stays empty while the shown
        // page lists Lunch.
        assertTrue(todays().isEmpty());
        assertTrue(ScreenText.texts(day).contains("Lunch"));
    }

    @Test
    public void tappingADayInTheMonthlyTabOpensItInTheDailyTab() {
        MainActivity activity = start();
        quickAdd(activity, "Lunch", "12.5");
        View day = page(activity, DailyFragment.class);
        day.findViewById(R.id.icon2).performClick();
        selectTab(activity, 2);
        // Tapping the first expense card of the monthly page returns the tab layout to the daily
        // tab, which must show today's Lunch again even though the daily tab was moved away
        // before.
        ScreenText.find(page(activity, MonthlyFragment.class), R.id.card_view_expense).performClick();
        ScreenText.settle(activity);
        assertEquals(1, activity.getBinding().tabLayout.getSelectedTabPosition());
        assertTrue(ScreenText.texts(day).contains("Lunch"));
    }

    @Test
    public void deletingThroughTheDailyActionModeRemovesTheEntry() {
        MainActivity activity = start();
        quickAdd(activity, "Lunch", "12.5");
        dailyAction(activity, R.id.actionDelete);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ScreenText.settle(activity);
        assertTrue(todays().isEmpty());
        assertFalse(ScreenText.texts(page(activity, DailyFragment.class)).contains("Lunch"));
    }

    @Test
    public void tappingMoreEntriesInTheActionModeSelectsThemAll() {
        MainActivity activity = start();
        quickAdd(activity, "Lunch", "12.5");
        quickAdd(activity, "Taxi", "30");
        ViewGroup list = (ViewGroup) ScreenText.find(page(activity, DailyFragment.class), R.id.dayEntries);
        List<View> records = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View record = ScreenText.find(list.getChildAt(i), R.id.daily_record_show);
            if (record != null) records.add(record);
        }
        assertEquals(2, records.size());
        // The long press starts the action mode on the first record; a plain tap on the second
        // then adds it to the selection, which is read back from the day adapter.
        records.get(0).performLongClick();
        records.get(1).performClick();
        ScreenText.settle(activity);
        List<String> selected = new ArrayList<>();
        for (Transaction t : DailyFragment.Companion.getDayAdapter().getTransactions()) selected.add(t.getName());
        assertTrue(selected.toString(), selected.size() == 2 && selected.containsAll(java.util.Arrays.asList("Lunch", "Taxi")));
        // With two entries selected the edit item must not be shown, so clickActionItem finds
        // nothing.
        assertFalse("edit is for one entry", clickActionItem(activity.getWindow().getDecorView(), R.id.actionEdit));
    }

    @Test
    public void aNoteWrittenInTheNotesTabIsSavedAndListed() {
        MainActivity activity = start();
        selectTab(activity, 0);
        // On the notes tab, the first press of the floating button opens the note editor and the
        // second press saves the note for today.
        activity.getBinding().fab.performClick();
        ScreenText.settle(activity);
        EditText note = ScreenText.find(page(activity, NoteEditFragment.class), EditText.class);
        assertNotNull("no note editor", note);
        note.setText("Paid rent");
        activity.getBinding().fab.performClick();
        ScreenText.settle(activity);
        assertEquals("Paid rent", new ExpenseDatabase(app).getNoteText(today));
        assertTrue(ScreenText.texts(page(activity, NoteEditFragment.class)).contains("Paid rent"));
    }

    @Test
    public void theBannerHidesWhenDismissedAndStaysHidden() {
        MainActivity activity = start();
        String banner = app.getString(R.string.prominent_content);
        assertTrue(ScreenText.texts(activity.getWindow().getDecorView()).contains(banner));
        // The banner is Compose content, so its Close button is clicked through ComposeClick.
        assertTrue(ComposeClick.click(activity.getWindow().getDecorView(), "Close"));
        ScreenText.settle(activity);
        assertFalse(ScreenText.texts(activity.getWindow().getDecorView()).contains(banner));
        // A freshly started activity must still hide the banner, so the dismissal outlives this
        // activity instance.
        assertFalse(ScreenText.texts(start().getWindow().getDecorView()).contains(banner));
    }

    /** Clicks the nearest clickable holder of the text view that shows text. */
    private static boolean clickText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            // Walks up from the matching text view through its View parents and stops at the first
            // one with click listeners; the walk ends at the root, whose parent is not a View.
            for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null)
                if (p.hasOnClickListeners()) return p.performClick();
        }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                if (clickText(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    @Test
    public void thePickedAccountStaysWhenTheScreenResumes() {
        // Test helper from AccountScreensTest; the from-account picker is then expected to list
        // Wallet.
        AccountScreensTest.addWallet("0");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        ScreenText.settle(activity);
        activity.getBinding().fab.performClick();
        ScreenText.settle(activity);
        activity.getBinding().fromAccount.getRoot().performClick();
        ScreenText.settle(activity);
        // The picker opens as a dialog; the row showing Wallet is tapped through its clickable
        // holder.
        assertTrue(clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Wallet"));
        ScreenText.settle(activity);
        assertEquals("Wallet", activity.getBinding().fromAccount.subtitleText.getText().toString());

        // Runs the same activity instance through pause, stop, restart, start and resume; the
        // subtitle must still name Wallet.
        controller.pause().stop().restart().start().resume();
        ScreenText.settle(activity);
        assertEquals("Wallet", activity.getBinding().fromAccount.subtitleText.getText().toString());
    }

    @Test
    public void eachToolbarMenuItemOpensItsScreen() {
        MainActivity activity = start();
        // items and screens are parallel arrays: the menu item at each index must open the
        // activity at the same index.
        int[] items = {R.id.action_settings, R.id.action_search, R.id.menu_categories, R.id.menu_help, R.id.menu_summary};
        Class<?>[] screens = {SettingsActivity.class, SearchActivity.class, ChartActivity.class,
                NeedHelpActivity.class, AccountBalanceActivity.class};
        for (int i = 0; i < items.length; i++) {
            assertTrue(activity.getBinding().myToolbar.getMenu().performIdentifierAction(items[i], 0));
            ScreenText.settle(activity);
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertNotNull("nothing opened for item " + i, started);
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }
    }
}
