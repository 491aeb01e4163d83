/*
 * Robolectric tests of the search screen and the categorize screen, seeded through ExpenseDatabase
 * and FinanceDatabase. Each search builds a SearchActivity, types the query and settles. The
 * results are then read from the static list TransactionAdapter.Companion.getSearchArrayFiltered,
 * after checking that the RecyclerView shows the same number of rows. That list is static, which
 * is what lets the second-screen test check that the state of one screen survives another screen
 * opening. Rx schedulers are swapped for trampoline before each test and reset after it, so
 * searches finish within the calling line.
 */
package com.caltetec.padmaja.expense;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import account.list.AccountInfo;
import account.list.FinanceDatabase;
import com.caltetec.padmaja.expense.activities.ChartPDFPreviewActivity;
import com.caltetec.padmaja.expense.activities.CustomCategoryActivity;
import com.caltetec.padmaja.expense.activities.SearchActivity;
import com.caltetec.padmaja.expense.customviews.AccountSelector;
import com.caltetec.padmaja.expense.customviews.AccountSelectorListener;
import expense.daily.TransactionAdapter;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import model.Category;
import model.Transaction;

/** The search screen (text, period and account filters, delete) and the categorize screen. */
@RunWith(RobolectricTestRunner.class)
public class SearchScreensTest {

    private Context context;
    /**
     * Today's date in the yyyy-MM-dd form used for every stored date, computed once when the test
     * instance is created.
     */
    private final String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // The search box debounces on Rx schedulers; run them in place so typing searches at once.
        RxJavaPlugins.setComputationSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        // Resetting keeps the trampoline schedulers from carrying over into other test classes in
        // the same JVM.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /**
     * Stores an amount of 1250 on type 1; the print test expects that amount to appear as 12.50 in
     * the preview.
     */
    private void add(String name, String date, int account, Category category) {
        Transaction t = new Transaction();
        t.setName(name);
        t.setAmount("1250");
        t.setDate(date);
        t.setType(1);
        t.setCategory(category);
        t.setOtherBankIndicator("n");
        t.setFromAccount(account);
        new ExpenseDatabase(context).insertTransaction(t);
    }

    /**
     * Saves a Wallet account, then finds it among profile 1's accounts to get its assigned id, and
     * fails the test if it is missing.
     */
    private AccountInfo addWallet() {
        AccountInfo wallet = new AccountInfo();
        wallet.setAccountName("Wallet");
        wallet.setBankName("Cash");
        wallet.setTimestamp(1);
        wallet.setAccountType("0");
        wallet.setPrimaryFlag("n");
        wallet.setAccountNumber("#80CBC4");
        new FinanceDatabase(context).saveAccount(wallet);
        for (Object o : new FinanceDatabase(context).getAccountsByProfile(1)) {
            if ("Wallet".equals(((AccountInfo) o).getAccountName())) return (AccountInfo) o;
        }
        throw new AssertionError("wallet not saved");
    }

