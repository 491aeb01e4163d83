/*
 * Builds and draws paired expense and income bar charts on an MPAndroidChart BarChart for a week,
 * a month, a year or all years. Each public show method builds a list of date keys and a matching
 * list of axis labels, fetches models from FinanceDatabase with a period-specific mode number, and
 * passes both lists to renderChart. renderChart fills the shared expenseBars and incomeBars lists
 * and sets the marker labels. setBarData then wraps those lists into data sets with a custom
 * legend, and configureAxes groups the bars and sizes the axes. The constructor runs setupChart
 * first, so the marker exists before any render casts it to ChartMarkerView.
 */
package app.chart2

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.Log

import androidx.core.graphics.ColorUtils

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LegendEntry
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.formatter.LargeValueFormatter

import account.list.AccountInfo
import account.list.FinanceDatabase

import app.expense.ui.DateHelper
import app.expense.ui.LayoutIds
import app.expense.ui.StringIds

import com.caltetec.padmaja.expense.AmountFormatter
import com.caltetec.padmaja.expense.ExpenseDatabase

import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

import app.category2.ThemeColors

/**
 * groupedMode selects the legend layout and is passed to the marker, and textColor tints the
 * legend and both visible axes. entries supplies the accountName to accountNumber lookups that
 * pick colours, and most render paths dereference it with !!.
 */
