/*
 * Lets the user pick a date range on a calendar and shows that range's transactions and its
 * income, expense and savings totals, with a fab that exports them to PDF. Each calendar tap moves
 * the range ends, queries DatabaseHelper again for both the list and the summary, and rebuilds the
 * list. The fab reuses the last loaded transactions and summary, so there is nothing to print
 * until the first tap.
 */
package com.caltetec.padmaja.expense;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.CalendarView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class CustomSelectionActivity extends BaseAppCompatActivity {
    /**
     * This stays null until the first calendar tap, which is why the fab checks it before writing.
     */
    ArrayList<TransactionItem> transactions;
    /**
     * Indexes 0, 1 and 2 hold the income, expense and savings values shown in inc, exp and sav.
     */
    String[] summaryValues;
    TextView fromText, toText, inc, exp, sav;
    Date fromDate;
    Date toDate;
    /**
     * The yyyy-MM-dd forms of the range, used as query arguments; the Date fields feed the dd MMMM
     * yyyy labels.
     */
    String fromDateString = "";
    String toDateString = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate and setContentView so the layout inflates with
        // it.
        setTheme(ThemeHelper.getThemeId(getBaseContext()));
        super.onCreate(savedInstanceState);
        ThemeHelper.updateTheme(getBaseContext());
        setContentView(R.layout.activity_custom_selection);


        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        final RecyclerView listView = (RecyclerView) findViewById(R.id.listView);
        setSupportActionBar(toolbar);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("A9EB9A554996321D09479DEB6C273994");
        builder.addTestDevice("0B2F71C18280A1033F7F6F87252C6767");
        AdRequest adRequest = builder.build();
        AdView mAdView = (AdView) findViewById(R.id.adView);
        mAdView.loadAd(adRequest);

        CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.toolbar_layout);
        collapsingToolbar.setTitle(getString(R.string.choose_range));
        fromText = (TextView) findViewById(R.id.from);
        toText = (TextView) findViewById(R.id.to);
        inc = (TextView) findViewById(R.id.inc);
        exp = (TextView) findViewById(R.id.exp);
        sav = (TextView) findViewById(R.id.sav);
        CalendarView cv = (CalendarView) findViewById(R.id.calendarView);
        // On API 19 and below, the calendar gets a fixed height of 700 pixels.
        if (Build.VERSION.SDK_INT <= 19) {
            cv.getLayoutParams().height = 700;
        }
        cv.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {

            @Override
            public void onSelectedDayChange(CalendarView view, int year, int month, int dayOfMonth) {
                // getInstance starts from the current moment and only the day, month and year are
                // replaced; the time of day does not matter because only the date is formatted.
                Calendar c = Calendar.getInstance();

                c.set(Calendar.DATE, dayOfMonth);
                c.set(Calendar.MONTH, month);
                c.set(Calendar.YEAR, year);
                // The range is always made of the last two taps. The first tap sets both ends to
                // that day, and each later tap moves the old end into the start and makes the new
                // day the end. Tapping day 3, then 10, then 7 gives 3 to 3, then 3 to 10, then 10
                // to 7, so the start can come after the end.
                if (fromDate == null) {
                    fromDate = c.getTime();
                    // The query string uses Locale.US for ASCII digits, while the display labels
                    // use the default locale.
                    fromDateString = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(c.getTime());
                    fromText.setText(new SimpleDateFormat("dd MMMM yyyy").format(fromDate));
                    toDate = fromDate;
                    toDateString = fromDateString;

                } else {
                    fromDate = toDate;
                    fromDateString = toDateString;
                    toDate = c.getTime();
                    toDateString = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(c.getTime());
                    toText.setText(new SimpleDateFormat("dd MMMM yyyy").format(toDate));
                    fromText.setText(new SimpleDateFormat("dd MMMM yyyy").format(fromDate));
                }

                // A new DatabaseHelper and adapter are created on every tap, so the list and the
                // three totals describe the current range.
                transactions = new DatabaseHelper(getBaseContext()).getTransactions(fromDateString, toDateString);
                SummaryAdapter summaryAdapter = new SummaryAdapter(CustomSelectionActivity.this, transactions);
                summaryAdapter.init();
                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(CustomSelectionActivity.this.getApplicationContext());
                listView.setLayoutManager(mLayoutManager);
                listView.setAdapter(summaryAdapter);
                listView.setNestedScrollingEnabled(false);
                listView.setItemAnimator(new DefaultItemAnimator());
                summaryValues = new DatabaseHelper(getBaseContext()).getSummary(fromDateString, toDateString);
                inc.setText(getString(R.string.income) + " = " +summaryValues[0]);
                exp.setText(getString(R.string.expense) + " = " + summaryValues[1]);
                sav.setText(getString(R.string.savings) + " = " + summaryValues[2]);

            }
        });
        View fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An uncancelable dialog covers the write, and the callback passed to
                // writeSummaryPdf closes it; writeSummaryPdf's return value goes to openPdf. An
                // empty or unloaded list only shows a long toast.
                if (transactions != null && transactions.size() != 0) {
                    AlertDialog alertDialog;
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(CustomSelectionActivity.this);
                    alertDialogBuilder.setMessage(getString(R.string.writing_pdf_please_wait));
                    alertDialogBuilder.setCancelable(false);

                    alertDialog = alertDialogBuilder.create();
                    alertDialog.show();

                    PdfGenerator pdfGenerator = new PdfGenerator(getBaseContext());
                    pdfGenerator.openPdf(pdfGenerator.writeSummaryPdf(transactions, summaryValues, () -> alertDialog.cancel()));
                } else
                    Toast.makeText(getBaseContext(), "No data to print", 1).show();

            }
        });
    }
}
