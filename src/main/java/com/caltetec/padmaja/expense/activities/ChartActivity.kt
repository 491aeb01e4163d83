/*
 * Lets the user pick a reporting period (day, month, year, date range or all time) and a profile,
 * and turns that choice into query text stored in ChartViewModel. Every period change follows the
 * same path: the controls or updatePeriodViews change the state, then buildDateRangeClause,
 * buildDateLikeClause and buildPeriodPattern are rerun and written to dateClause,
 * uncategorisedDateClause and datePattern. The numeric chartType in the view model decides which
 * controls are visible and which clause shape each builder returns. The floating button turns the
 * same period into an HTML report for a preview screen, and a companion flag lets other screens
 * request a refresh on the next resume.
 */
package com.caltetec.padmaja.expense.activities

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.binding.CalendarScreenBinding
import app.chart.ChartFragment
import app.chart.ChartViewModel
import app.expense.ui.DateHelper
import app.expense.ui.LayoutIds
import app.expense.ui.SingleLiveEvent
import app.expense.ui.StringIds
import app.expense.ui.ViewIds
import account.list.FinanceDatabase
import app.profile.ui.ProfileData
import model.PercentCategory
import listeners.DateChangeListener
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.tabs.TabLayout
import com.caltetec.padmaja.expense.AmountFormatter
import com.caltetec.padmaja.expense.ExpenseDatabase
import com.caltetec.padmaja.expense.ExpenseReportGenerator
import com.caltetec.padmaja.expense.customviews.monthview.MonthLayout
import app.category2.ThemeColors
import ads.AdHelper
import java.math.BigInteger
import java.util.Calendar
import java.util.Date

class ChartActivity : BaseAppCompatActivity() {

    /**
     * Pieces of the date between condition: a yyyy-MM-dd start date goes after wherePrefix and the
     * end date after rangeSeparator, so both bounds end up quoted.
     */
    private val wherePrefix = " where date between \'"
    private val rangeSeparator = "\' and \'"