class BarChartHelper(
    val context: Context,
    barChart: BarChart,
    private val textColor: Int,
    private val groupedMode: Boolean,
    private val entries: ArrayList<AccountInfo>?
) {

    private val typeface: Typeface = Typeface.SANS_SERIF
    /**
     * Filled by renderChart and read by setBarData when it builds the data sets; cleared at the
     * start of every render because the helper is reused across calls.
     */
    private val expenseBars = ArrayList<BarEntry>()
    private val incomeBars = ArrayList<BarEntry>()

    init {
        setupChart(barChart)
    }

    private fun setupChart(chart: BarChart) {
        chart.description.setEnabled(false)
        chart.setPinchZoom(false)
        chart.setDrawBarShadow(false)
        chart.setDrawGridBackground(false)
        chart.setDoubleTapToZoomEnabled(false)
        chart.setNoDataText(context.getString(StringIds.no_chart_data))

        // The marker is attached here, once, because renderChart later casts chart.marker to
        // ChartMarkerView to hand it per-date labels.
        val marker = ChartMarkerView(context, LayoutIds.marker_view, groupedMode)
        marker.setChartView(chart)
        chart.marker = marker

        chart.xAxis.apply {
            setTypeface(this@BarChartHelper.typeface)
            // Granularity 1 with centred labels puts each date label under the centre of its
            // expense/income pair instead of on a bar edge.
            setGranularity(1f)
            setCenterAxisLabels(true)
        }
    }

    /**
     * Must run after setData, since it reads chart.barData. The group width is (0.3 bar + 0.1
     * space) × 2 data sets + 0.2 group space = 1.0. So seven groups starting at xMin 0 give an
     * axis maximum of 7.
     */
    private fun configureAxes(groupCount: Int, xMin: Float, chart: BarChart) {
        chart.legend.apply {
            setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM)
            setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT)
            setOrientation(Legend.LegendOrientation.HORIZONTAL)
            setDrawInside(false)
            setXEntrySpace(4f)
            setYEntrySpace(0f)
            setWordWrapEnabled(true)
            setTextColor(this@BarChartHelper.textColor)
        }

        chart.axisRight.setEnabled(false)
        chart.axisLeft.setTextColor(textColor)
        chart.xAxis.setTextColor(textColor)

        chart.xAxis.setAxisMinimum(xMin)
        // The bar width is set before getGroupWidth because the group width is computed from it.
        chart.barData.setBarWidth(0.3f)
        chart.xAxis.setAxisMaximum(chart.barData.getGroupWidth(.2f, .1f) * groupCount + xMin)
        chart.xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        // groupBars repositions every entry from xMin using the same spacing, which overrides the
        // x values given in renderChart.
        chart.groupBars(xMin, 0.2f, 0.1f)

        (chart.data as BarData).setDrawValues(false)
        // Fixing the visible range at 7 shows seven groups at a time, so month and year charts
        // scroll horizontally.
        chart.setVisibleXRange(7f, 7f)

        chart.xAxis.setDrawGridLines(false)
        chart.axisLeft.setDrawGridLines(true)
        chart.xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        chart.xAxis.setGranularityEnabled(true)
        chart.axisLeft.setAxisMinimum(0f)
        chart.axisLeft.setValueFormatter(LargeValueFormatter())

        chart.notifyDataSetChanged()
        chart.invalidate()

        (chart.data as BarData).apply {
            // With no entries at all, the data is cleared so the chart draws its no-data text
            // instead of empty axes.
            if (getEntryCount() == 0) {
                chart.setData(null)
            }
        }
    }

    /**
     * Colour names are resolved through ThemeColors into strings that Color.parseColor reads. Mode
     * 0 lowers the alpha to 150 of 255, so expense colours draw translucent and income colours
     * opaque. A null name throws at the !!.
     */
    private fun parseColors(mode: Int, names: List<String?>): Array<Int> {
        return names
            .map {
                ThemeColors.getThemeColor(context, it!!)
            }
            .map { color ->
                val res = Color.parseColor(color)
                if (mode == 0) ColorUtils.setAlphaComponent(res, 150) else res
            }
            .toTypedArray()
    }

    /**
     * Amounts are kept as formatted strings and converted back with AmountFormatter.toRawAmount
     * when bars are built. dateString must equal a date key exactly to be counted.
     */
    data class BarChartModel(
        val dateString: String,
        val amountExpense: String,
        val accountIdentification: String,
        val amountIncome: String
    )

    /**
     * Produces one string per date key, in the same order as dates. Each model on that key becomes
     * "account : amount", and the parts are joined with ';'. Type 1 reads expense amounts; any
     * other type reads income. Two accounts A and B on one key give "A : x;B : y", and a key with
     * no models gives an empty string.
     */
    private fun buildMarkerLabels(
        type: Int,
        dates: List<String>,
        models: ArrayList<BarChartModel>
    ): ArrayList<String> =
        ArrayList(dates.map { lab ->
            models.filter { it.dateString == lab }.joinToString(";") {
                it.accountIdentification + " : " + AmountFormatter(context).formatAmount(
                    if (type == 1) it.amountExpense else it.amountIncome,
                    true
                )
            }
        })

    private fun datesInWeek(date: Date): List<String> {
        val dates = ArrayList<String>()

        val calendar = GregorianCalendar().apply { time = date }
        // Calendar numbers days from 1, so subtracting DAY_OF_WEEK − 1 lands on the first day of
        // the week. For example, a day with DAY_OF_WEEK 4 moves back 3 days.
        calendar.add(Calendar.DAY_OF_WEEK, -(calendar.get(Calendar.DAY_OF_WEEK) - 1))
        val startOfWeek = calendar.time
        // The end is exclusive, so the loop below yields exactly seven yyyy-MM-dd keys. showWeek
        // depends on this when it reads index 6.
        calendar.add(Calendar.DATE, 7)
        val endOfWeek = calendar.time

        val start = GregorianCalendar().apply { time = startOfWeek }
        val end = GregorianCalendar().apply { time = endOfWeek }

        while (start.before(end)) {
            val result = DateHelper(context).formatDateUs(start.time, "yyyy-MM-dd")
            dates.add(result)
            start.add(Calendar.DATE, 1)
        }
        Log.d("datesinrange", dates.toString())
        return dates
    }

    // Data and labels being modified here!
    private fun setBarData(
        chart: BarChart,
        labels: List<String>,
        expenseNames: List<String?>,
        incomeNames: List<String?>
    ) {

        // The colours come from the account numbers that renderChart collected, and mode 0 makes
        // them translucent.
        val expenseSet =
            BarDataSet(expenseBars, context.getString(StringIds.expense)).apply {
                setColors(*parseColors(0, expenseNames).toIntArray())
            }

        // In grouped mode the legend has a blank spacer, an Expense heading with no form, and one
        // circle per account. It then repeats the same block for Income with opaque colours. Each
        // label must match some accountName in entries, because the first colour of the filtered
        // list is taken. Otherwise the legend has just two circles, coloured from the first
        // account.
        val legendEntries = ArrayList<LegendEntry>().also {
            if (groupedMode) {
                it.add(LegendEntry(null, Legend.LegendForm.EMPTY, 10f, 2f, null, Color.RED))
                it.add(
                    LegendEntry(
                        context.getString(StringIds.expense),
                        Legend.LegendForm.NONE,
                        10f,
                        2f,
                        null,
                        Color.RED
                    )
                )
                it.addAll(labels.map { lab ->
                    LegendEntry(
                        lab,
                        Legend.LegendForm.CIRCLE,
                        10f,
                        2f,
                        null,
                        parseColors(0, entries!!.filter { e -> e.accountName == lab }.map { e -> e.accountNumber })[0]
                    )
                })
                it.add(LegendEntry(null, Legend.LegendForm.EMPTY, 10f, 2f, null, Color.RED))
                it.add(
                    LegendEntry(
                        context.getString(StringIds.income),
                        Legend.LegendForm.NONE,
                        10f,
                        2f,
                        null,
                        Color.RED
                    )
                )
                it.addAll(labels.map { lab ->
                    LegendEntry(
                        lab,
                        Legend.LegendForm.CIRCLE,
                        10f,
                        2f,
                        null,
                        parseColors(1, entries!!.filter { e -> e.accountName == lab }.map { e -> e.accountNumber })[0]
                    )
                })
            } else {
                it.add(
                    LegendEntry(
                        context.getString(StringIds.expense),
                        Legend.LegendForm.CIRCLE,
                        10f,
                        2f,
                        null,
                        parseColors(0, listOf(entries!![0].accountNumber))[0]
                    )
                )
                it.add(
                    LegendEntry(
                        context.getString(StringIds.income),
                        Legend.LegendForm.CIRCLE,
                        10f,
                        2f,
                        null,
                        parseColors(1, listOf(entries[0].accountNumber))[0]
                    )
                )
            }
        }
        // setCustom replaces the legend the library would derive from the data sets, so the
        // per-account entries above are what is shown.
        chart.legend.setCustom(legendEntries)

        val incomeSet = BarDataSet(incomeBars, context.getString(StringIds.income)).apply {
            setColors(*parseColors(1, incomeNames).toIntArray())
        }

        val data = BarData(expenseSet, incomeSet).apply {
            setValueTypeface(this@BarChartHelper.typeface)
        }

        chart.also { it.setData(data) }

        // A data set index of −1 clears any highlight left over from the previous data.
        chart.highlightValue(0f, -1)
    }

    // Data and labels being modified here!
    private fun renderChart(
        labels: List<String>,
        models: ArrayList<BarChartModel>,
        chart: BarChart,
        axisLabels: List<String>
    ) {
        // bars holds each account name once, in first-seen order, and becomes the legend labels in
        // setBarData.
        expenseBars.clear()
        incomeBars.clear()
        val bars = models.map { it.accountIdentification }.distinct()

        val incomeNames = ArrayList<String?>()
        val expenseNames = ArrayList<String?>()

        // Income counts every model on the key, while expense keeps only models with a non-zero
        // expense amount. This way expense stacks omit accounts that only had income.
        for ((index, label) in labels.withIndex()) {
            val incModels = models.filter { it.dateString == label }
            val expModels = models.filter { it.dateString == label && AmountFormatter(context).toRawAmount(it.amountExpense).toFloat() != 0f }

            // accounts without a match keep a null colour name; with no models at all the first account's is used
            incomeNames.addAll(incModels.map { a ->
                entries?.find { s -> s.accountName == a.accountIdentification }
            }.map { it?.accountNumber }.ifEmpty { arrayListOf(entries?.get(0)!!.accountNumber) })

            expenseNames.addAll(expModels.map { a ->
                entries?.find { s -> s.accountName == a.accountIdentification }
            }.map { it?.accountNumber }.ifEmpty { arrayListOf(entries?.get(0)!!.accountNumber) })

            // A float-array BarEntry is a stacked bar with one segment per model, and its y is the
            // segment sum. A key with no models gets a single 0 segment, so every key still
            // occupies a slot in the group.
            expenseBars.add(
                BarEntry(
                    index - 1f,
                    if (expModels.isNotEmpty()) expModels.map {
                        AmountFormatter(context).toRawAmount(
                            it.amountExpense
                        ).toFloat()
                    }.toFloatArray() else floatArrayOf(0f)
                )
            )

            incomeBars.add(
                BarEntry(
                    index - 1f,
                    if (incModels.isNotEmpty()) incModels.map {
                        AmountFormatter(context).toRawAmount(
                            it.amountIncome
                        ).toFloat()
                    }.toFloatArray() else floatArrayOf(0f)
                )
            )
        }

        // When every stack sums to zero, the chart is cleared and redrawn with its no-data text,
        // and the marker and axis setup are skipped.
        if (incomeBars.filter { it.y != 0f }
                .isEmpty() && expenseBars.filter { it.y != 0f }
                .isEmpty()) {
            chart.setData(null)
            chart.invalidate()
        } else {

            // marker labels
            (chart.marker as ChartMarkerView).setIncLabels(
                buildMarkerLabels(
                    0,
                    labels,
                    models
                )
            )
            (chart.marker as ChartMarkerView).setExpLabels(
                buildMarkerLabels(
                    1,
                    labels,
                    models
                )
            )

            // setBarData must run before configureAxes, which reads the bar data it installs.
            setBarData(chart, bars, expenseNames, incomeNames)

            // set x axis custom formatter
            chart.xAxis.setValueFormatter(IndexAxisValueFormatter(axisLabels))

            // The group count comes from the label list, with the first group starting at x 0.
            configureAxes(axisLabels.size, 0f, chart)
            chart.invalidate()

        }
    }

    /**
     * The year strings serve as both the date keys and the axis labels. The list is sorted as
     * strings in place. When no years exist, the chart is left as it was.
     */
    fun showYears(barChart: BarChart, accountId: Long) {
        var years: ArrayList<String>
        with(ExpenseDatabase(context))
        {
            years = this.years
        }
        val chartData =
            FinanceDatabase(context).getChartData("null", "null", accountId, 4)

        if (years.size > 0) {
            years.sort()
            renderChart(years.map { it.toString() }, chartData, barChart, years.map { it.toString() })
        }
    }

    fun showWeek(
        barChart: BarChart,
        date: Date?,
        accountId: Long
    ) {
        // A null date makes this cast fail, so callers must pass a date.
        val dateList = date?.let { datesInWeek(it) } as ArrayList<String>

        val labels = ArrayList<String>()
        for (dt in dateList) {
            // Each yyyy-MM-dd key is reparsed and shown as "dd MMM", while the raw keys stay the
            // match targets for the models.
            labels.add(DateHelper(context).formatDate(DateHelper(context).parseDateUs(dt, "yyyy-MM-dd"), "dd MMM"))
        }

        val chartData = FinanceDatabase(context)
            .getChartData(
                dateList[0],
                dateList[6],
                accountId,
                0
            )

        renderChart(
            dateList,
            chartData,
            barChart,
            labels
        )
    }

    /**
     * date must start with "year-month" split by '-'. dt[1] is copied verbatim into the keys, so
     * it needs two digits to match database date strings.
     */
    fun showMonth(
        barChart: BarChart,
        date: String?,
        accountId: Long
    ) {
        val dt = date!!.split("-")

        // The day is set to 1 before the year and month, so a current day such as 31 cannot spill
        // into the next month. getActualMaximum then gives, for example, 29 for February in a leap
        // year.
        val c = Calendar.getInstance().apply {
            set(Calendar.DAY_OF_MONTH, 1)
            set(Calendar.YEAR, dt[0].toInt())
            set(Calendar.MONTH, dt[1].toInt() - 1)
        }

        val days = c.getActualMaximum(Calendar.DAY_OF_MONTH)

        val chartData = FinanceDatabase(context)
            .getChartData(
                "${dt[0]}-${dt[1]}-01",
                "${dt[0]}-${dt[1]}-${days}",
                accountId,
                1
            )

        val xLabels = ArrayList<String>().apply {
            for (i in 1..days) {
                // Days below 10 are zero-padded, so day 5 becomes "05" and the key has the same
                // width as stored dates.
                add("${dt[0]}-${dt[1]}-${if (i < 10) "0$i" else "$i"}")
            }
        }

        val labels = ArrayList<String>().apply {
            for (i in 1..days) {
                // Labels read like "05 Mar", with the month name parsed from dt[1] with pattern
                // MM.
                add("${if (i < 10) "0$i" else "$i"} " +

                        DateHelper(context)
                            .formatDate(DateHelper(context).parseDateUs(dt[1], "MM"), "MMM")
                )
            }
        }

        renderChart(xLabels, chartData, barChart, labels)
    }

    fun showYear(
        barChart: BarChart,
        year: Int,
        accountId: Long
    ) {
        // shortMonths has thirteen entries, the last one empty, so configureAxes receives 13 as
        // the group count here.
        val monthLabels = DateFormatSymbols(ThemeColors
            .getLocale(context)).shortMonths

        val chartData = FinanceDatabase(context)
            .getChartData("$year-01-01", "$year-12-31", accountId, 2)

        val xLabels = ArrayList<String>().apply {
            for (i in 1..12) {
                // Keys have the form year-MM for each of the twelve months, matched against the
                // models' dateString.
                add("${year}-${if (i < 10) "0$i" else "$i"}")
            }
        }

        renderChart(xLabels, chartData, barChart, monthLabels.toList())
    }
}
