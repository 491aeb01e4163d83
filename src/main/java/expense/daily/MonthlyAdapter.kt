/*
 * Shows one card per day of a month, listing that day's transactions in an income column and an
 * expense column, plus daily totals, the opening balance and a balance or savings line read from
 * ExpenseDatabase. RecyclerView first calls onCreateViewHolder, which stores the context that
 * onBindViewHolder and createRow later dereference. onBindViewHolder fills each card by passing
 * every transaction and each summary total through createRow. Selection comes from
 * SelectableAdapter: init registers every index, binding wires clicks and restores the checked
 * state, and getSelectedItems maps the selected positions back to days.
 */
package expense.daily

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import model.DateTransactions
import model.Transaction
import com.caltetec.padmaja.expense.AmountFormatter
import com.caltetec.padmaja.expense.ExpenseDatabase
import app.expense.ui.AttrSetIds
import app.expense.ui.DateHelper
import app.expense.ui.LayoutIds
import app.expense.ui.StringIds
import app.expense.ui.ViewIds
import app.expense.ui.AttrIds
import app.category2.ThemeColors

class MonthlyAdapter(
    context : Context, private val userId : Long, private val month : Int, private val data: ArrayList<DateTransactions>, private val isIncome: Boolean
)
    : SelectableAdapter() {
private var theme: Resources.Theme = context.theme
        /**
         * Stays null until onCreateViewHolder assigns the parent's context, so binding and row
         * creation rely on a holder having been created first.
         */
        private var context : Context? = null

        init{
            // Registers positions 0 to size-1 with the selection base; for example, three days
            // give [0, 1, 2].
            setItems(data.indices.toList())
        }
        companion object
    /**
     * Caches the view lookups of one monthly_item card so that binding does not search the layout
     * again.
     */
    inner class DayViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val dateView : TextView = view.findViewById(ViewIds.dateView)
        val incomeTable : LinearLayout = view.findViewById(ViewIds.incomeTable)
        val expenseTable: LinearLayout =view.findViewById(ViewIds.expenseTable)
        val cardView: MaterialCardView = view.findViewById(ViewIds.card_view_expense)
        val openingBalanceView: TextView = view.findViewById(ViewIds.opening_balance)
        val savingsView : TextView = view.findViewById(ViewIds.savings)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(LayoutIds.monthly_item, parent, false)
        context = parent.context
        return DayViewHolder(view)

    }
    override fun getItemCount(): Int = data.size   // ✅ required
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position : Int) {

        val item = data[position]
        val holder = viewHolder as DayViewHolder
        applyClickEvents(holder.cardView, position, false, false)
        Log.d(
            "MONTHLY_RECY_VW_ADAPTER","Seleted  "+getSelectedItems().size+" "+getSelection().size()+" "+getItems().size)
        holder.dateView.text= DateHelper(context).formatDate(DateHelper(context).parseDateUs(item.date, "yyyy-MM-dd"),"dd MMMM yyyy")
        // Holders are recycled, so both tables are cleared here; otherwise rows from a previously
        // bound day would pile up.
        holder.incomeTable.removeAllViews()
        holder.expenseTable.removeAllViews()
        item.transactions?.forEach { data ->
            val target = if (data.type== 0) holder.incomeTable  else holder.expenseTable
             target.addView(createRow(data))
        }
        // Totals are fetched per date for this adapter's month and user, with the Long id narrowed
        // by toInt.
        val balanceSummary = ExpenseDatabase(context).getBalanceSummary(item.date, month, userId.toInt(), true)
        val formatter = AmountFormatter(context!!)
        // Formatted zero used as the empty marker: a total row is added only when the summary's
        // string differs from it, so a day without credit shows no income total.
        val defaultAmount = formatter.formatAmount("0", true)
        if(balanceSummary.credit!=defaultAmount){
            val summary = Transaction()
            summary.name = ""
            summary.type = 0 // income
            summary.amount = balanceSummary.credit
             holder.incomeTable.addView(createRow(summary, true))
        }
        if(balanceSummary.debit!=defaultAmount){
            val summary = Transaction()
            summary.name = ""
            summary.type = 1 // expense
            summary.amount = balanceSummary.debit
            holder.expenseTable.addView(createRow(summary, true))
        }
        // The opening balance is compared with the plain string "0", not with the formatted zero,
        // and the line is blanked only on that exact match.
        holder.openingBalanceView.text=if (balanceSummary.openingBalance != "0") context!!.getString(StringIds.opening_balance)+" = "+balanceSummary.openingBalance else ""
        // isIncome chooses between the balance figure and the savings figure for the last line.
        holder.savingsView.text= if(isIncome) context!!.getString(StringIds.balance)+" = "+balanceSummary.balance else context!!.getString(StringIds.savings)+" = "+balanceSummary.savings

        // Restores the checked state from the selection, defaulting to unchecked for positions
        // never selected.
        holder.cardView.isChecked = getSelection().get(position, false)
    }
    /**
     * Builds a horizontal row with the name at weight 0.6 and the amount at weight 0.4; both use a
     * condensed typeface and the theme's income or expense colour, picked by type.
     */
    private fun createRow(t: Transaction,setStyle: Boolean = false): LinearLayout {
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            layoutParams = TableRow.LayoutParams(
                TableRow.LayoutParams.MATCH_PARENT,
                TableRow.LayoutParams.MATCH_PARENT
            )
        }

        // Shared by both text views of the row
        val condensed: Typeface
        val color: Int
    // Category name (larger weight to take most space)
        val categoryView = TextView(context).apply {
            layoutParams = TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 0.6f)


            textSize = 15f

            condensed = Typeface.create("sans-serif-condensed", Typeface.NORMAL)
            typeface = condensed
            color = ThemeColors.resolveThemeColor(
                if (t.type == 0) AttrIds.incomeColor else AttrIds.expenseColor,
                this@MonthlyAdapter.context!!
            )

            setTextColor(color)
            text = t.name
        }
    // Amount (smaller weight but fixed position to right)
        val amountView = AppCompatTextView(context!!).apply {
            setTextColor(    color)
            // The width comes from the 0.4 weight, while the height is fixed at 50 pixels, which
            // bounds the auto-sizing below.
            layoutParams = TableRow.LayoutParams(0, 50, 0.4f)
            textSize = 15f
            typeface = condensed
            // Auto-sizes the amount between 10 and 30 in steps of 1, using unit 1 (scaled sp), so
            // long amounts shrink to fit.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this,10,30,1,1)
            textAlignment = View.TEXT_ALIGNMENT_VIEW_END
            // Summary rows take their amount colour from a separate theme attribute chosen by
            // type; ordinary rows keep the category colour.
            if (setStyle){
                val styleAttr = if (t.type == 0) AttrSetIds.attrLayout else AttrSetIds.attrStyle
                val incomeExpenseColor = ThemeColors.resolveThemeColor(styleAttr, this@MonthlyAdapter.context!!)
               setTextColor(incomeExpenseColor)
            }else{
                setTextColor(    color)
            }
            text = t.amount
        }
        row.addView(categoryView)
        row.addView(amountView)
        return row
    }
    fun getItem(position: Int): DateTransactions {
        return data[position]
        }
    /**
     * Builds a new list by mapping each selected position to its day, in the order
     * getSelectedPositions returns them.
     */
    fun getSelectedItems(): ArrayList<DateTransactions> {
        val selected = ArrayList<DateTransactions>()
        for (position in getSelectedPositions()) {
            selected.add(data[position as Int])
        }
        return selected
        }

}
