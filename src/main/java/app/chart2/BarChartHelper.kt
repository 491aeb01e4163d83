package app.chart2

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.Log

import androidx.core.graphics.ColorUtils

import com.github.mikephil.charting.charts.BarChart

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

import k5.e_2

import theme.ThemeColors

class BarChartHelper(
    val context: Context,
    barChart: BarChart,
    private val textColor: Int,
    private val groupedMode: Boolean,
    private val entries: ArrayList<AccountInfo>?
) {

    private val typeface: Typeface = Typeface.SANS_SERIF
    private val expenseBars = ArrayList<l5.c_2>()
    private val incomeBars = ArrayList<l5.c_2>()

    init {
        setupChart(barChart)
    }

    private fun setupChart(chart: BarChart) {
        chart.description.g(false)
        chart.setPinchZoom(false)
        chart.setDrawBarShadow(false)
        chart.setDrawGridBackground(false)
        chart.setDoubleTapToZoomEnabled(false)
        chart.setNoDataText(context.getString(StringIds.no_chart_data))

        val marker = ChartMarkerView(context, LayoutIds.marker_view, groupedMode)
        marker.setChartView(chart)
        chart.marker = marker

        chart.xAxis.apply {
            i(typeface)
            H(1f)
            F(true)
        }
    }

    private fun configureAxes(groupCount: Int, xMin: Float, chart: BarChart) {
        chart.legend.apply {
            L(e_2.g_2.BOTTOM)
            J(e_2.d_2.RIGHT)
            K(e_2.e_3.HORIZONTAL)
            H(false)
            N(4f)
            O(0f)
            M(true)
            h(textColor)
        }

        chart.axisRight.g(false)
        chart.axisLeft.h(textColor)
        chart.xAxis.h(textColor)

        chart.xAxis.E(xMin)
        chart.barData.A(0.3f)
        chart.xAxis.D(chart.barData.y(.2f, .1f) * groupCount + xMin)
        chart.xAxis.P(k5.h_2.a_2.BOTTOM)
        chart.X(xMin, 0.2f, 0.1f)

        (chart.data as l5.a_2).t(false)
        chart.V(7f, 7f)

        chart.xAxis.G(false)
        chart.axisLeft.G(true)
        chart.xAxis.P(k5.h_2.a_2.BOTTOM)
        chart.xAxis.I(true)
        chart.axisLeft.E(0f)
        chart.axisLeft.L(m5.f_2())

        chart.x()
        chart.invalidate()

        (chart.data as l5.a_2).apply {
            if (h() == 0) {
                chart.setData(null)
            }
        }
    }

    private fun parseColors(mode: Int, names: List<String?>): Array<Int> {
        return names
            .map {
                ThemeColors.colorResolver.getColorCode(context, it!!)
            }
            .map { color ->
                val res = Color.parseColor(color)
                if (mode == 0) ColorUtils.setAlphaComponent(res, 150) else res
            }
            .toTypedArray()
    }

    data class BarChartModel(
        val dateString: String,
        val amountExpense: String,
        val accountIdentification: String,
        val amountIncome: String
    )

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
        calendar.add(Calendar.DAY_OF_WEEK, -(calendar.get(Calendar.DAY_OF_WEEK) - 1))
        val startOfWeek = calendar.time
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

        val expenseSet =
            l5.b_2(expenseBars, context.getString(StringIds.expense)).apply {
                X(*parseColors(0, expenseNames).toIntArray())
            }

        val legendEntries = ArrayList<k5.f_2>().also {
            if (groupedMode) {
                it.add(k5.f_2(null, e_2.c_2.EMPTY, 10f, 2f, null, Color.RED))
                it.add(
                    k5.f_2(
                        context.getString(StringIds.expense),
                        e_2.c_2.NONE,
                        10f,
                        2f,
                        null,
                        Color.RED
                    )
                )
                it.addAll(labels.map { lab ->
                    k5.f_2(
                        lab,
                        e_2.c_2.CIRCLE,
                        10f,
                        2f,
                        null,
                        parseColors(0, entries!!.filter { e -> e.accountName == lab }.map { e -> e.accountNumber })[0]
                    )
                })
                it.add(k5.f_2(null, e_2.c_2.EMPTY, 10f, 2f, null, Color.RED))
                it.add(
                    k5.f_2(
                        context.getString(StringIds.income),
                        e_2.c_2.NONE,
                        10f,
                        2f,
                        null,
                        Color.RED
                    )
                )
                it.addAll(labels.map { lab ->
                    k5.f_2(
                        lab,
                        e_2.c_2.CIRCLE,
                        10f,
                        2f,
                        null,
                        parseColors(1, entries!!.filter { e -> e.accountName == lab }.map { e -> e.accountNumber })[0]
                    )
                })
            } else {
                it.add(
                    k5.f_2(
                        context.getString(StringIds.expense),
                        e_2.c_2.CIRCLE,
                        10f,
                        2f,
                        null,
                        parseColors(0, listOf(entries!![0].accountNumber))[0]
                    )
                )
                it.add(
                    k5.f_2(
                        context.getString(StringIds.income),
                        e_2.c_2.CIRCLE,
                        10f,
                        2f,
                        null,
                        parseColors(1, listOf(entries[0].accountNumber))[0]
                    )
                )
            }
        }
        chart.legend.G(legendEntries)

        val incomeSet = l5.b_2(incomeBars, context.getString(StringIds.income)).apply {
            X(*parseColors(1, incomeNames).toIntArray())
        }

        val data = l5.a_2(expenseSet, incomeSet).apply {
            w(this@BarChartHelper.typeface)
        }

        chart.also { it.setData(data) }

        chart.o(0f, -1)
    }

    // Data and labels being modified here!
    private fun renderChart(
        labels: List<String>,
        models: ArrayList<BarChartModel>,
        chart: BarChart,
        axisLabels: List<String>
    ) {
        val bars = models.map { it.accountIdentification }.distinct()

        val incomeNames = ArrayList<String?>()
        val expenseNames = ArrayList<String?>()

        for ((index, label) in labels.withIndex()) {
            val incModels = models.filter { it.dateString == label }
            val expModels = models.filter { it.dateString == label }

            // accounts without a match keep a null colour name; with no models at all the first account's is used
            incomeNames.addAll(incModels.map { a ->
                entries?.find { s -> s.accountName == a.accountIdentification }
            }.map { it?.accountNumber }.ifEmpty { arrayListOf(entries?.get(0)!!.accountNumber) })

            expenseNames.addAll(expModels.map { a ->
                entries?.find { s -> s.accountName == a.accountIdentification }
            }.map { it?.accountNumber }.ifEmpty { arrayListOf(entries?.get(0)!!.accountNumber) })

            expenseBars.add(
                l5.c_2(
                    index - 1f,
                    if (expModels.isNotEmpty()) expModels.map {
                        AmountFormatter(context).toDecimalString(
                            it.amountIncome
                        ).toFloat()
                    }.toFloatArray() else floatArrayOf(0f)
                )
            )

            incomeBars.add(
                l5.c_2(
                    index - 1f,
                    if (incModels.isNotEmpty()) incModels.map {
                        AmountFormatter(context).toDecimalString(
                            it.amountExpense
                        ).toFloat()
                    }.toFloatArray() else floatArrayOf(0f)
                )
            )
        }

        if (incomeBars.filter { it.c() != 0f }
                .isEmpty() && expenseBars.filter { it.c() != 0f }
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

            setBarData(chart, bars, expenseNames, incomeNames)

            // set x axis custom formatter
            chart.xAxis.L(m5.e_2(axisLabels))

            configureAxes(axisLabels.size, 0f, chart)
            chart.invalidate()

        }
    }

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
        val dateList = date?.let { datesInWeek(it) } as ArrayList<String>

        val labels = ArrayList<String>()
        for (dt in dateList) {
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

    fun showMonth(
        barChart: BarChart,
        date: String?,
        accountId: Long
    ) {
        val dt = date!!.split("-")

        val c = Calendar.getInstance().apply {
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
                add("${dt[0]}-${dt[1]}-${if (i < 10) "0$i" else "$i"}")
            }
        }

        val labels = ArrayList<String>().apply {
            for (i in 1..days) {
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
        val monthLabels = DateFormatSymbols(ThemeColors.colorResolver
            .getLocale(context)).shortMonths

        val chartData = FinanceDatabase(context)
            .getChartData("$year-01-01", "$year-12-31", accountId, 2)

        val xLabels = ArrayList<String>().apply {
            for (i in 1..12) {
                add("${year}-${if (i < 10) "0$i" else "$i"}")
            }
        }

        renderChart(xLabels, chartData, barChart, monthLabels.toList())
    }
}
