/*
 * Seeds transactions through ExpenseDatabase, opens the export screen by clicking the export_excel
 * preference in SettingsActivity, and reads back the .xls that the export leaves in the daytoday
 * cache folder. The export helper taps the export button, polls until a chooser intent is started,
 * checks that the intermediate CSV is gone and opens the workbook's first sheet with Apache POI.
 * Row 0 is the header row, so data rows start at index 1.
 */
package com.caltetec.padmaja.expense;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.core.content.FileProvider;

import com.google.android.material.textfield.TextInputLayout;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Sheet;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileInputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import app.chart.SettingsFragment;
import com.caltetec.padmaja.expense.activities.ExportDatabaseExcelActivity;
import com.caltetec.padmaja.expense.activities.SettingsActivity;
import model.Transaction;

/** Export to Excel, opened from the settings: the transactions go through a CSV into an .xls that is shared. */
@RunWith(RobolectricTestRunner.class)
public class ExportTest {
    /**
     * All database writes and file checks use the Robolectric application context.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void forgetFileProviderRoots() {
        // FileProvider keeps the roots it has read in a static map, while each test has its own data folder.
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }

    private void add(String name, String date) {
        Transaction t = new Transaction();
        t.setName(name);
        // 1250 is stored in hundredths; the exported cell reads 12.50.
        t.setAmount("1250");
        t.setDate(date);
        t.setType(1);
        t.setFromAccount(1);
        t.setOtherBankIndicator("n");
        new ExpenseDatabase(context).insertTransaction(t);
    }

    private ExportDatabaseExcelActivity openFromSettings() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ((SettingsFragment) settings.getSupportFragmentManager().findFragmentById(app.expense.ui.ViewIds.fragmentContainer))
                .findPreference("export_excel").performClick();
        Intent opened = shadowOf(settings).getNextStartedActivity();
        // The preference click must start ExportDatabaseExcelActivity, which is then built from
        // that same intent.
        assertEquals(ExportDatabaseExcelActivity.class.getName(), opened.getComponent().getClassName());
        ExportDatabaseExcelActivity activity = Robolectric.buildActivity(ExportDatabaseExcelActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle(); // the rewarded ad fails to load: the export button shows
        return activity;
    }

    /** Taps the export button and returns the sheet of the .xls that is shared. */
    private Sheet export(ExportDatabaseExcelActivity activity) throws Exception {
        File dir = new File(context.getCacheDir(), "daytoday");
        View button = activity.findViewById(app.expense.ui.ViewIds.monthButton2);
        assertTrue(button.isShown());
        button.performClick();
        Intent share = null;
        // The share intent does not start at once, so this polls up to 250 times, sleeping 20 ms
        // and idling the main looper each round, for about five seconds in all.
        for (int i = 0; i < 250 && share == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            share = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // the intermediate CSV is removed once the .xls is written
        assertTrue(!new File(dir, "day-to-day-expenses-excel.csv").exists());
        try (HSSFWorkbook workbook = new HSSFWorkbook(new FileInputStream(new File(dir, "day-to-day-expenses-excel.xls")))) {
            return workbook.getSheetAt(0);
        }
    }

    @Test
    public void exportWritesTheTransactionsToAnXlsAndSharesIt() throws Exception {
        add("Groceries", "2024-03-05");
        Sheet sheet = export(openFromSettings());
        // Column 1 of the header row is titled Purpose and holds each transaction's name.
        assertEquals("Purpose", sheet.getRow(0).getCell(1).getStringCellValue());
        assertEquals("Groceries", sheet.getRow(1).getCell(1).getStringCellValue());
        // Column 3 holds the amount as a number: 1250 hundredths become 12.50.
        assertEquals(12.50, sheet.getRow(1).getCell(3).getNumericCellValue(), 0.001);
    }

    @Test
    public void theMonthlyModeExportsOnlyTheShownMonthsRows() throws Exception {
        // Built from the current year and month with day 05, so this entry falls in the month the
        // screen shows, while Rent stays in January 2020.
        add("Groceries", new SimpleDateFormat("yyyy-MM", Locale.US).format(new Date()) + "-05");
        add("Rent", "2020-01-05");
        ExportDatabaseExcelActivity activity = openFromSettings();
        AutoCompleteTextView modes = (AutoCompleteTextView) ((TextInputLayout) activity.findViewById(R.id.inputLayout)).getEditText();
        assertEquals(4, modes.getAdapter().getCount());
        // Position 2 of the four modes is the monthly mode; picking it is simulated by calling the
        // item click listener directly, and it must reveal the month picker.
        modes.getOnItemClickListener().onItemClick(null, modes, 2, 2);
        assertTrue(activity.findViewById(R.id.monthLayout).isShown());
        Sheet sheet = export(activity);
        assertEquals("Groceries", sheet.getRow(1).getCell(1).getStringCellValue());
        // Only the current month's row is exported, so no second data row exists.
        assertNull(sheet.getRow(2));
    }
}