    /**
     * Types the query into a fresh screen and settles it, so the search has run and the list is
     * laid out before it is read.
     */
    private SearchActivity search(String text) {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class,
                new Intent(context, SearchActivity.class)).setup().get();
        ((EditText) activity.findViewById(R.id.editText)).setText(text);
        ScreenText.settle(activity);
        return activity;
    }

    /** Names of the transactions the result list shows. */
    private static Set<String> shown(SearchActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The adapter count must match the static filtered list; names are then read from that
        // list, skipping any entries that are not Transactions.
        assertEquals(TransactionAdapter.Companion.getSearchArrayFiltered().size(), list.getAdapter().getItemCount());
        Set<String> names = new HashSet<>();
        for (Object row : TransactionAdapter.Companion.getSearchArrayFiltered()) {
            if (row instanceof Transaction) names.add(((Transaction) row).getName());
        }
        return names;
    }

    private static Set<String> set(String... names) {
        return new HashSet<>(Arrays.asList(names));
    }

    @Test
    public void searchFindsByTextAndThePeriodAndAccountFiltersNarrowIt() {
        AccountInfo wallet = addWallet();
        add("Coffee", today, 1, null);
        add("Coffee beans", "2020-01-05", 1, null);
        add("Coffee at work", today, wallet.getAccountId(), null);
        add("Tea", today, 1, null);
        // The query is lower case, yet all three Coffee entries are expected and Tea is not.
        SearchActivity activity = search("coffee");
        assertEquals(set("Coffee", "Coffee beans", "Coffee at work"), shown(activity));

        // Period chips: 0 all, 1 this month.
        ((ViewGroup) activity.findViewById(R.id.chipContainer)).getChildAt(1).performClick();
        // This month removes the 2020-01-05 entry and keeps the two dated today.
        assertEquals(set("Coffee", "Coffee at work"), shown(activity));

        // What the account sheet reports when only the wallet is ticked.
        AccountSelector selector = activity.findViewById(R.id.accountSelector);
        // The listener is called directly with a list holding only the wallet, standing for what
        // the account sheet reports; only the wallet's Coffee at work should remain.
        new AccountSelectorListener(selector).onAccountsSelected(new ArrayList<>(Arrays.asList(wallet)));
        assertEquals(set("Coffee at work"), shown(activity));
    }

    @Test
    public void aSecondSearchScreenLeavesTheFirstScreensMonth() {
        Calendar lastMonth = Calendar.getInstance();
        // Moving back one month gives a date in the previous calendar month for the Coffee beans
        // entry.
        lastMonth.add(Calendar.MONTH, -1);
        add("Coffee", today, 1, null);
        add("Coffee beans", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(lastMonth.getTime()), 1, null);
        SearchActivity first = search("coffee");
        // This tap in the month row is expected to switch the first screen to last month, leaving
        // only Coffee beans.
        first.findViewById(R.id.monthLayout).findViewById(R.id.rowImage2).performClick();
        assertEquals(set("Coffee beans"), shown(first));

        // A second search screen opens while the first is still alive.
        search("coffee");
        ((ViewGroup) first.findViewById(R.id.chipContainer)).getChildAt(1).performClick();
        // After the first screen's chip 1 is clicked, that screen must still show last month's
        // Coffee beans, so the second screen has not overwritten its month.
        assertEquals(set("Coffee beans"), shown(first));
    }

    @Test
    public void deletingASelectedResultRemovesItFromTheDatabase() {
        add("Parking", today, 1, null);
        add("Parking permit", today, 1, null);
        SearchActivity activity = search("Parking");
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        int position = 0;
        while (!(TransactionAdapter.Companion.getSearchArrayFiltered().get(position) instanceof Transaction)) position++;
        String name = ((Transaction) TransactionAdapter.Companion.getSearchArrayFiltered().get(position)).getName();
        // The holder is created and bound by hand, so the row matches the chosen position whatever
        // is currently on screen.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(position));
        list.getAdapter().bindViewHolder(row, position);
        row.itemView.performLongClick();
        // Settling after the long click lets the action mode and its delete item appear in the
        // window.
        ScreenText.settle(activity);

        View delete = ScreenText.find(activity.getWindow().getDecorView(), R.id.delete);
        assertNotNull("action mode shows delete", delete);
        delete.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ScreenText.settle(activity);

        Set<String> left = new HashSet<>();
        for (Object o : new ExpenseDatabase(context).getDailyTransactions(today, 1L)) {
            if (o instanceof Transaction) left.add(((Transaction) o).getName());
        }
        assertFalse(left.contains(name));
        // One of the two Parking entries was deleted, so exactly one remains in the database, and
        // the result list must show that same one.
        assertEquals(1, left.size());
        assertEquals(left, shown(activity));
    }

    @Test
    public void recategorizingMovesTheItemToTheChosenCategory() {
        ExpenseDatabase db = new ExpenseDatabase(context);
        Category travel = addCategory("Travel");
        add("Taxi", today, 1, null);
        // With categoryId -1, the screen is expected to list the single uncategorised Taxi, as the
        // count check below asserts.
        Intent intent = new Intent(context, CategorizeActivity.class)
                .putExtra("dateExtra", "where")
                .putExtra("transactionType", 1)
                .putExtra("categoryId", -1)
                .putExtra("profileId", 1L);
        CategorizeActivity activity = Robolectric.buildActivity(CategorizeActivity.class, intent).setup().get();
        ScreenText.settle(activity);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertEquals(1, list.getAdapter().getItemCount());
        // getChildAt(0) has a row only because the settle above laid the list out.
        list.getChildAt(0).performLongClick();
        ScreenText.settle(activity);

        View categorize = ScreenText.find(activity.getWindow().getDecorView(), R.id.categorize);
        assertNotNull("action mode shows categorize", categorize);
        categorize.performClick();
        ScreenText.settle(activity);
        GridView grid = activity.findViewById(R.id.category_grid);
        ListAdapter categories = grid.getAdapter();
        int position = -1;
        // The Travel tile is found by id rather than by position; if more than one tile matched,
        // the last match would be used.
        for (int i = 0; i < categories.getCount(); i++) {
            if (categories.getItem(i) instanceof Category && ((Category) categories.getItem(i)).getId() == travel.getId()) position = i;
        }
        assertTrue("Travel is offered", position >= 0);
        // The click is sent with a null view, naming only the position and id.
        grid.performItemClick(null, position, position);
        ScreenText.settle(activity);

        ArrayList<?> moved = db.getCategoryTransactions("where", travel.getId(), 1, 1L);
        boolean found = false;
        for (Object o : moved) found |= o instanceof Transaction && "Taxi".equals(((Transaction) o).getName());
        assertTrue(found);
        // Zero uncategorised items confirms Taxi left the uncategorised set as well as joining
        // Travel.
        assertEquals(0, db.getUncategorisedCount("where", 1, 1L));
    }

    /** Adds a custom expense category and returns it. */
    private Category addCategory(String name) {
        // Adds the category with type 1, then finds it by name among the type 1 categories to get
        // its id, and fails if it is absent.
        ExpenseDatabase db = new ExpenseDatabase(context);
        db.addCategory(name, 1);
        for (Object o : db.getCategories(1, false)) {
            if (name.equals(((Category) o).getName())) return (Category) o;
        }
        throw new AssertionError(name + " not saved");
    }

    /** Searches for a category's name and taps its row, which opens the categorize screen. */
    private CategorizeActivity openCategoryFromSearch(String name) {
        SearchActivity activity = search(name);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        int position = 0;
        while (!(TransactionAdapter.Companion.getSearchArrayFiltered().get(position) instanceof Category)) position++;
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(position));
        list.getAdapter().bindViewHolder(row, position);
        row.itemView.performClick();
        // The tap starts the categorize screen; its captured intent builds that screen with the
        // extras the search screen chose.
        Intent next = shadowOf(activity).getNextStartedActivity();
        CategorizeActivity categorize = Robolectric.buildActivity(CategorizeActivity.class, next).setup().get();
        ScreenText.settle(categorize);
        return categorize;
    }

    @Test
    public void printingACategoryPreviewsItsItemsAndTotal() {
        add("Taxi", today, 1, addCategory("Commute"));
        CategorizeActivity activity = openCategoryFromSearch("Commute");
        activity.findViewById(R.id.fab).performClick();
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChartPDFPreviewActivity.class.getName(), preview.getComponent().getClassName());
        String html = preview.getStringExtra("preview");
        // The preview HTML should hold the item name and its 1250 amount shown as 12.50.
        assertTrue(html, html.contains("Taxi") && html.contains("12.50"));
    }

    @Test
    public void theCategorizePopupOpensAgainWhileItCloses() {
        add("Taxi", today, 1, addCategory("Commute"));
        CategorizeActivity activity = openCategoryFromSearch("Commute");
        ((RecyclerView) activity.findViewById(R.id.recycler_view)).getChildAt(0).performLongClick();
        ScreenText.settle(activity);
        View categorize = ScreenText.find(activity.getWindow().getDecorView(), R.id.categorize);
        categorize.performClick();
        ScreenText.settle(activity);
        // Two quick taps while the popup is still closing must still leave the category grid
        // showing once everything settles.
        categorize.performClick();
        categorize.performClick();
        ScreenText.settle(activity);
        assertTrue(activity.findViewById(R.id.category_grid).isShown());
    }

    @Test
    public void theAddNewTileOfTheCategorizePopupOpensTheCustomCategoryScreen() {
        Category commute = addCategory("Commute");
        add("Taxi", today, 1, commute);
        CategorizeActivity activity = openCategoryFromSearch("Commute");
        ((RecyclerView) activity.findViewById(R.id.recycler_view)).getChildAt(0).performLongClick();
        ScreenText.settle(activity);
        ScreenText.find(activity.getWindow().getDecorView(), R.id.categorize).performClick();
        ScreenText.settle(activity);
        GridView grid = activity.findViewById(R.id.category_grid);
        int last = grid.getAdapter().getCount() - 1;
        // The last tile is expected to be the Add new tile, with id 9999 and the text Add new.
        assertEquals(9999L, ((Category) grid.getAdapter().getItem(last)).getId());
        assertTrue(ScreenText.texts(grid.getAdapter().getView(last, null, grid)).contains("Add new"));
        grid.performItemClick(null, last, last);
        ScreenText.settle(activity);
        assertEquals(CustomCategoryActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The returned list is expected to hold two entries, Taxi and one more, so Taxi is still
        // in Commute after the Add new tap.
        assertEquals(1, new ExpenseDatabase(context).getCategoryTransactions("where", commute.getId(), 1, 1L).size() - 1);
    }
}