    /**
     * Bounds of the range period (chartType 3). onCreate sets them to the current week and the
     * range picker replaces them.
     */
    private var startDate: Date? = null
    private var endDate: Date? = null
    private lateinit var viewModel: ChartViewModel
    private lateinit var binding: CalendarScreenBinding
    private lateinit var dateFormatter: DateHelper
    /**
     * Moves the year period by one per click, but only while chartType is 2; in any other mode the
     * index is left alone. The footer is rewritten either way, so a next click in year mode turns
     * index N into N+1 and shows it.
     */
    private fun stepPeriod(type: Int) {
        when(type) {
            ViewIds.nextYearButton-> {
                if (viewModel.chartType == 2) {
                    viewModel.valueIndex += 1
                }
            }
            ViewIds.previousYearButton-> {
                if (viewModel.chartType == 2) {
                    viewModel.valueIndex -= 1
                }
            }
        }
        binding.footerText.text = viewModel.valueIndex.toString()
    }
    // Chart types: 0 day, 1 month, 2 year, 3 date range, 4 all.
    private fun updatePeriodViews(chartType: Int) {
        // The type is stored first because every clause builder reads viewModel.chartType rather
        // than a parameter, and callers rebuild the clauses after this returns. Type 0 shows only
        // the day view, 1 only the month view, 2 the footer, weekday row and arrows, 3 the range
        // toolbar, and 4 hides all of them.
        viewModel.chartType = chartType
        binding.dayView.visibility = if (viewModel.chartType == 0) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.monthView.visibility = if (viewModel.chartType == 1) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.footerText.visibility = if (viewModel.chartType == 2) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.weekdayRow.visibility = if (viewModel.chartType == 2) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.prevButton.visibility = if (viewModel.chartType == 2) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.nextButton.visibility = if (viewModel.chartType == 2) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.toolbarContainer.visibility = if (viewModel.chartType == 3) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
    /**
     * Builds the text stored as dateClause. For types 0 to 2 it wraps the given pattern in a like
     * test, so a month pattern YYYY-MM-% becomes " where date like 'YYYY-MM-%' and ". Type 4 gives
     * only " where ". Type 3 and any other value give a between test on startDate and endDate, and
     * use the current week from computeBoundaryDate when either bound is null. Each test ends in "
     * and ", so the text forms a complete condition only once more is appended.
     */
    private fun buildDateRangeClause(datePattern: String): String {
        if (viewModel.chartType != 0 && viewModel.chartType != 1 && viewModel.chartType != 2) {
            if (viewModel.chartType == 4) {
                return " where "
            }
            return if (startDate != null && endDate != null) {
                wherePrefix + DateHelper(baseContext).formatDateUs(
                    startDate, "yyyy-MM-dd"
                ) + rangeSeparator + DateHelper(baseContext).formatDateUs(
                    endDate,
                    "yyyy-MM-dd"
                ) + "\' and "
            } else {
                wherePrefix + DateHelper(baseContext).formatDateUs(
                    computeBoundaryDate(false),
                    "yyyy-MM-dd"
                ) + rangeSeparator + DateHelper(baseContext).formatDateUs(
                    computeBoundaryDate(true),
                    "yyyy-MM-dd"
                ) + "\' and "
            }
        } else {
            return " where date like \'" + datePattern + "\' and "
        }
    }
    /**
     * Builds the text stored as uncategorisedDateClause and used by the report. For types 0 to 2
     * it matches buildDateRangeClause without the leading space. For type 3 it reuses
     * buildPeriodPattern's between text, which reads startDate and endDate with no week fallback.
     * Type 4 gives "where " and unknown types an empty string.
     */
    private fun buildDateLikeClause(): String {
        if (viewModel.chartType == 0 || viewModel.chartType == 1 || viewModel.chartType == 2) {
            return "where date like \'" + buildPeriodPattern() + "\' and "
        } else if (viewModel.chartType == 3) {
            return buildPeriodPattern()
        } else if (viewModel.chartType == 4) {
            return "where ";
        } else {
            return ""
        }
    }

    /**
     * Produces the value published as datePattern. Type 0 gives the day view's date as yyyy-MM-dd.
     * Type 1 gives the month view's year and month followed by the like wildcard, as in YYYY-MM-%.
     * Type 2 gives the year index plus "-%", so index N matches every date starting with N-. Type
     * 3 returns a whole between clause instead of a pattern, type 4 the literal "all", and any
     * other value an empty string.
     */
    private fun buildPeriodPattern(): String {
        return if (viewModel.chartType == 0) {
            dateFormatter.formatDateUs(binding.dayView.date, "yyyy-MM-dd") 
        } else {
            if (viewModel.chartType == 1) {
                    val value = StringBuilder()
                    // Year and month are formatted separately and joined with '-' so the prefix
                    // has the same shape as the yyyy-MM-dd day form.
                    value.append(dateFormatter.formatDateUs(binding.monthView.currentDate, "yyyy"))
                    value.append('-')
                    value.append(dateFormatter.formatDateUs(binding.monthView.currentDate, "MM"))
                    value.append("-%")
                    value.toString()
            } else if (viewModel.chartType == 2) {
                    val value = StringBuilder()
                    value.append(viewModel.valueIndex)
                    value.append("-%")
                    value.toString()
            } else {
                if (viewModel.chartType == 3) {
                        StringBuilder().apply {
                            append(wherePrefix)
                            append(DateHelper(this@ChartActivity).formatDateUs(startDate, "yyyy-MM-dd"))
                            append(rangeSeparator)
                            append(DateHelper(this@ChartActivity).formatDateUs(endDate, "yyyy-MM-dd"))
                            append("\' and")
                    }.toString()
                } else if(viewModel.chartType == 4) {
                    "all"
                } else {
                    ""
                }
            }
        }
    }
    private fun showDateRangePicker() {
        // The Material range picker returns its selection as a pair of epoch-millisecond values,
        // the first for the start day and the second for the end day.
        val picker = MaterialDatePicker.Builder.dateRangePicker()
            .build()
        picker.addOnPositiveButtonClickListener { selection ->
            startDate = ThemeColors.removeTimeZoneOffset(selection.first)
            endDate = ThemeColors.removeTimeZoneOffset(selection.second)
            // The start date is shown in yearText and the end date in titleText, which are also
            // the two views that reopen this picker.
            binding.yearText.text = dateFormatter.formatDate(startDate, DateHelper.DATE_FORMAT)
            binding.titleText.text = dateFormatter.formatDate(endDate, DateHelper.DATE_FORMAT)
            // Both bounds are stored before the clauses are rebuilt, because the type 3 branches
            // read startDate and endDate directly.
            viewModel.dateClause = buildDateRangeClause(buildPeriodPattern())
            viewModel.uncategorisedDateClause = buildDateLikeClause()
            viewModel.datePattern.value = buildPeriodPattern()
        }
        picker.show(supportFragmentManager, "Date Picker")
    }
    // First (or last, when atEnd) day of the current week, at midnight.
    private fun computeBoundaryDate(atEnd: Boolean): Date {
        // Uses the default calendar at the current time and zeroes the time of day, so the bound
        // falls at midnight.
        val value = Calendar.getInstance()
        value.set(Calendar.HOUR_OF_DAY, 0)
        value.clear(Calendar.MINUTE)
        value.clear(Calendar.SECOND)
        value.clear(Calendar.MILLISECOND)
        // The weekday is set relative to the locale's first day of the week. With Sunday first
        // (value 1), the start is that Sunday and the end is value 7, the Saturday of the same
        // week.
        value.set(
            Calendar.DAY_OF_WEEK,
            if (atEnd) value.firstDayOfWeek + 6 else value.firstDayOfWeek
        )
        return value.time
    }

    /**
     * Collects totals for the selected profile and period, then opens ChartPDFPreviewActivity with
     * an HTML report. The variables pair code 0 with income and 1 with expense in every query
     * here. dateFilter comes from buildDateLikeClause, while the breakdowns take
     * buildPeriodPattern, so both depend on the same chartType.
     */
    private fun printReport(dateFilter: String){
        val expenseDatabaseHelper = ExpenseDatabase(this)
        val uncategorisedIncome = expenseDatabaseHelper.getUncategorisedTotal(
            dateFilter,
            0,
            (viewModel.profile.value as ProfileData).profileId
        )
        val uncategorisedExpense = expenseDatabaseHelper.getUncategorisedTotal(
            dateFilter,
            1,
            (viewModel.profile.value as ProfileData).profileId
        )
        val incomeValue = expenseDatabaseHelper.getTotalAmountByAccount(
            dateFilter,
            0,
            (viewModel.profile.value as ProfileData).profileId,
            true
        )
        val expenseValue = expenseDatabaseHelper.getTotalAmountByAccount(
            dateFilter,
            1,
            (viewModel.profile.value as ProfileData).profileId,
            true
        )
        val profileDatabaseHelper = FinanceDatabase(this)
        // The !! makes this line throw if no stored profile has the selected id.
        val profileData = profileDatabaseHelper.getProfile((viewModel.profile.value as ProfileData).profileId)!!
        val profileName = profileData.profileName
        // The title depends on chartType. Type 4 has no branch and keeps the empty title.
        var title = ""
        if(viewModel.chartType==0) {
            title = dateFormatter.formatDate(binding.dayView.date, "dd MMMM yyyy")
        } else if(viewModel.chartType==1) {
            title = DateHelper(this).formatDate(binding.monthView.currentDate, "MMMM") + " - " + dateFormatter.formatDateUs(binding.monthView.currentDate, "yyyy")
        } else if(viewModel.chartType==2) {
            title = "${viewModel.valueIndex}"
        } else if(viewModel.chartType==3) {
            title = " Between \'" + DateHelper(baseContext).formatDateUs(
                startDate,
                "dd MMMM yyyy"
            ) + "\' and \'" + DateHelper(baseContext).formatDateUs(
                endDate,
                "dd MMMM yyyy"
            ) + "\' "
        }
        val incomeData = expenseDatabaseHelper.getPercentageBreakdown(buildPeriodPattern(),
            0, (viewModel.profile.value as ProfileData).profileId) as ArrayList<PercentCategory>
        val expenseData = expenseDatabaseHelper.getPercentageBreakdown(buildPeriodPattern(),
            1, (viewModel.profile.value as ProfileData).profileId) as ArrayList<PercentCategory>
        // The uncategorised totals are compared as text with the formatter's rendering of zero. A
        // period counts as empty only when both breakdown lists are empty and both totals format
        // exactly like zero.
        val emptyValueText = AmountFormatter(this).formatAmount("0", false)
        if(incomeData.size <=0 && expenseData.size <=0 && uncategorisedIncome==emptyValueText && uncategorisedExpense == emptyValueText) {
            Toast.makeText(this,"No data to print!!", Toast.LENGTH_LONG).show()
        } else {
            val reportBuilder = ExpenseReportGenerator(this)
            val intent = Intent(this, ChartPDFPreviewActivity::class.java)
            // The balance is income minus expense in BigInteger, so both totals must be plain
            // integer strings; totals of 150 and 40 give 110 before formatting. Non-integer text
            // makes the BigInteger constructor throw NumberFormatException.
            val balance = BigInteger(incomeValue.total)
                .subtract(BigInteger(expenseValue.total))
            // The whole report travels as one HTML string under the "preview" extra.
            intent.putExtra("preview", reportBuilder.createReportHtmlCategory(title, expenseData, incomeData,
                uncategorisedIncome, uncategorisedExpense, AmountFormatter(this).formatAmount(incomeValue.total, true), AmountFormatter(this@ChartActivity).formatAmount(expenseValue.total, true),
                AmountFormatter(this@ChartActivity).formatAmount(balance.toString(), true), profileName.toString()
            )
            )
            startActivity(intent)
        }
    }
    /**
     * Sends the toolbar up arrow through the back dispatcher, so it acts like a back press.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ThemeColors.applyActivityTheme(this)
        viewModel = ViewModelProvider(this)[ChartViewModel::class.java]
        binding = CalendarScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        binding.contentFrame.addView(AdHelper().createBannerAd(this, "common"))
        // The formatter must exist before any buildPeriodPattern call, because the day and month
        // branches use it.
        dateFormatter = DateHelper(baseContext)
        val profileListRaw = FinanceDatabase(this).allProfiles as ArrayList<ProfileData>?
        val profileList = profileListRaw?.sortedBy { it.profileId }
        // Decides whether the profile tabs are shown; see the tabs visibility line below.
        viewModel.isValuesVisible = FinanceDatabase(baseContext).hasMultipleAccounts()
        val defaultYear = dateFormatter
            .formatDateUs(Date(), "yyyy")!!
        // Year mode starts at the current year, parsed from its yyyy text.
        viewModel.valueIndex = defaultYear.toInt()
        viewModel.date = binding.dayView.date
        // Month is the initial period, so the clauses built next use the month view's date. This
        // matches the dropdown's initial text and the later updatePeriodViews(1) call.
        viewModel.chartType = 1
        viewModel.dateClause = buildDateRangeClause(buildPeriodPattern())
        viewModel.uncategorisedDateClause = buildDateLikeClause()
        // The listeners below assign datePattern.value and profile.value, so these event objects
        // must be created first.
        viewModel.datePattern = SingleLiveEvent(buildPeriodPattern())
        // profileList is sorted by profileId, so this is the profile with the lowest id. If the
        // list is null or empty, this line throws.
        viewModel.profile = SingleLiveEvent(profileList!![0]
        )
        viewModel.date = binding.dayView.date
        // The range bounds default to the current week, which the range toolbar shows until the
        // picker is used.
        startDate = computeBoundaryDate(false)
        endDate = computeBoundaryDate(true)
        binding.yearText.text = dateFormatter.formatDate(
            startDate,
            DateHelper.DATE_FORMAT
        )
        binding.titleText.text = dateFormatter.formatDate(endDate, DateHelper.DATE_FORMAT)
        // The array order must match the chartType numbers, because the item click passes the list
        // position straight to updatePeriodViews: day 0, month 1, year 2, range 3, all 4.
        val periodNames = arrayOf<String?>(
            getString(StringIds.periodDay),
            getString(StringIds.periodMonth),
            getString(StringIds.periodYear),
            getString(StringIds.periodRange),
            getString(StringIds.periodAll)
        )
        val adapter = ArrayAdapter(this, LayoutIds.dropdownItem, periodNames)
        val autoComplete= binding.searchInput.editText as? AutoCompleteTextView
        autoComplete?.setAdapter(adapter)
        // Passing false sets the initial label without filtering the dropdown's items.
        autoComplete?.setText(getString(StringIds.periodMonth),false)
        autoComplete?.setOnItemClickListener { _, _, position, _ ->
            updatePeriodViews(position)
            viewModel.dateClause = buildDateRangeClause(buildPeriodPattern())
            viewModel.uncategorisedDateClause = buildDateLikeClause()
            viewModel.datePattern.value = (buildPeriodPattern())
        }
        updatePeriodViews(1)
        binding.footerText.text = viewModel.valueIndex.toString()
        // One listener serves both arrows. stepPeriod tells them apart by view id, and then the
        // three view-model values are rebuilt.
        val stepListener = View.OnClickListener { control ->
            stepPeriod(control.id)
            viewModel.dateClause = buildDateRangeClause(buildPeriodPattern())
            viewModel.uncategorisedDateClause = buildDateLikeClause()
            viewModel.datePattern.value = (buildPeriodPattern())
        }
        binding.prevButton.setOnClickListener(stepListener)
        binding.nextButton.setOnClickListener(stepListener)
        binding.yearText.setOnClickListener { showDateRangePicker() }
        binding.titleText.setOnClickListener { showDateRangePicker() }
        binding.dayView.setActivity(this)
        // A day change also refreshes viewModel.date before rebuilding, while a month change only
        // rebuilds the clauses.
        binding.dayView.setOnMonthChangedListener(object : DateChangeListener {
                override fun onDateChanged(currentDate: Date) {
                    viewModel.date = binding.dayView.date
                    viewModel.dateClause = buildDateRangeClause(buildPeriodPattern())
                    viewModel.uncategorisedDateClause = buildDateLikeClause()
                    viewModel.datePattern.value = (buildPeriodPattern())
                }
            })
        binding.monthView.setOnMonthChangedListener(object :
            MonthLayout.OnMonthChangedListener {
                override fun onMonthChanged(currentDate: Date) {
                    viewModel.dateClause = buildDateRangeClause(buildPeriodPattern())
                    viewModel.uncategorisedDateClause = buildDateLikeClause()
                    viewModel.datePattern.value = (buildPeriodPattern())
                }
            })
        // The report filters with buildDateLikeClause, the same text as uncategorisedDateClause,
        // not with dateClause.
        binding.addFab.setOnClickListener {
             printReport(buildDateLikeClause())
        }
        // Each tab carries its profileId as a Long tag. TabLayout selects the first added tab
        // before the listener below is attached, so no selection event fires for it; it is already
        // the initial profile set above.
        for (profile in profileList) {
            binding.tabs.addTab(binding.tabs.newTab().setText(profile.profileName).setTag(profile.profileId))
        }
        binding.tabs.visibility = if(!viewModel.isValuesVisible) View.GONE else View.VISIBLE
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The tag is cast to Long and matched against the list, and the !! throws if no
                // profile has that id.
                viewModel.profile.value = profileList.find { it.profileId == tab?.tag as Long }!!
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })
        val chartFragment = ChartFragment()
        // Using replace leaves only this chart fragment in chartContainer.
        supportFragmentManager.beginTransaction().replace(ViewIds.chartContainer, (chartFragment), "some tag")
            .commit()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        // Once another screen has called setRefreshPending(true), the current pattern is assigned
        // to datePattern again on resume. The flag is then cleared so later resumes skip this.
        if (shouldRefresh) {
            viewModel.datePattern.value = buildPeriodPattern()
            shouldRefresh = false
        }
    }

    companion object {
        /**
         * The flag lives in the companion, so every instance of this activity shares it and it
         * outlives a recreated activity while the process runs.
         */
        private var shouldRefresh = false

        fun setRefreshPending(pending: Boolean){
            shouldRefresh = pending
        }
    }
}
