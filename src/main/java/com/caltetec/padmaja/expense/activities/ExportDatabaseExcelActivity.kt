/*
 * Lets the user pick how much data to export (everything, one year, one month or a date range),
 * runs a rewarded-ad flow before the export button appears, then builds a spreadsheet and offers
 * it through a share intent. The dropdown calls setExportMode, which sets exportMode and shows the
 * matching picker. updateWhereClause then stores a pattern in whereClause, which buildWhereFor
 * turns into a SQL condition. writeExpenseCsv and writeNotesCsv fill csvFile, and writeExcelFile
 * copies that CSV cell by cell into an HSSF workbook saved as excelFile. Ad progress is kept in
 * adShown, adSkipped, adLoadFailed and rewardedAd, and onResume reads them to rebuild the visible
 * buttons.
 */
package com.caltetec.padmaja.expense.activities

import account.list.AccountInfo
import ads.AdHelper
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.OnClickListener
import android.view.View.VISIBLE
import android.widget.AdapterView
import android.widget.AdapterView.OnItemClickListener
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.core.content.FileProvider
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.Snackbar.LENGTH_INDEFINITE
import com.opencsv.CSVReader
import com.opencsv.CSVWriter
import com.caltetec.padmaja.expense.customviews.monthview.MonthLayout
import app.binding.MonthScreenBinding
import app.expense.ui.DateHelper
import com.caltetec.padmaja.expense.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.Note
import model.Transaction
import java.io.File
import java.io.FileOutputStream
import java.io.FileReader
import java.io.IOException
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import org.apache.commons.lang3.math.NumberUtils
import org.apache.poi.hssf.usermodel.HSSFWorkbook
import org.apache.poi.ss.usermodel.Workbook
import com.caltetec.padmaja.expense.CategoryIcons
import app.category2.ThemeColors

class ExportDatabaseExcelActivity : BaseAppCompatActivity(), OnClickListener {
    private lateinit var binding: MonthScreenBinding
    /**
     * Set true once a reward is earned, or at once on old API levels; onResume then shows the
     * export button instead of loading another ad.
     */
    private var adShown = false
    /**
     * When true, onResume shows the ad error text instead of loading an ad; loadRewardedAd resets
     * it to false.
     */
    private var adLoadFailed = false
    private var rewardedAd: RewardedAd? = null
    /**
     * Starts true, so the first onResume reaches the final else branch and loads an ad; it becomes
     * false only with adShown set true.
     */
    private var adSkipped = true
    var isExporting = false
    var csvFile: File? = null
    var excelFile: File? = null
    /**
     * Background work runs on the IO dispatcher; onDestroy cancels this scope so a running export
     * does not outlive the activity.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    // Export modes chosen from the dropdown
    private val modeNone = 0
    /**
     * These values only drive updateWhereClause and buildWhereFor; setExportMode maps dropdown
     * positions onto them.
     */
    private val modeMonth = 1
    private val modeYear = 2
    private val modeRange = 3
    private val modeAll = 4
    private var exportMode = modeNone
    private var date: Date? = null
    private var currentMonth: String? = null
    private var currentYear: String? = null
    private var selectedYear = 0
    var startDate: Date? = null
    var endDate: Date? = null
    var dateFormatter: DateHelper? = null
    var shouldChooseEmail = true
    var whereClause: String? = null
    /**
     * Rebuilds whereClause from exportMode and the current picker values and hides any earlier
     * export status. It runs after every mode, month, year or range change, so the stored pattern
     * always follows the latest choice.
     */
    private fun updateWhereClause() {
        findViewById<View>(R.id.export_status).visibility = GONE
        // Default kept when exportMode is modeNone; buildWhereFor wraps it as a like pattern.
        whereClause = "*"
        if (exportMode == modeMonth) {
            // Month mode gives a pattern of four-digit year, dash, two-digit month, dash, percent,
            // taken from the month view's current date in US-formatted digits.
            whereClause = (dateFormatter!!.formatDateUs(
                binding!!.monthLayout.currentDate,
                "yyyy"
            ) + '-'.toString() + dateFormatter!!.formatDateUs(
                binding!!.monthLayout.currentDate,
                "MM"
            ) + "-%")
        } else if (exportMode == modeYear) {
            // Year mode gives a pattern such as 2030-% for selectedYear 2030, which matches every
            // yyyy-MM-dd date in that year.
            whereClause = (selectedYear.toString() + "-%")
        } else if (exportMode == modeRange) {
            // Range mode stores a complete " where date between ..." clause with both ends as
            // yyyy-MM-dd, because buildWhereFor returns this mode's value unchanged.
            whereClause = (" where date between '" + DateHelper(baseContext)
                .formatDateUs(
                    startDate,
                    "yyyy-MM-dd"
                ) + "' and '" + DateHelper(baseContext).formatDateUs(endDate, "yyyy-MM-dd")
                    + '\'')
        } else if (exportMode == modeAll) {
            // The value "all" is never placed in SQL; buildWhereFor returns an empty condition for
            // modeAll.
            whereClause = "all"
        }
        isExporting = false
    }

