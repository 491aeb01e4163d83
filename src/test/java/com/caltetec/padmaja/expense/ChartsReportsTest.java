/*
 * Drives the chart screen, the monthly report preview and the PDF save flow under Robolectric
 * against the app's real databases. setUp adds a second account named Wallet to profile 1 and
 * records its id, which add and addMonth use to spread transactions over two accounts before each
 * screen is built. start and previewHtml build an activity and wait until its asynchronous work
 * has drawn the chart or loaded the report HTML into its WebView. The save test swaps the
 * WebView's provider for a proxy so that printing writes a fixed body through HostPrintAdapter. It
 * then checks the cached file and the create-document request.
 */
package com.caltetec.padmaja.expense;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewProvider;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.BarDataSet;
import com.google.android.material.datepicker.DateSelector;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import account.list.AccountInfo;
import account.list.FinanceDatabase;
import app.expense.ui.ViewIds;
import com.caltetec.padmaja.expense.activities.ChartActivity;
import com.caltetec.padmaja.expense.activities.ChartPDFPreviewActivity;
import com.caltetec.padmaja.expense.activities.PDFPreviewActivityMultiple;
import model.Category;
import model.Transaction;

/** The chart screen, the month report preview and saving a report as PDF. */
@RunWith(RobolectricTestRunner.class)
public class ChartsReportsTest {
    private Context context;
    /**
     * Id the database gives the Wallet account in setUp; addMonth books the taxi against it so
     * that charts and previews can be split by account.
     */
    private int walletId;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        AccountInfo wallet = new AccountInfo();
        wallet.setAccountName("Wallet");
        wallet.setBankName("Cash");
        wallet.setTimestamp(1);
        wallet.setAccountType("0");
        wallet.setPrimaryFlag("n");
        wallet.setAccountNumber("#80CBC4");
        // saveAccount's result is not used, so the id is found by name among the accounts of
        // profile 1, the same 1 that setTimestamp received above.
        new FinanceDatabase(context).saveAccount(wallet);
        for (Object o : new FinanceDatabase(context).getAccountsByProfile(1)) {
            if ("Wallet".equals(((AccountInfo) o).getAccountName())) walletId = ((AccountInfo) o).getAccountId();
        }
    }

    /**
     * Inserts one transaction whose amount is in hundredths ("400" later reads as 4.00); the
     * category is matched by name among the given type's categories and stays unset if no name
     * matches.
     */
    private void add(String name, String amount, String date, int type, String category, int account) {
        Transaction t = new Transaction();
        t.setName(name);
        t.setAmount(amount);
        t.setDate(date);
        t.setType(type);
        for (Object o : new ExpenseDatabase(context).getCategories(type, false)) {
            if (((Category) o).getName().equals(category)) t.setCategory((Category) o);
        }
        t.setOtherBankIndicator("n");
        // Type 0 (income) credits the account as its destination; any other type debits it as the
        // source.
        if (type == 0) t.setToAccount(account); else t.setFromAccount(account);
        new ExpenseDatabase(context).insertTransaction(t);
    }

    /**
     * Books three entries on the 5th of the given yyyy-MM month: 12.50 income and a 4.00 expense
     * on account 1, and a 7.25 expense on the wallet.
     */
    private void addMonth(String month) {
        add("Salary", "1250", month + "-05", 0, "paycheck", 1);
        add("Lunch", "400", month + "-05", 1, "eating_out", 1);
        add("Taxi", "725", month + "-05", 1, "auto_and_transport", walletId);
    }

    private ChartActivity start() {
        // setup() takes the activity through create, start and resume; the result goes through
        // ScreenText.settle before any test reads the charts.
        ChartActivity activity = Robolectric.buildActivity(ChartActivity.class, new Intent(context, ChartActivity.class)).setup().get();
        ScreenText.settle(activity);
        return activity;
    }

    /** The period dropdown: day, month, year, range, all. */
    private static AutoCompleteTextView periods(ChartActivity activity) {
        // The dropdown is the edit text inside the inputLayout TextInputLayout, and its item
        // clicks switch the period.
        return (AutoCompleteTextView) ((TextInputLayout) activity.findViewById(R.id.inputLayout)).getEditText();
    }

    @Test
    public void monthChartShowsABarPerAccountAndASlicePerCategory() {
        // Dated in the current month, so the period the screen opens with covers the entries
        // without this test changing it.
        addMonth(new SimpleDateFormat("yyyy-MM", Locale.US).format(new Date()));

        ChartActivity activity = start();

        BarChart bars = activity.findViewById(R.id.barChart);
        // Data set 0 holds expenses and 1 holds income, and each entry is a stack with one value
        // per account.
        BarDataSet expense = bars.getData().getDataSetByIndex(0);
        BarDataSet income = bars.getData().getDataSetByIndex(1);
        // one entry per day of the month; the 5th stacks one bar per account: main account, then the wallet
        assertArrayEquals(new float[]{4.00f, 7.25f}, expense.getEntryForIndex(4).getYVals(), 0.001f);
        // Salary went to account 1, so the wallet's slot in the income stack on the 5th is zero.
        assertArrayEquals(new float[]{12.50f, 0f}, income.getEntryForIndex(4).getYVals(), 0.001f);

        PieChart pie = activity.findViewById(R.id.pieChart);
        // Two slices for the two expense categories, eating_out and auto_and_transport; the
        // paycheck income adds none.
        assertEquals(2, pie.getData().getDataSetByIndex(0).getEntryCount());
    }

    @Test
    public void theYearPeriodShowsTheYearsFiguresByMonth() {
        // March of the current year, so the year period includes it whichever month the test runs
        // in.
        addMonth(new SimpleDateFormat("yyyy", Locale.US).format(new Date()) + "-03");
        ChartActivity activity = start();
        AutoCompleteTextView periods = periods(activity);
        // Five periods in the order day, month, year, range, all, so position 2 picks the year.
        assertEquals(5, periods.getAdapter().getCount());
        // The listener is called directly with a null parent, as the dropdown itself would on a
        // pick.
        periods.getOnItemClickListener().onItemClick(null, periods, 2, 2);
        ScreenText.settle(activity);

        BarDataSet expense = ((BarChart) activity.findViewById(R.id.barChart)).getData().getDataSetByIndex(0);
        // One entry per month; index 2 is March and holds the same two stacked expenses the month
        // chart showed on the 5th.
        assertEquals(12, expense.getEntryCount());
        assertArrayEquals(new float[]{4.00f, 7.25f}, expense.getEntryForIndex(2).getYVals(), 0.001f);
    }

    @Test
    public void theRangePeriodShowsTheRangesTotals() throws Exception {
        // Both expenses fall in March 2024, but only the 5th lies inside the 1 to 10 March range
        // picked below.
        add("Lunch", "400", "2024-03-05", 1, "eating_out", 1);
        add("Taxi", "725", "2024-03-20", 1, "auto_and_transport", 1);
        ChartActivity activity = start();
        AutoCompleteTextView periods = periods(activity);
        // Position 3 selects the range period; clicking yearText then opens the date range picker
        // tagged "Date Picker".
        periods.getOnItemClickListener().onItemClick(null, periods, 3, 3);
        activity.findViewById(R.id.yearText).performClick();
        ScreenText.settle(activity);
        MaterialDatePicker<?> picker = (MaterialDatePicker<?>) activity.getSupportFragmentManager().findFragmentByTag("Date Picker");
        // dateSelector and confirmButton are private fields of MaterialDatePicker, read by
        // reflection so the test can select and confirm a range without touching the calendar
        // views.
        DateSelector<?> range = ReflectionHelpers.getField(picker, "dateSelector");
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        // MaterialDatePicker selections are UTC midnight milliseconds, so the dates are parsed in
        // UTC; the local zone would shift them by up to a day.
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        range.select(utc.parse("2024-03-01").getTime());
        range.select(utc.parse("2024-03-10").getTime());
        ((View) ReflectionHelpers.getField(picker, "confirmButton")).performClick();
        ScreenText.settle(activity);

        PieChart pie = activity.findViewById(R.id.pieChart);
        // Only Lunch (eating_out, 4.00) is in range, so there is one slice and the subtitle total
        // shows 4.00 rather than 11.25.
        assertEquals(1, pie.getData().getDataSetByIndex(0).getEntryCount());
        String total = ((TextView) activity.findViewById(ViewIds.pieSubtitleText)).getText().toString();
        assertTrue(total, total.contains("4.00"));
    }

    /**
     * The report HTML reaches loadDataWithBaseURL asynchronously, so the loop idles the main
     * looper and sleeps 10 ms up to 500 times, about five seconds; if nothing has loaded by then,
     * reading data throws and the test fails.
     */
    private static String previewHtml(PDFPreviewActivityMultiple activity) throws InterruptedException {
        WebView web = activity.findViewById(R.id.webView);
        for (int i = 0; i < 500 && shadowOf(web).getLastLoadDataWithBaseURL() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void monthPreviewListsTransactionsAndTotalsForTheChosenAccounts() throws Exception {
        // May 2024 figures: 12.50 income, then 4.00 and 7.25 expenses, the last on the wallet.
        addMonth("2024-05");
        // as MainActivity's FAB sends it from the monthly tab
        Intent intent = new Intent(context, PDFPreviewActivityMultiple.class)
                .putExtra("preview", "2024-05").putExtra("profileId", 1L);

        String all = previewHtml(Robolectric.buildActivity(PDFPreviewActivityMultiple.class, intent).setup().get());
        assertTrue(all, all.contains("Salary") && all.contains("Lunch") && all.contains("Taxi"));
        assertTrue(all, all.contains("12.50") && all.contains("4.00") && all.contains("7.25"));

        // The same intent gains filteredAccount, so the second preview lists only the wallet's
        // Taxi.
        intent.putExtra("filteredAccount", walletId);
        String wallet = previewHtml(Robolectric.buildActivity(PDFPreviewActivityMultiple.class, intent).setup().get());
        assertTrue(wallet, wallet.contains("Taxi"));
        assertFalse(wallet, wallet.contains("Lunch") || wallet.contains("Salary"));
    }

    /** Stands in for the WebView renderer, which Robolectric lacks: writes a fixed PDF body. */
    private static final class HostPrintAdapter extends PrintDocumentAdapter {
        @Override
        public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancel,
                             LayoutResultCallback callback, Bundle extras) {
            // Reports a layout named report as finished, with changed set to true, so that the
            // print framework moves on to onWrite.
            callback.onLayoutFinished(new PrintDocumentInfo.Builder("report").build(), true);
        }

        @Override
        public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancel,
                            WriteResultCallback callback) {
            // Writes the fixed %PDF-1.4 report bytes straight to the destination descriptor; the
            // save test compares the cached file with this exact text.
            try (FileOutputStream out = new FileOutputStream(destination.getFileDescriptor())) {
                out.write("%PDF-1.4 report".getBytes());
            } catch (Exception e) {
                // On a write error the failure is reported and the method returns, so
                // onWriteFinished is not also called.
                callback.onWriteFailed(e.getMessage());
                return;
            }
            callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
        }
    }

    @Test
    public void savingAReportPrintsTheWebViewAndAsksWhereToSaveIt() throws Exception {
        Intent intent = new Intent(context, ChartPDFPreviewActivity.class)
                .putExtra("preview", "<html><body><h2>Category report</h2></body></html>");
        ChartPDFPreviewActivity activity = Robolectric.buildActivity(ChartPDFPreviewActivity.class, intent).setup().get();
        // Lets the WebView load the preview HTML before its provider is replaced.
        shadowOf(Looper.getMainLooper()).idle();

        WebView web = activity.findViewById(R.id.webView);
        // mProvider is a private field of WebView; the proxy returns HostPrintAdapter for
        // createPrintDocumentAdapter and forwards every other call to the original provider, so
        // only printing changes.
        Object provider = ReflectionHelpers.getField(web, "mProvider");
        ReflectionHelpers.setField(web, "mProvider", Proxy.newProxyInstance(WebViewProvider.class.getClassLoader(),
                new Class<?>[]{WebViewProvider.class}, (proxy, method, args) ->
                        method.getName().equals("createPrintDocumentAdapter") ? new HostPrintAdapter() : method.invoke(provider, args)));

        // fab2 starts the save, which prints through the adapter and then asks for a place to
        // store the PDF.
        activity.findViewById(R.id.fab2).performClick();

        Intent save = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, save.getAction());
        assertEquals("application/pdf", save.getType());
        // The printed PDF is expected under daytoday in the cache dir, holding exactly the bytes
        // HostPrintAdapter wrote.
        File pdf = new File(new File(activity.getCacheDir(), "daytoday"), "Day-To-Day_Expenses.pdf");
        assertEquals("%PDF-1.4 report", new String(Files.readAllBytes(pdf.toPath())));
    }
}
