/*
 * Exercises ExpenseDatabase and FinanceDatabase directly on the Robolectric application. Amounts
 * go in as strings in hundredths, so 1250 reads back as 12.50. add books every entry to account 1,
 * as the destination for income and as the source for expenses. Day lists mix DailyTotal rows with
 * transactions, and transactionsOf filters them down to the transactions in list order. The tests
 * cover transaction edits, category renaming and hiding, accounts and profiles, notes, carried
 * monthly balances and text search.
 */
package com.caltetec.padmaja.expense;

import static org.junit.Assert.*;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import account.list.AccountInfo;
import account.list.FinanceDatabase;
import app.category2.ThemeColors;
import app.profile.ui.ProfileData;
import model.BalanceSummary;
import model.Category;
import model.DailyTotal;
import model.MonthSummary;
import model.Note;
import model.Transaction;
import model.YearSummary;

/** The data layer as the screens use it: ExpenseDatabase and FinanceDatabase on the app's "expdb". */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
    private Context context;
    private ExpenseDatabase db;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        db = new ExpenseDatabase(context);
    }

    /**
     * Type 0 is income booked to account 1; every other type is an expense from account 1. A null
     * category gives an uncategorised entry.
     */
    private Transaction add(String name, String amount, String date, int type, Category category) {
        Transaction t = new Transaction();
        t.setName(name);
        t.setAmount(amount);
        t.setDate(date);
        t.setType(type);
        t.setCategory(category);
        t.setOtherBankIndicator("n");
        if (type == 0) t.setToAccount(1); else t.setFromAccount(1);
        db.insertTransaction(t);
        return t;
    }

    /**
     * Keeps only the Transaction items in their order, dropping totals and notes.
     */
    private List<Transaction> transactionsOf(List<?> day) {
        List<Transaction> out = new ArrayList<>();
        for (Object o : day) if (o instanceof Transaction) out.add((Transaction) o);
        return out;
    }

    /**
     * Finds a category of the given type by exact name, or returns null; the second argument is
     * false here, while the hiding test passes true to get the list without hidden ones.
     */
    private Category category(String name, int type) {
        for (Object o : db.getCategories(type, false)) {
            Category c = (Category) o;
            if (c.getName().equals(name)) return c;
        }
        return null;
    }

    @Test
    public void addedIncomeAndExpenseShowInTheDayWithTotals() {
        add("Salary", "500000", "2024-03-05", 0, category("paycheck", 0));
        add("Lunch", "1250", "2024-03-05", 1, category("eating_out", 1));
        add("Bus", "300", "2024-03-06", 1, null);

        // The list runs income total, income entries, expense total, expense entries, so index 2
        // is the expense DailyTotal; Bus on the 6th is left out.
        List<?> day = db.getDailyTransactions("2024-03-05", 1L);
        assertEquals("12.50", transactionsOf(day).get(1).getAmount());
        assertEquals("eating_out", transactionsOf(day).get(1).getCategory().getName());
        assertEquals(2, transactionsOf(day).size());
        DailyTotal income = (DailyTotal) day.get(0);
        // 500000 hundredths shows with grouping as 5,000.00; contains is used because the total
        // text may hold more than the figure.
        assertTrue(income.getAmount(), income.getAmount().contains("5,000.00"));
        DailyTotal expense = (DailyTotal) day.get(2);
        assertTrue(expense.getAmount(), expense.getAmount().contains("12.50"));
    }

    @Test
    public void transactionsAreEditedMovedRedatedAndDeleted() {
        add("Lunch", "1250", "2024-03-05", 1, null);
        add("Tea", "100", "2024-03-05", 1, null);
        List<Transaction> day = transactionsOf(db.getDailyTransactions("2024-03-05", 1L));
        // The test expects Tea, inserted second, to come first in the day's list.
        Transaction tea = day.get(0), lunch = day.get(1);

        lunch.setName("Dinner");
        lunch.setAmount("2000");
        // The category is cleared first, so the grocery category read below can only come from
        // moveTransactionsToCategory.
        lunch.setCategory(null);
        db.updateTransaction(lunch);
        Category grocery = category("grocery", 1);
        // Dinner moves to grocery and Tea moves to the 7th, leaving one entry on the 5th.
        db.moveTransactionsToCategory(new ArrayList<>(List.of(lunch.getTransactionId())), grocery.getId());
        db.changeTransactionsDate(new ArrayList<>(List.of(tea.getTransactionId())), "2024-03-07");

        day = transactionsOf(db.getDailyTransactions("2024-03-05", 1L));
        assertEquals(1, day.size());
        assertEquals("Dinner", day.get(0).getName());
        // 2000 hundredths reads back as 20.00.
        assertEquals("20.00", day.get(0).getAmount());
        assertEquals(grocery.getId(), day.get(0).getCategory().getId());
        assertEquals("Tea", transactionsOf(db.getDailyTransactions("2024-03-07", 1L)).get(0).getName());

        db.deleteTransactions(new ArrayList<>(List.of(lunch.getTransactionId())));
        assertTrue(transactionsOf(db.getDailyTransactions("2024-03-05", 1L)).isEmpty());
    }

    @Test
    public void categoriesAreAddedRenamedHiddenAndDeleted() {
        db.addCategory("Garden", 1);
        Category garden = category("Garden", 1);
        assertNotNull(garden);
        // Renaming keeps the id but replaces the name, so a lookup for Garden now finds nothing.
        db.updateCategory(garden.getId(), "Plants", 1);
        assertNull(category("Garden", 1));
        Category plants = category("Plants", 1);
        assertNotNull(plants);

        // Hidden categories are held as id strings; with true, getCategories leaves Plants out.
        ThemeColors.ColorResolver.setHiddenCategories(context, Collections.singleton(String.valueOf(plants.getId())));
        for (Object o : db.getCategories(1, true)) assertNotEquals(plants.getId(), ((Category) o).getId());

        add("Seeds", "500", "2024-04-01", 1, plants);
        db.deleteCategory(plants.getId());
        assertNull(category("Plants", 1));
        // Deleting a category keeps its transactions, now with no category.
        assertNull(transactionsOf(db.getDailyTransactions("2024-04-01", 1L)).get(0).getCategory());
    }

    @Test
    public void accountsAndProfilesAreCreatedUpdatedAndDeleted() {
        ProfileData profile = new ProfileData(0L, null, null, null, null, null, 0, 127, null);
        profile.setProfileName("Family");
        profile.setProfilePurpose("Home");
        profile.setAdditionalInformation("Shared costs");
        profile.setDefaultIndicator("n");
        profile.setProfileAvatar("pattern1");
        new FinanceDatabase(context).saveProfile(profile);
        ProfileData family = null;
        // saveProfile's new id is recovered by searching all profiles for the name.
        for (Object o : new FinanceDatabase(context).getAllProfiles())
            if ("Family".equals(((ProfileData) o).getProfileName())) family = (ProfileData) o;
        assertNotNull(family);

        AccountInfo account = new AccountInfo();
        account.setAccountName("Savings");
        account.setBankName("City Bank");
        // The account is tied to the profile whose id is set as its timestamp, which the lookup by
        // profile id below relies on.
        account.setTimestamp(family.getProfileId());
        account.setAccountType("10000");
        account.setPrimaryFlag("y");
        account.setAccountNumber("#80CBC4");
        new FinanceDatabase(context).saveAccount(account);
        // The account was saved with primary flag y, and getDefaultAccount for the profile is
        // expected to return it.
        AccountInfo saved = new FinanceDatabase(context).getDefaultAccount(family.getProfileId());
        assertEquals("Savings", saved.getAccountName());

        saved.setAccountName("Holiday fund");
        new FinanceDatabase(context).updateAccount(saved);
        assertEquals("Holiday fund", new FinanceDatabase(context).getAccount(saved.getAccountId()).getAccountName());

        family.setDefaultIndicator("y");
        new FinanceDatabase(context).updateProfile(family);
        assertEquals(family.getProfileId(), new FinanceDatabase(context).getDefaultProfile().getProfileId());
        // Profile 1, the default until now, reads n once Family is made default.
        assertEquals("n", new FinanceDatabase(context).getProfile(1).getDefaultIndicator());

        new FinanceDatabase(context).deleteAccount(saved.getAccountId());
        assertTrue(new FinanceDatabase(context).getAccountsByProfile(family.getProfileId()).isEmpty());
        new FinanceDatabase(context).deleteProfile(family.getProfileId());
        // Only the starting profile remains after Family is deleted.
        assertEquals(1, new FinanceDatabase(context).getAllProfiles().size());
    }

    @Test
    public void aDaysNoteIsSavedAndRead() {
        db.saveNote("Paid the rent", "2024-03-05");
        assertEquals("Paid the rent", db.getNoteText("2024-03-05"));
        // Saving again for the same date replaces the text rather than adding a second note.
        db.saveNote("Paid the rent early", "2024-03-05");
        assertEquals("Paid the rent early", db.getNoteText("2024-03-05"));
        // An empty filter still lists the note under its date.
        assertEquals("2024-03-05", ((Note) db.getNotes("").get(0)).getDate());
    }

    @Test
    public void aRangeOfRecordsHoldsTheNotesInTheRange() {
        db.saveNote("Paid the rent", "2024-03-05");
        db.saveNote("Paid the tax", "2024-04-05");
        List<String> notes = new ArrayList<>();
        // Records for profile 1 from 1 to 31 March 2024 hold the 5 March note but not the 5 April
        // one.
        for (Object o : new FinanceDatabase(context).getRecords("1", "", "2024-03-01", "2024-03-31")) {
            if (o instanceof Note) notes.add(((Note) o).getText());
        }
        assertEquals(Collections.singletonList("Paid the rent"), notes);
    }

    @Test
    public void monthAndYearSummariesCarryTheBalanceForward() {
        add("Salary", "100000", "2024-01-10", 0, null);
        add("Rent", "40000", "2024-01-12", 1, null);
        add("Food", "10000", "2024-02-03", 1, null);

        // January leaves 1000.00 − 400.00 = 600.00, which is carried into February; February's
        // 100.00 debit brings the balance to 500.00.
        BalanceSummary february = db.getBalanceSummary("2024-02", -1, 1, false);
        assertEquals("600.00", february.getCarryForward());
        assertEquals("100.00", february.getDebit());
        assertEquals("500.00", february.getBalance());

        // Months are listed from January at index 0, and each month's balance includes what came
        // before it.
        YearSummary year = db.getYearSummary(2024, 1, -1, false, false);
        MonthSummary january = year.getMonths().get(0);
        assertEquals(1, january.getMonth());
        assertEquals("1000.00", january.getIncome());
        assertEquals("600.00", january.getBalance());
        assertEquals("500.00", year.getMonths().get(1).getBalance());
    }

    @Test
    public void anEntryInAnEarlierMonthOrAfterEmptyMonthsKeepsTheCarriedBalances() {
        add("Salary", "100000", "2024-01-10", 0, null);
        add("Rent", "40000", "2024-02-12", 1, null);
        add("Food", "10000", "2024-03-03", 1, null);
        add("Bonus", "5000", "2024-02-20", 0, null);
        add("Fuel", "2000", "2024-04-01", 1, null);
        // Entries added out of date order still count: 1000 − 400 + 50 − 100 = 550.00 carried into
        // April.
        assertEquals("550.00", db.getBalanceSummary("2024-04", -1, 1, false).getCarryForward());
        add("Fuel", "2000", "2024-07-01", 1, null);
        // April's 20.00 expense carries through empty May and June, so July opens with 530.00.
        assertEquals("530.00", db.getBalanceSummary("2024-07", -1, 1, false).getCarryForward());
    }

    @Test
    public void searchFindsTransactionsAndNotesByText() {
        add("Train ticket", "2500", "2024-05-01", 1, null);
        add("Salary", "100000", "2024-05-01", 0, null);
        db.saveNote("Ticket refund pending", "2024-05-02");

        // Lower-case ticket matches both Train ticket and the note's Ticket, so matching ignores
        // case; Salary is not returned.
        List<?> found = db.searchAll("ticket");
        assertEquals("Train ticket", transactionsOf(found).get(0).getName());
        assertEquals(1, transactionsOf(found).size());
        boolean note = false;
        for (Object o : found) note |= o instanceof Note && ((Note) o).getText().contains("refund");
        assertTrue(note);
    }
}
