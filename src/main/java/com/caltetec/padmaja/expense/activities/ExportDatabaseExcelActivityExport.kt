/*
 * Writes the activity's filtered transactions and notes to a CSV file in the cache directory,
 * produces an Excel file from it, and returns that Excel file. It reads and writes the activity's
 * state (whereClause, csvFile, excelFile, isExporting, shouldChooseEmail), so whereClause must be
 * set before the call. Its only view change is posted through runOnUiThread.
 */
package com.caltetec.padmaja.expense.activities

import android.util.Log
import android.view.View
import com.opencsv.CSVWriter
import com.caltetec.padmaja.expense.ExpenseDatabase
import account.list.AccountInfo
import account.list.FinanceDatabase
import model.Note
import model.Transaction
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.sql.SQLException
import app.expense.ui.ViewIds

internal fun exportFileTask(activity: ExportDatabaseExcelActivity): File? = with(activity) {
    val exportDir = File(cacheDir, "daytoday")
    if (!exportDir.exists()) {
        exportDir.mkdirs()
    }
    // After one export succeeds, isExporting stays true, and later calls skip straight to
    // returning the earlier Excel file.
    if (!isExporting) {
        try {
            csvFile = File(exportDir, "day-to-day-expenses-excel.csv")
            excelFile = File(exportDir, "day-to-day-expenses-excel.xls")
            val fileWriter = FileWriter(csvFile)
            val writer = CSVWriter(fileWriter)
            try {
            val csv = ExpenseDatabase(applicationContext)
            val accountDb = FinanceDatabase(this)
            val accounts = accountDb.getAllAccounts()
            val expenseHeader = arrayOf("Date", "Purpose", "Income", "Expense", "Category", "Description", "Account")
            val selectQuery: String = buildWhereFor(whereClause!!)
            val records = csv.getAllTransactions(selectQuery)
            val nWhere: String = buildWhereFor(whereClause!!)
            val notes = csv.getNotes(nWhere)
            // When both lists are empty, no file is written, yet excelFile already holds the .xls
            // path; shouldChooseEmail = false is what marks this case.
            if (records.size <= 0 && notes.size <= 0) {
                runOnUiThread {
                    findViewById<View>(ViewIds.noDataView).visibility = View.VISIBLE
                    shouldChooseEmail = false
                }
            } else {
                writeExpenseCsv(records as List<Transaction>, accounts as ArrayList<AccountInfo>, expenseHeader, writer)
                writeNotesCsv(notes as List<Note>, writer)
                // The writer is closed before writeExcelFile runs, so all rows are flushed to disk
                // first.
                writer.close()
                writeExcelFile()
                isExporting = true
                shouldChooseEmail = true
            }
            } finally {
                fileWriter.close()
            }
        } catch (sqlEx: SQLException) {
            Log.e("MainActivity", sqlEx.message, sqlEx)
        } catch (ioe: IOException) {
            Log.e("MainActivity", ioe.message, ioe)
        }
    }
    // The CSV is only an intermediate file, and it is deleted on every call, including calls that
    // skipped the export.
    csvFile!!.delete()
    excelFile
}
