/*
 * Draws the pie chart legend: a rounded bar filled with a hard-edged horizontal gradient that has
 * one flat band per breakdown entry, and a list of rows naming each account in its theme color
 * beside its formatted amount. getMatchedAccounts maps each breakdown entry to its account,
 * keeping breakdown order. The gradient colors and the gradient stops are both built in that
 * order, so index i in one array lines up with index i in the other. bindRoot is the entry point:
 * it fills the bar first and then rebuilds the rows.
 */
package app.chart2

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.category2.ThemeColors
import app.expense.ui.LayoutIds
import app.expense.ui.ViewIds
import app.expense.ui.AttrIds
import account.list.AccountInfo
import model.AmountSummary
import com.caltetec.padmaja.expense.AmountFormatter

/**
 * Manages the legend section of the pie chart screen: the accounts breakdown bar
 * and the per-account amount list below the chart.
 */
class PieChartLegend(
    private val context: Context,
    private val pieChartAmounts: AmountSummary,
    private val accounts: List<AccountInfo>
) {

    /**
     * Resolved once from the theme attribute when the legend is constructed, then reused for every
     * divider stripe.
     */
    private val dividerColor = ThemeColors.resolveThemeColor(AttrIds.dividerColor, context)

    // ---------------------------------------------------------------------------
    // Gradient background
    // ---------------------------------------------------------------------------

    /**
     * Builds the interleaved color array for the breakdown bar gradient.
     * Each account color is doubled (for a flat segment) and followed by the theme divider color,
     * also doubled (creating the narrow divider stripe).
     * The trailing divider entries are removed.
     */
    private fun buildGradientColors(accountList: List<AccountInfo>): IntArray {
        // Throws if an account number is null or its theme color string is not a format
        // Color.parseColor accepts.
        val colors = accountList.map { Color.parseColor(ThemeColors.getThemeColor(context, it.accountNumber!!)) }
        val gradientColors = mutableListOf<Int>()
        for (color in colors) {
            gradientColors.add(color)   // segment start
            gradientColors.add(color)   // segment end (flat)
            gradientColors.add(dividerColor)  // divider start
            gradientColors.add(dividerColor)  // divider end
        }
        // Dropping the trailing pair lets the last account's band end the array, so n accounts
        // give 4n-2 colors. This matches the 4n-2 stops from buildGradientStops, and
        // LinearGradient needs both arrays to be the same length. With no accounts the list is
        // empty and removeAt throws.
        gradientColors.removeAt(gradientColors.size - 1) // removes last dividerColor
        gradientColors.removeAt(gradientColors.size - 1) // removes second-to-last dividerColor
        return gradientColors.toIntArray()
    }

    /**
     * Builds the gradient stop positions for the breakdown bar.
     * Each account contributes a segment proportional to its share of the total; a narrow divider
     * band (0.005) separates adjacent segments. Shares are rounded to two decimals.
     */
    private fun buildGradientStops(): FloatArray {
        var positions = mutableListOf<Float>()
        val total = AmountFormatter(context).toRawAmount(pieChartAmounts.total).toDouble()
        val percentages = pieChartAmounts.breakdown.map { amountEntry ->
            (AmountFormatter(context).toRawAmount(amountEntry.first).toDouble() / total).roundPercent()
        }
        var offset = 0f
        // Every entry but the last adds four stops: the band start, the band end 0.005 before the
        // boundary but never before the band start, and then the divider running from there to
        // the boundary. A repeated position
        // makes the color jump instead of blend. For example, shares 0.6 and 0.4 give stops 0,
        // 0.595, 0.595, 0.6, 0.6, 1.0 against colors A, A, D, D, B, B.
        percentages.forEachIndexed { i, perc ->
            if (i < percentages.size - 1) {
                positions.add(offset)
                val bandStart = offset
                offset += perc
                positions.add(maxOf(bandStart, offset - 0.005f))
                positions.add(maxOf(bandStart, offset - 0.005f)) // divider band start
                positions.add(offset)           // divider band end
            }
        }
        // The last entry's band runs from the final offset to 1.0 whatever its own rounded share
        // is, so rounding error never leaves a gap at the right end.
        positions.add(offset)
        positions.add(1.0f)

        Log.d("Floats ", positions.toString())
        return positions.toFloatArray()
    }

    // Rounds to three decimals first, then to two.
    private fun Double.roundPercent(): Float = (((this * 1000.0).round() / 1000.0 * 100).round() / 100.0).toFloat()
    /**
     * Math.round on a Double returns a Long, which roundPercent then divides by a Double. For
     * example, 0.33349 becomes 333 / 1000.0 = 0.333, then 33 / 100.0 = 0.33.
     */
    private fun Double.round() = Math.round(this)

    /**
     * Builds a rounded ShapeDrawable with a linear gradient showing each account's theme color
     * proportional to its share of the total, separated by a narrow divider stripe.
     */
    private fun createBarBackground(barWidth: Int): ShapeDrawable {
        val gradient = LinearGradient(
            0f, 0f, barWidth.toFloat(), 0f,
            buildGradientColors(getMatchedAccounts()),
            buildGradientStops(),
            Shader.TileMode.CLAMP
        )
        // Eight values give an x and a y radius for each of the four corners, all 16 pixels. The
        // null inset keeps the shape solid.
        val radii = FloatArray(8) { 16f }
        val shape = RoundRectShape(radii, null, null)
        val d = ShapeDrawable(shape)
        d.paint.shader = gradient
        return d
    }

    // ---------------------------------------------------------------------------
    // Account matching
    // ---------------------------------------------------------------------------

    fun getMatchedAccounts(): List<AccountInfo> {
        val matched = mutableListOf<AccountInfo>()
        // Keeps breakdown order so that account i matches gradient band i. The !! throws
        // NullPointerException when a breakdown id has no account in accounts.
        pieChartAmounts.breakdown.forEach { amountEntry ->
            matched.add(accounts.firstOrNull { account ->
                account.accountId == amountEntry.second
            }!!)
        }
        return matched
    }

    // ---------------------------------------------------------------------------
    // UI population
    // ---------------------------------------------------------------------------

    fun bindRoot(root: ConstraintLayout) {
        val amountsBar = root.findViewById<LinearLayout>(ViewIds.amountsBarLayout)
        // The gradient spans x from 0 to the bar's width in pixels, as read at the time of this
        // call.
        amountsBar.background = createBarBackground(amountsBar.width)

        val accountsLayout = root.findViewById<LinearLayout>(ViewIds.accountsLinearLayout)
        populateAccountRows(accountsLayout)
    }

    /**
     * Inflates and adds one row per account into the given layout,
     * showing the account name (in its theme color) and its amount formatted for display.
     */
    fun populateAccountRows(layout: LinearLayout) {
        // Clears earlier rows so that repeated calls do not stack duplicates.
        layout.removeAllViews()
        for (account in getMatchedAccounts()) {
            val inflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Inflated without a parent, so the row's XML root layout params are not applied; the
            // wrap_content params built below supply them.
            val row: View =
                inflater.inflate(LayoutIds.accountLegendItem, null)

            val nameView = row.findViewById<TextView>(ViewIds.accountNameTextView)
            nameView.text = account.accountName
            nameView.setTextColor(Color.parseColor(ThemeColors.getThemeColor(context, account.accountNumber!!)))

            // Looks the amount up again by account id and takes the first match. The !! throws if
            // no entry matches.
            val amountRaw = pieChartAmounts.breakdown.firstOrNull { amountEntry -> amountEntry.second == account.accountId }!!.first
            val amountView = row.findViewById<TextView>(ViewIds.amountTextView)
            amountView.text = AmountFormatter(context).formatAmount(amountRaw, true)

            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // Margins are in pixels: 24 on the left and right, none above or below.
            params.setMargins(24, 0, 24, 0)
            layout.addView(row, params)
        }
    }
}