    private fun showAdError() {
        binding!!.textView5.visibility = GONE
        binding!!.button1.visibility = VISIBLE
        binding!!.button3.visibility = GONE
        binding!!.textView4.visibility = VISIBLE
        binding!!.textView4.text = "Ad failed to load.. check internet connectivity and watch rewarded video to download excel"
    }

    fun writeNotesCsv(
        notes: List<Note>,
        writer: CSVWriter
    ) {
        // With no notes, nothing is written, not even the blank separator row or the header.
        if (notes.size > 0) {
            // A one-cell empty row separates the notes block from the expense rows written before
            // it.
            writer.writeNext(arrayOf(""))
            writer.writeNext(arrayOf("Date", "Notes"))
            for (note in notes) {
                val rowString = arrayOfNulls<String>(2)
                // Stored dates are parsed as yyyy-MM-dd and rewritten in DateHelper.DATE_FORMAT
                // for display.
                rowString[0] = dateFormatter!!.formatDateUs(
                    dateFormatter!!.parseDateUs(note.date, "yyyy-MM-dd"),
                    DateHelper.DATE_FORMAT
                )
                rowString[1] = note.text
                writer.writeNext(rowString)
            }
        }
    }

    fun writeExpenseCsv(
        trans: List<Transaction>, accountInfo: ArrayList<AccountInfo>?, headers: Array<String>,
        writer: CSVWriter
    ) {
        // The header row is written only when at least one transaction follows it.
        if (trans.isNotEmpty()) {
            writer.writeNext(headers)
        }
        for (tran in trans) {
            var category = ""
            if (tran.category != null) {
                // The category key is replaced by its display name; a null category leaves the
                // cell empty.
                category = CategoryIcons.getDisplayName(this, tran.category!!)
            }
            var accName: String? = null
            if (accountInfo != null) {
                // The first account whose id equals either fromAccount or toAccount gives the
                // name, so a transfer shows whichever of its two accounts comes first in
                // accountInfo.
                for (acc in accountInfo) {
                    if (acc.accountId == tran.fromAccount || acc.accountId == tran.toAccount) {
                        accName = acc.accountName
                        break
                    }
                }
            }

            val accNameText = accName ?: ""
            val rowString = arrayOfNulls<String>(7)
            rowString[0] = dateFormatter!!.formatDateUs(
                dateFormatter!!.parseDateUs(tran.date, "yyyy-MM-dd"),
                DateHelper.DATE_FORMAT
            )
            rowString[1] = tran.name
            // Amount goes to column 2 or 3 by type: type 0 puts it in column 2 and a space in
            // column 3, type 1 the reverse, and any other type fills both columns with the amount.
            rowString[2] = if (tran.type == 1) " " else tran.amount
            rowString[3] = if (tran.type == 0) " " else tran.amount
            rowString[4] = category
            rowString[5] = tran.description
            rowString[6] = accNameText
            writer.writeNext(rowString)
        }
    }

