/*
 * The pie half of the chart screen. For the period and profile held by ChartViewModel it draws one
 * slice per category of the chosen type (mode 1 expense, 0 income), a chip per category with its
 * amount (shown while legendVisible), the period total and the uncategorised total. Selecting a
 * slice or chip names the category and, with several accounts, splits it over the accounts
 * (PieChartLegend).
 */
package app.chart2

import account.list.AccountInfo
import account.list.FinanceDatabase
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ChartBinding
import app.chart.ChartViewModel
import app.expense.ui.LayoutIds
import app.expense.ui.StringIds
import app.profile.ui.ProfileData
import com.caltetec.padmaja.expense.AmountFormatter
import com.caltetec.padmaja.expense.CategoryIcons
import com.caltetec.padmaja.expense.ExpenseDatabase
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.google.android.material.chip.Chip
import model.PercentCategory

/**
 * Nothing is drawn until loadData is called. The constructor only wires the widgets and listeners
 * to the view model's current mode and legend setting.
 */
class CategoryChartPresenter(
    private val context: Context,
    private val viewModel: ChartViewModel,
    binding: ChartBinding,
    private val multipleAccounts: Boolean
) {
    private val pie = binding.chartSummary
    /**
     * categories and names are parallel lists rebuilt by loadData. Index i in both is pie entry i
     * and chip i, which is how showCategory turns a slice or chip into a category.
     */
    private var categories: List<PercentCategory> = emptyList()
    private var names: List<String> = emptyList()
    /**
     * Kept so clearSelection can put the period total back in the pie's centre.
     */
    private var totalText = ""

    init {
        pie.primaryButton.text = context.getString(StringIds.expense)
        pie.secondaryButton.text = context.getString(StringIds.income)
        // Checked before the listener is added, so the initial selection does not trigger a
        // reload.
        pie.toggleGroup.check(if (viewModel.mode == 1) pie.primaryButton.id else pie.secondaryButton.id)
        pie.toggleGroup.addOnButtonCheckedListener { _, checkedId, isChecked ->
            val mode = if (checkedId == pie.primaryButton.id) 1 else 0
            // The toggle group reports unchecking as well as checking. Only a newly checked button
            // with a different mode changes the view model and reloads.
            if (isChecked && mode != viewModel.mode) {
                viewModel.mode = mode
                loadData()
            }
        }
        pie.toggleButton.isChecked = viewModel.isLegendVisible
        pie.toggleButton.setOnCheckedChangeListener { _, checked ->
            viewModel.isLegendVisible = checked
            pie.scrollLeft.visibility = if (checked) View.VISIBLE else View.GONE
        }
        pie.labelText.text = context.getString(StringIds.uncategorized_items)
        pie.pieChart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            // The highlight's x is the slice index, the same index that chips pass to
            // highlightValue.
            override fun onValueSelected(e: Entry?, h: Highlight?) = showCategory(h!!.x.toInt())
            override fun onNothingSelected() = clearSelection()
        })
    }

    /**
     * The profile value must hold ProfileData, otherwise the cast throws.
     */
    private fun profileId() = (viewModel.profile.value as ProfileData).profileId

    fun loadData() {
        val type = viewModel.mode
        val database = ExpenseDatabase(context)
        @Suppress("UNCHECKED_CAST")
        categories = database.getPercentageBreakdown(viewModel.datePattern.value as String, type, profileId()) as ArrayList<PercentCategory>
        names = categories.map { CategoryIcons.getDisplayName(context, it.categoryDetail) }
        totalText = AmountFormatter(context).formatAmount(database.getTotalAmountByAccount(viewModel.dateClause, type, profileId(), true).total, true)
        pie.titleText.text = context.getString(if (type == 1) StringIds.total_expense else StringIds.total_income)
        pie.subtitleText.text = totalText
        pie.valueText.text = database.getUncategorisedTotal(viewModel.uncategorisedDateClause, type, profileId())
        // Cleared first so repeated loads do not stack chips from earlier periods or modes.
        pie.chipGroup.removeAllViews()
        pie.scrollLeft.visibility = if (viewModel.isLegendVisible) View.VISIBLE else View.GONE
        // Runs after totalText is updated, so the centre shows the new total and the account row
        // is hidden.
        clearSelection()
        // With no categories the chart is emptied and no chips are made, but the total and
        // uncategorised figures are still shown.
        if (categories.isEmpty()) {
            pie.pieChart.clear()
            pie.pieChart.setNoDataText(context.getString(StringIds.no_chart_data))
            pie.footerText.text = context.getString(StringIds.noDataMessage)
            return
        }
        pie.footerText.text = ""
        val colors = names.map { CategoryIcons.colorFor(it) }
        // percent is scaled by 100 because PercentFormatter adds a percent sign to the value as
        // given. A percent of 0.25 becomes an entry of 25.
        val dataSet = PieDataSet(categories.mapIndexed { i, category -> PieEntry(category.percent * 100f, names[i]) }, "")
        dataSet.setColors(colors)
        val data = PieData(dataSet)
        data.setValueFormatter(PercentFormatter())
        data.setValueTextSize(12f)
        // Entry labels are off; category names appear on the chips and in the centre text instead.
        pie.pieChart.setDrawEntryLabels(false)
        pie.pieChart.setData(data)
        pie.pieChart.invalidate()
        categories.forEachIndexed { i, category ->
            val chip = Chip(context)
            chip.text = names[i] + "  " + category.amount
            chip.chipBackgroundColor = ColorStateList.valueOf(colors[i])
            // The chip highlights slice i in data set 0, the only data set, and shows the same
            // category.
            chip.setOnClickListener {
                pie.pieChart.highlightValue(i.toFloat(), 0)
                showCategory(i)
            }
            pie.chipGroup.addView(chip)
        }
    }

    private fun showCategory(index: Int) {
        val category = categories[index]
        pie.pieChart.setCenterText(names[index] + "\n" + category.amount)
        pie.includedBinding.icon.setImageDrawable(CategoryIcons.getIcon(context, category.categoryDetail))
        pie.includedBinding.label.text = names[index]
        pie.scrollRight.visibility = View.VISIBLE
        // Only the included category row stays; an earlier account breakdown is replaced.
        while (pie.legendLayout.childCount > 1) pie.legendLayout.removeViewAt(1)
        // With a single account the category row alone is shown, without an account breakdown.
        if (!multipleAccounts) return
        val amounts = ExpenseDatabase(context).getAccountTotalsForCategory(
            viewModel.datePattern.value as String, viewModel.mode, profileId(), category.categoryDetail.id)
        @Suppress("UNCHECKED_CAST")
        val accounts = FinanceDatabase(context).getAccountsByProfile(profileId()) as ArrayList<AccountInfo>
        // Inflated against legendLayout for its layout params but attached by addView, after the
        // included row at index 0.
        val root = LayoutInflater.from(context).inflate(LayoutIds.accountBreakdown, pie.legendLayout, false) as ConstraintLayout
        pie.legendLayout.addView(root)
        // The bar's gradient is sized from its width, known only after layout.
        root.post { PieChartLegend(context, amounts, accounts).bindRoot(root) }
    }

    private fun clearSelection() {
        pie.pieChart.setCenterText(totalText)
        pie.scrollRight.visibility = View.GONE
    }
}
