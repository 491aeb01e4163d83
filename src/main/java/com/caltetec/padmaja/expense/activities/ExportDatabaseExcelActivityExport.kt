package com.caltetec.padmaja.expense.activities

import android.util.Log
import android.view.View
import com.opencsv.CSVWriter
import com.caltetec.padmaja.expense.ExpenseDatabase
import account.list.FinanceDatabase
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.sql.SQLException
import app.expense.ui.ViewIds

internal fun ExportDatabaseExcelActivity.exportExcelFiles(): File? {
    val exportDir = File(cacheDir, "daytoday")
    if (!exportDir.exists()) {
        exportDir.mkdirs()
    }
    if (!isExporting) {
        try {
            setCsvFile(File(exportDir, "day-to-day-expenses-excel.csv"))
            setExcelFile(File(exportDir, "day-to-day-expenses-excel.xls"))
            val writer = CSVWriter(FileWriter(getCsvFile()))
            val csv = ExpenseDatabase(applicationContext)
            val accountDb = FinanceDatabase(this)
            val accounts = accountDb.getAllAccounts()
            val expenseHeader = arrayOf("Date", "Purpose", "Income", "Expense", "Category", "Description", "Account")
            val selectQuery: String = buildWhereFor(whereClause!!)
            val records = csv.getAllTransactions(selectQuery)
            val nWhere: String = buildWhereFor(whereClause!!)
            val notes = csv.getNotes(nWhere)
            if (records.size <= 0 && notes.size <= 0) {
                runOnUiThread {
                    findViewById<View>(ViewIds.noDataView).visibility = View.VISIBLE
                    shareEnabled = false
                }
            } else {
                writeExpenses(records, accounts, expenseHeader, writer)
                writeNotes(notes, writer)
                writer.close()
                writeExcel()
                exporting = true
                shareEnabled = true
            }
        } catch (sqlEx: SQLException) {
            Log.e("MainActivity", sqlEx.message, sqlEx)
        } catch (ioe: IOException) {
            Log.e("MainActivity", ioe.message, ioe)
        }
    }
    val csvFile = getCsvFile()!!
    csvFile.delete()
    return getExcelFile()
}