    @Throws(IOException::class)
    fun writeExcelFile() {
        // HSSFWorkbook writes the older binary .xls format, which matches the ms-excel MIME type
        // used in shareExcel.
        val wb: Workbook = HSSFWorkbook()
        val createHelper = wb.creationHelper
        val sheet = wb.createSheet("new sheet")
        // Reads back the CSV that the export wrote to csvFile; csvFile must be set and already
        // written before this call.
        val rowCursor = CSVReader(FileReader(csvFile))
        var currentRow: Array<String>?
        var currentRowPos = 0
        currentRow = rowCursor.readNext()
        while (currentRow != null) {
            // currentRowPos is incremented here, before the column check below, so it is at least
            // 1 there.
            val row = sheet.createRow(currentRowPos++)
            var cellPos = 0
            for (lineItem in currentRow) {
                val column = cellPos++
                if (column == 0 && currentRowPos > 0) {
                    row.createCell(column).setCellValue(lineItem)
                    continue
                }
                // Every column except the two amount columns becomes rich text, header cells
                // included.
                if (column != 2 && column != 3) {
                    row.createCell(column).setCellValue(createHelper.createRichTextString(lineItem))
                    continue
                }
                // Amount columns are written as numbers when they parse
                try {
                    val cell = row.createCell(column)
                    // A number such as "12.5" becomes the numeric cell 12.5; the " " placeholders
                    // and the header text throw NumberFormatException and fall through to text.
                    val value: Number = NumberUtils.createDouble(lineItem)
                    cell.setCellValue(value.toDouble())
                } catch (e: NumberFormatException) {
                    // Creating a cell again at the same index replaces the one made before the
                    // parse attempt.
                    row.createCell(column).setCellValue(createHelper.createRichTextString(lineItem))
                }
            }
            currentRow = rowCursor.readNext()
        }
        rowCursor.close()
        // Passing false overwrites any earlier excelFile instead of appending to it.
        val out = FileOutputStream(excelFile, false)
        wb.write(out)
        out.close()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    fun exportExcel() {
        // The snackbar is indefinite, so it stays until the result below dismisses it.
        val exportingSnackBar =
            Snackbar.make(binding!!.root, R.string.exporting_excel, LENGTH_INDEFINITE)
        exportingSnackBar.show()
        scope.launch {
            // exportFileTask runs on the Default dispatcher; the coroutine itself runs in the IO
            // scope, off the main thread.
            val exportFilePath = withContext(Dispatchers.Default) {
                exportFileTask(this@ExportDatabaseExcelActivity)
            }
            // Snackbar and startActivity are UI calls, so the result is posted back to the main
            // looper.
            val handler = Handler(this@ExportDatabaseExcelActivity.getMainLooper())
            handler.post {
                // Only a non-null path dismisses the snackbar and opens the share flow.
                if (exportFilePath != null) {
                    exportingSnackBar.dismiss()
                    shareExcel(exportFilePath)
                }
            }
        }
    }

    fun getDateRange(view: View) {
        val dateRange = MaterialDatePicker.Builder.dateRangePicker().build()
        // The picker returns a pair of millisecond values; each goes through
        // ThemeColors.removeTimeZoneOffset before it is shown and used.
        dateRange.addOnPositiveButtonClickListener {
            startDate = ThemeColors.removeTimeZoneOffset(it.first)
            endDate = ThemeColors.removeTimeZoneOffset(it.second)
            val selectedStartDate = findViewById<View>(R.id.selected_start_date) as TextView
            selectedStartDate.setText(dateFormatter!!.formatDate(startDate, DateHelper.DATE_FORMAT))
            val selectedEndDate = findViewById<View>(R.id.selected_end_date) as TextView
            selectedEndDate.setText(dateFormatter!!.formatDate(endDate, DateHelper.DATE_FORMAT))
            // The range is recorded even outside range mode, but it only reaches whereClause when
            // exportMode is modeRange.
            updateWhereClause()
        }

        dateRange.show(supportFragmentManager, "Date Picker")
    }

    // Start or end of the current week at midnight
    private fun getBoundaryDate(isEnd: Boolean): Date {
        // Gives the default range shown before the user picks one: midnight on the first and last
        // day of the current week.
        val cal = Calendar.getInstance()
        cal[Calendar.HOUR_OF_DAY] = 0
        cal.clear(Calendar.MINUTE)
        cal.clear(Calendar.SECOND)
        cal.clear(Calendar.MILLISECOND)
        // With firstDayOfWeek as Sunday (1), the end date uses day 7, Saturday; the locale decides
        // which day counts as first.
        cal.set(
            Calendar.DAY_OF_WEEK,
            if (isEnd) cal.firstDayOfWeek + 6 else cal.firstDayOfWeek
        )

        return cal.time
    }

    private fun loadRewardedAd() {
        // A held ad is reused; a new request starts only after onRewardEarned or a failed load
        // clears rewardedAd.
        if (rewardedAd == null) {
            val adRequest = AdRequest.Builder().build()
            RewardedAd.load(
                this@ExportDatabaseExcelActivity, "ca-app-pub-0000000000000000/0000000000",
                adRequest, object : RewardedAdLoadCallback() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        this@ExportDatabaseExcelActivity.rewardedAd = null
                        binding!!.textView5.visibility = GONE
                        // A failed load shows button2, the export button, with its click listener
                        // attached.
                        showRetryButton()
                    }

                    override fun onAdLoaded(rewardedAd: RewardedAd) {
                        this@ExportDatabaseExcelActivity.rewardedAd = rewardedAd
                        showRewardReady()
                    }
                })
            // While the load is pending, every action button is hidden and textView5 stays shown
            // until a callback replaces it.
            binding!!.button3.visibility = GONE
            binding!!.button1.visibility = GONE
            binding!!.textView4.visibility = GONE
            binding!!.textView5.visibility = VISIBLE
            binding!!.button2.visibility = GONE
            adLoadFailed = false
            adShown = false
        }
    }

    private fun shareExcel(file: File) {
        val excelShare = Intent(Intent.ACTION_SEND)
        // MIME type for the legacy .xls file produced by writeExcelFile.
        excelShare.setType("application/vnd.ms-excel")
        excelShare.putExtra(Intent.EXTRA_EMAIL, arrayOf<String>())
        excelShare.putExtra(Intent.EXTRA_SUBJECT, "Day-To-Day Expenses Excel.xls")
        excelShare.putExtra(
            Intent.EXTRA_STREAM,
            FileProvider.getUriForFile(
                baseContext,
                applicationContext.packageName + ".my.package.name.provider", file
            )
        )
        // When shouldChooseEmail is false, the intent is built but no activity is started.
        if (shouldChooseEmail) {
            startActivity(Intent.createChooser(excelShare, "Pick an Email provider"))
        }
        Log.d("ExportDatabaseCSVTask", "Pick email")
    }

    private fun showRewardReady() {
        // Runs from onAdLoaded and shows button3, which the user presses to watch the video.
        if (rewardedAd != null) {
            binding!!.textView5.visibility = GONE
            binding!!.button3.visibility = VISIBLE
        }
    }

    private fun setExportMode(pos: Int) {
        // Positions follow the adapter order set up in onCreate: 0 All, 1 Yearly, 2 Monthly, 3
        // Date range.
        when (pos) {
            0 -> {
                exportMode = modeAll
                binding!!.textView8.visibility = GONE
                binding!!.monthLayout.visibility = GONE
                binding!!.linearLayout.visibility = GONE
                binding!!.relativeLayout.visibility = GONE
            }

            1 -> {
                exportMode = modeYear
                binding!!.textView8.visibility = VISIBLE
                binding!!.monthLayout.visibility = GONE
                binding!!.linearLayout.visibility = VISIBLE
                binding!!.relativeLayout.visibility = GONE
            }

            2 -> {
                exportMode = modeMonth
                binding!!.textView8.visibility = GONE
                binding!!.linearLayout.visibility = GONE
                binding!!.monthLayout.visibility = VISIBLE
                binding!!.relativeLayout.visibility = GONE
            }

            3 -> {
                exportMode = modeRange
                binding!!.textView8.visibility = GONE
                binding!!.monthLayout.visibility = GONE
                binding!!.relativeLayout.visibility = VISIBLE
                binding!!.linearLayout.visibility = GONE
            }
        }
        // Any exception from rebuilding the clause is ignored, so the mode and visibility changes
        // above still take effect.
        try {
            updateWhereClause()
        } catch (_: Exception) {
        }
    }

    // Turns the stored where value into the SQL condition for the current mode
    @Suppress("KotlinConstantConditions")
    fun buildWhereFor(placeHolder: String): String {
        // For example, in year mode a placeholder of 2030-% becomes " where date like '2030-%'";
        // modeAll gives an empty string, and modeRange returns the prebuilt between-clause
        // unchanged.
        return (if (exportMode == modeNone || exportMode == modeMonth || exportMode == modeYear) " where date like '$placeHolder'" else if (exportMode == modeAll) "" else if (exportMode == modeRange) placeHolder else " ")
    }

    private fun showRetryButton() {
        binding!!.button3.visibility = INVISIBLE
        binding!!.button2.visibility = VISIBLE
        binding!!.textView4.visibility = INVISIBLE
        // onClick sends button2 taps to exportExcel, so this button starts the export.
        binding!!.button2.setOnClickListener(this)
    }

    fun showRetry(view: View?) {
        loadRewardedAd()
    }

    fun showRewardedVideo(view: View?) {
        val ad = rewardedAd
        if (ad != null) {
            // Set before show() so dismissal or a failed show restores the export button.
            ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    showRetryButton()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    showRetryButton()
                }

                override fun onAdShowedFullScreenContent() {
                    // Both this callback and the reward listener call onRewardEarned, so reward
                    // state is set as soon as the ad appears on screen.
                    onRewardEarned()
                }
            }
            val onUserEarnedRewardListener = object : OnUserEarnedRewardListener {
                override fun onUserEarnedReward(reward: RewardItem) {
                    onRewardEarned()
                }
            }
            rewardedAd?.show(
                this@ExportDatabaseExcelActivity,
                onUserEarnedRewardListener
            )
        }
    }

    fun onRewardEarned() {
        // Clearing the used ad lets the next loadRewardedAd request a fresh one.
        rewardedAd = null
        binding!!.button2.visibility = VISIBLE
        adShown = true
        adSkipped = false
    }

    override fun onClick(v: View) {
        if (v === binding.button2) {
            exportExcel()
        } else if (v === binding.imageView2) {
            if (exportMode == modeYear) {
                // The arrows change the year only in year mode; each step updates the label and
                // rebuilds whereClause.
                selectedYear++
                binding!!.textView8.text = selectedYear.toString() + ""
                updateWhereClause()
            }
        } else if (v === binding.imageView1) {
            if (exportMode == modeYear) {
                selectedYear--
                binding!!.textView8.text = selectedYear.toString() + ""
                updateWhereClause()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ThemeColors.applyActivityTheme(this)

        binding = MonthScreenBinding.inflate(this.layoutInflater)
        setContentView(binding!!.root)
        setSupportActionBar(binding!!.toolbar)
        supportActionBar!!.setTitle(R.string.export_to_excel)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        // dateFormatter must be set before any later step formats or parses dates.
        dateFormatter = DateHelper(baseContext)
        startDate = getBoundaryDate(false)
        endDate = getBoundaryDate(true)
        (findViewById<View>(R.id.selected_start_date) as TextView).setText(
            dateFormatter!!.formatDate(
                startDate,
                DateHelper.DATE_FORMAT
            )
        )
        (findViewById<View>(R.id.selected_end_date) as TextView).setText(
            dateFormatter!!.formatDate(
                endDate,
                DateHelper.DATE_FORMAT
            )
        )
        binding!!.frameLayout.addView(AdHelper().createBannerAd(this, "pdf"))
        val spinnerArrayAdapter = ArrayList<String>()
        spinnerArrayAdapter.add(getString(R.string.all))
        spinnerArrayAdapter.add(getString(R.string.yearly))
        spinnerArrayAdapter.add(getString(R.string.monthly))
        spinnerArrayAdapter.add(getString(R.string.date_range))
        val adapter = ArrayAdapter<String>(this, R.layout.dropdown_item, spinnerArrayAdapter)
        val exportModeBox =
            (if (binding!!.inputLayout.editText is AutoCompleteTextView) binding!!.inputLayout.editText as AutoCompleteTextView? else null)
        exportModeBox?.setAdapter(adapter)
        (if (binding!!.inputLayout.editText is AutoCompleteTextView) binding!!.inputLayout.editText as AutoCompleteTextView? else null)
            ?.setText(
                getString(
                    R.string.all
                ), false
            )
        (if (binding!!.inputLayout.editText is AutoCompleteTextView) binding!!.inputLayout.editText as AutoCompleteTextView? else null)?.onItemClickListener =
            object : OnItemClickListener {
                override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                    setExportMode(position)
                }
            }
        // Applies the default All mode to match the text shown in the dropdown.
        setExportMode(0)
        // On API 22 and lower, the ad flow is skipped and the export button is shown at once.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            binding!!.button2.visibility = VISIBLE
            adShown = true
            adSkipped = false
        }
        date = Date()
        currentMonth = dateFormatter!!.formatDateUs(date, "MM")
        currentYear = dateFormatter!!.formatDateUs(date, "yyyy")
        // selectedYear starts at the current year and the arrow buttons move it up or down from
        // there.
        selectedYear = dateFormatter!!.formatDateUs(date, "yyyy").toInt()
        binding!!.textView8.text = currentYear
        binding!!.imageView1.setOnClickListener(this)
        binding!!.imageView2.setOnClickListener(this)
        binding!!.monthLayout.setOnMonthChangedListener(object : MonthLayout.OnMonthChangedListener {
            override fun onMonthChanged(currentDate: Date) {
                updateWhereClause()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Once an ad has been shown, returning to the screen shows the export button instead of
        // loading another ad.
        if (adShown) {
            showRetryButton()
        } else if (!isExporting) {
            if (adLoadFailed) {
                showAdError()
            } else if (!adShown && !adSkipped) {
                binding!!.textView4.visibility = VISIBLE
                binding!!.textView4.text = "You skipped the video. Watch video again"
                loadRewardedAd()
            } else if (!adSkipped && adShown) {
                binding!!.textView5.visibility = GONE
                binding!!.button2.visibility = VISIBLE
            } else {
                binding!!.button3.visibility = GONE
                binding!!.button1.visibility = GONE
                binding!!.textView4.visibility = GONE
                binding!!.textView5.visibility = VISIBLE
                binding!!.button2.visibility = GONE
                loadRewardedAd()
            }
        } else {
            // While an export runs, only the progress view is shown, and the ad state is left as
            // it is.
            findViewById<View>(R.id.exporting_progress).visibility = VISIBLE
        }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    companion object
}
