package com.caltetec.padmaja.expense;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Sheet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileInputStream;

import app.chart.SettingsFragment;
import com.caltetec.padmaja.expense.activities.ExportDatabaseExcelActivity;
import com.caltetec.padmaja.expense.activities.SettingsActivity;
import model.Transaction;

/** Export to Excel, opened from the settings: the transactions go through a CSV into an .xls that is shared. */
@RunWith(RobolectricTestRunner.class)
public class ExportTest {

    @Test
    public void exportWritesTheTransactionsToAnXlsAndSharesIt() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Transaction t = new Transaction();
        t.setName("Groceries");
        t.setAmount("1250");
        t.setDate("2024-03-05");
        t.setType(1);
        t.setFromAccount(1);
        t.setOtherBankIndicator("n");
        new ExpenseDatabase(context).insertTransaction(t);

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ((SettingsFragment) settings.getSupportFragmentManager().findFragmentById(app.expense.ui.ViewIds.fragmentContainer))
                .findPreference("export_excel").performClick();
        Intent opened = shadowOf(settings).getNextStartedActivity();
        assertEquals(ExportDatabaseExcelActivity.class.getName(), opened.getComponent().getClassName());
        ExportDatabaseExcelActivity activity = Robolectric.buildActivity(ExportDatabaseExcelActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle(); // the rewarded ad fails to load: the export button shows
        File dir = new File(context.getCacheDir(), "daytoday");
        activity.onClick(activity.findViewById(app.expense.ui.ViewIds.monthButton2));
        Intent share = null;
        for (int i = 0; i < 250 && share == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            share = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        File xls = new File(dir, "day-to-day-expenses-excel.xls");
        assertTrue(xls.exists());
        try (HSSFWorkbook workbook = new HSSFWorkbook(new FileInputStream(xls))) {
            Sheet sheet = workbook.getSheetAt(0);
            assertEquals("Purpose", sheet.getRow(0).getCell(1).getStringCellValue());
            assertEquals("Groceries", sheet.getRow(1).getCell(1).getStringCellValue());
            assertEquals(12.50, sheet.getRow(1).getCell(3).getNumericCellValue(), 0.001);
        }
        // the intermediate CSV is removed once the .xls is written
        assertTrue(!new File(dir, "day-to-day-expenses-excel.csv").exists());
    }
}
