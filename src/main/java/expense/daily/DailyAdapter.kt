/*
 * Binds one day's records to a RecyclerView from a mixed list that holds Transaction rows, Int
 * section headers, DailyTotal rows and String placeholders, and picks each row's view type from
 * the runtime class of its entry. The constructor and loadDay pass the indices of Transaction
 * entries to setItems, so selection in SelectableAdapter covers only those rows. getTransactions
 * maps the selected positions back to Transaction objects. startEditing stores the first selected
 * position as editPosition, and refreshEditedItem or clearEditing reset it. Binding builds the
 * name text with spans for a description icon and, when backup is enabled, a coloured account
 * name.
 */
package expense.daily

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView

import app.expense.ui.DateHelper
import app.expense.ui.DrawableIds
import app.expense.ui.LayoutIds
import app.expense.ui.StringIds
import app.expense.ui.ViewIds

import model.Category
import model.DailyTotal
import model.Transaction

import account.list.AccountInfo

import com.caltetec.padmaja.expense.ExpenseDatabase
import com.caltetec.padmaja.expense.activities.MainActivity
import com.caltetec.padmaja.expense.CategoryIcons
import app.category2.ThemeColors

import java.util.Date

/**
 * dailyRecordArray is nullable, but most methods dereference it with !!, so it must be non-null
 * whenever the RecyclerView binds or counts items.
 */
class DailyAdapter(
    private var context: Context,
    private var dailyRecordArray: ArrayList<Any>?,
    private var accountList: ArrayList<AccountInfo>
) : SelectableAdapter() {

    companion object

    /**
     * Only showDates sets this, and no code here sets it back to false.
     */
    private var showDate = false
    /**
     * -1 means no row is being edited; the same sentinel is used for the two highlight fields
     * below.
     */
    private var editPosition = -1
    private var highlightPosition = -1
    private var hintPosition = -1

    init {
        // Example: entries [0, T1, T2, DailyTotal] give positions [1, 2], because header, total
        // and placeholder rows are not selectable.
        val numericPositions = dailyRecordArray
            ?.mapIndexedNotNull { index, item ->
                if (item is Transaction) index else null
            }
            ?: emptyList()
        setItems(numericPositions)
    }

    /**
     * Returns the builder unchanged when backup is disabled. A transaction of type 1 looks up
     * fromAccount and any other type looks up toAccount. If no account matches, only the trailing
     * space is added.
     */
    private fun appendAccountName(builder: SpannableStringBuilder, transaction: Transaction): SpannableStringBuilder {
        if (!MainActivity.isBackupEnabled()) {
            return builder
        }
        builder.append(" ")
        // start is taken after the space, so the size, bold and colour spans leave the space
        // unstyled.
        val start = builder.length

        var account: AccountInfo? = null
        if (transaction.type == 1) {
            val fromId = transaction.fromAccount
            if (fromId != null) {
                account = findAccount(fromId.toInt())
            }
        } else {
            val toId = transaction.toAccount
            if (toId != null) {
                account = findAccount(toId.toInt())
            }
        }
        if (account != null) {
            val accountName = CategoryIcons
                .truncate(account.getAccountName()!!, 10)
            builder.append(accountName)
            // The spans run from start to the current end, so they cover just the truncated
            // account name. StyleSpan(1) is Typeface.BOLD.
            builder.setSpan(RelativeSizeSpan(0.75f), start, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(StyleSpan(1), start, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            var colorName = ThemeColors.getThemeColor(context, account.getAccountNumber()!!)
            // Color.parseColor throws IllegalArgumentException if the theme colour string cannot
            // be parsed.
            val color = Color.parseColor(colorName)
            builder.setSpan(ForegroundColorSpan(color), start, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return builder
    }

    /**
     * Callers pass offsets computed before " a" is appended. For a name of length n, the space
     * sits at n and the "a" at n+1, so the span is [n+1, n+2). Example: "Tea" becomes "Tea a" and
     * the span [4, 5) covers the "a".
     */
    private fun appendIcon(builder: SpannableStringBuilder, start: Int, end: Int, size: Int): SpannableStringBuilder {
        // The appended "a" is the placeholder that the icon span covers
        builder.append(" a")
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        val drawable = ContextCompat.getDrawable(context, DrawableIds.ic_description)
        // The !! throws if the drawable resource cannot be loaded. The wrapped copy is tinted
        // light grey and sized as a size-by-size square to match the text line height.
        val wrapped = DrawableCompat.wrap(drawable!!)
        DrawableCompat.setTint(wrapped, Color.LTGRAY)
        wrapped.setBounds(0, 0, size, size)
        builder.setSpan(ImageSpan(wrapped), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return builder
    }

    private fun findAccount(id: Int): AccountInfo? {
        // Returns the first account with a matching id, or null when there is none.
        return accountList.firstOrNull { it.getAccountId() == id }
    }

    private fun lookupString(key: String): String {
        return try {
            // getIdentifier returns 0 for an unknown name, and getString(0) then throws. The catch
            // turns that into the raw key, so a plain label is shown as it is.
            val resId = context.resources.getIdentifier(key, "string", context.packageName)
            context.getString(resId)
        } catch (e: Exception) {
            key
        }
    }

    private fun updateHintVisibility(position: Int, description: String?, hintView: TextView) {
        // Shown only when the row has a description, is the highlighted row, and also matches
        // hintPosition. Every other case hides the view.
        if (description != null && highlightPosition == position) {
            if (hintPosition == position) {
                hintView.visibility = View.VISIBLE
            } else {
                hintView.visibility = View.GONE
            }
        } else {
            hintView.visibility = View.GONE
        }
    }

    fun clearEditing() {
        editPosition = -1
        clearSelection()
        // A full rebind is used because clearing the selection can change the selected state of
        // any row.
        notifyDataSetChanged()
    }

    fun refreshEditedItem() {
        // The old position is captured before the reset so that the previously edited row is
        // redrawn.
        val position = editPosition
        editPosition = -1
        notifyItemChanged(position)
    }

    fun hasAnyRecord(): Boolean {
        val items = getTransactions()
        // True if any selected transaction has a category the database reports as a transfer
        // category. A null category is checked as id -1.
        return items.any { transaction ->
            val db = ExpenseDatabase(context)
            val categoryId = transaction.category?.id ?: -1L
            db.isTransferCategory(categoryId)
        }
    }

    fun getEditPosition(): Int {
        return editPosition
    }

    fun getEditItem(): Transaction {
        // Valid only after startEditing; with editPosition at -1 the list access throws.
        return dailyRecordArray!![editPosition] as Transaction
    }

    override fun getItemCount(): Int {
        return dailyRecordArray!!.size
    }

    fun getTransactions(): ArrayList<Transaction> {
        val list = ArrayList<Transaction>()
        // The result follows the order of getSelectedPositions. Each position is cast to Int and
        // its entry to Transaction.
        for (position in getSelectedPositions()) {
            list.add(dailyRecordArray!![position as Int] as Transaction)
        }
        return list
    }

    // 0: transaction, 1: section header, 2: daily total, 3: empty-day hint
    override fun getItemViewType(position: Int): Int {
        // Checks run in this order, and any entry that is not a Transaction, DailyTotal or String
        // falls through to the header type. In practice those are the Int entries bound as
        // headers.
        val item = dailyRecordArray!![position]
        if (item is Transaction) {
            return 0
        }
        if (dailyRecordArray!![position] is DailyTotal) {
            return 2
        }
        if (dailyRecordArray!![position] is String) {
            return 3
        }
        return 1
    }

    fun hasTypeEntries(): Boolean {
        val items = getTransactions()
        val expense = items.any { transaction -> transaction.type == 0 }
        val transfer = items.any { transaction -> transaction.type == 1 }
        // True only when the selection contains type 0 or type 1 but not both. Example: two type-0
        // rows give true, a mix gives false, and an empty selection gives false.
        return expense != transfer
    }

    fun startEditing() {
        // Requires at least one selected row, because an empty selection throws on index 0.
        // Selection is then disabled and cleared, so later taps do not change it while editing.
        editPosition = getSelectedPositions()[0] as Int
        val item = dailyRecordArray!![editPosition] as Transaction
        Log.d("DAILY_ADAPTER", "edit position $editPosition${item.name}")
        setSelectionEnabled(false)
        clearSelection()
    }

    fun showDates() {
        showDate = true
        notifyDataSetChanged()
    }

    fun setHighlightPosition(position: Int) {
        highlightPosition = position
        // Repeating the same position toggles the hint. Example: calling with 3 sets hintPosition
        // to 3, calling with 3 again sets it to -1, and calling with 5 sets it to 5.
        // highlightPosition always takes the new value.
        hintPosition = if (hintPosition == position) -1 else position
        notifyDataSetChanged()
    }

    fun loadDay(date: Date?) {
        dailyRecordArray = null
        val db = ExpenseDatabase(context)
        val dateString = DateHelper(context).formatDateUs(date, "yyyy-MM-dd")
        // The day is queried as a yyyy-MM-dd string together with the first account's timestamp,
        // so accountList must not be empty.
        dailyRecordArray = db.getDailyTransactions(dateString, accountList[0].getTimestamp())
        // Edit state, selection and selectable positions are reset to match the new list. This
        // method does not notify the adapter itself.
        editPosition = -1
        clearSelection()
        val numericPositions = dailyRecordArray
            ?.mapIndexedNotNull { index, item ->
                if (item is Transaction) index else null
            }
            ?: emptyList()
        setItems(numericPositions)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val viewType = viewHolder.itemViewType
        val text: CharSequence?

        if (viewType == 0) {
            val transaction = dailyRecordArray!![position] as Transaction
            val itemHolder = viewHolder as ItemHolder
            // Positions missing from the selection default to unselected.
            itemHolder.getRecordLayout().setSelected(getSelection().get(position, false))
            applyClickEvents(itemHolder.getRecordLayout(), position, false, false)
            // In date mode the row shows the stored yyyy-MM-dd date reformatted for display, and
            // the category icon is not set.
            if (showDate) {
                itemHolder.getDateView().visibility = View.VISIBLE
                val date = DateHelper(context).parseDateUs(transaction.date, "yyyy-MM-dd")
                val label = DateHelper(context).formatDate(date, DateHelper.DATE_FORMAT)
                itemHolder.getDateView().setText(label)
            } else {
                itemHolder.getNameView().setCompoundDrawablesWithIntrinsicBounds(
                    CategoryIcons.getIcon(context, transaction.category),
                    null,
                    null,
                    null
                )
            }
            itemHolder.getDescriptionView().setText(transaction.description)
            itemHolder.getAmountView().setText(transaction.amount)
            // The hint rule is applied to the description view of this row.
            updateHintVisibility(position, transaction.description, itemHolder.getDescriptionView())
            val nameSpan = SpannableStringBuilder(transaction.name)
            // The icon offsets are computed from nameSpan's length before appendIcon appends to
            // it.
            text = if (transaction.description != null) {
                appendIcon(
                    nameSpan,
                    nameSpan.length + 1,
                    nameSpan.length + 2,
                    itemHolder.getNameView().lineHeight
                )
            } else {
                nameSpan
            }
            // appendIcon returns the same builder it receives, so text and nameSpan are one object
            // in both branches. The account name therefore appears in the displayed text.
            appendAccountName(nameSpan, transaction)
            itemHolder.getNameView().setText(text)
            return
        }
        if (viewType == 1) {
            // Header entries are Ints: 0 shows the income title and any other value shows the
            // expense title.
            val type = dailyRecordArray!![position] as Int
            val headerText = context.getString(
                if (type == 0) StringIds.income else StringIds.expense
            )
            (viewHolder as HeaderHolder).getTitleView().setText(headerText)
            return
        }
        if (viewType == 2) {
            val dailyTotal = dailyRecordArray!![position] as DailyTotal
            val totalHolder = viewHolder as TotalHolder
            totalHolder.getAmountView().setText(dailyTotal.amount)
            val displayLabel = lookupString(dailyTotal.label)
            totalHolder.getTypeView().setText(displayLabel)
            // Only totals whose label differs from the localized total-income and total-expense
            // strings get a category icon, built from the total's category id and label.
            if (dailyTotal.label != context.getString(StringIds.total_income) &&
                dailyTotal.label != context.getString(StringIds.total_expense)
            ) {
                val category = Category()
                category.setId(dailyTotal.categoryId)
                category.setName(dailyTotal.label)
                val drawable = CategoryIcons.getIcon(context, category)
                totalHolder.getTypeView().setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            }
            return
        }
        if (viewType != 3) {
            return
        }
        // Placeholder rows reuse the record layout, showing only the hint view and hiding the
        // record.
        val itemHolder = viewHolder as ItemHolder
        itemHolder.getHintView().visibility = View.VISIBLE
        itemHolder.getRecordLayout().visibility = View.GONE
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The stored context is replaced by the parent's context, which later bindings and lookups
        // use.
        context = viewGroup.context
        Log.d("DAILY_ADAPTER", "start of onCreateViewHolder")
        if (viewType == 0) {
            val itemView = LayoutInflater
                .from(viewGroup.context)
                .inflate(LayoutIds.daily_record_item, viewGroup, false)
            return ItemHolder(itemView)
        }
        if (viewType == 1) {
            val itemView1 = LayoutInflater
                .from(viewGroup.context)
                .inflate(LayoutIds.header_item, viewGroup, false)
            return HeaderHolder(itemView1)
        }
        // Type 3 and any other type except 2 inflate the record layout, matching the ItemHolder
        // cast in onBindViewHolder.
        if (viewType != 2) {
            val itemView3 = LayoutInflater
                .from(viewGroup.context)
                .inflate(LayoutIds.daily_record_item, viewGroup, false)
            return ItemHolder(itemView3)
        }
        val itemView2 = LayoutInflater
            .from(viewGroup.context)
            .inflate(LayoutIds.daily_total_item, viewGroup, false)
        return TotalHolder(itemView2)
    }

    /**
     * Looks up the header title once per holder so that rebinding does not search the view tree
     * again.
     */
    private class HeaderHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var titleView: TextView = itemView.findViewById(ViewIds.headerTitle)

        fun getTitleView(): TextView {
            return this.titleView
        }
    }

    /**
     * Caches the record row's child views; placeholder rows use the same holder with different
     * visibility.
     */
    private class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var recordLayout: LinearLayout = itemView.findViewById(ViewIds.daily_record_show)
        private var nameView: TextView = itemView.findViewById(ViewIds.name)
        private var amountView: TextView = itemView.findViewById(ViewIds.amt)
        private var hintView: TextView = itemView.findViewById(ViewIds.show_hint)
        private var descriptionView: TextView = itemView.findViewById(ViewIds.description)
        private var dateView: TextView = itemView.findViewById(ViewIds.dateView)

        fun getAmountView(): TextView {
            return this.amountView
        }

        fun getDateView(): TextView {
            return this.dateView
        }

        fun getDescriptionView(): TextView {
            return this.descriptionView
        }

        fun getNameView(): TextView {
            return this.nameView
        }

        fun getHintView(): TextView {
            return this.hintView
        }

        fun getRecordLayout(): LinearLayout {
            return this.recordLayout
        }
    }

    /**
     * Caches the total row's label and amount views.
     */
    private class TotalHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var typeView: TextView = itemView.findViewById(ViewIds.totalType)
        private var amountView: TextView = itemView.findViewById(ViewIds.totalAmount)

        fun getAmountView(): TextView {
            return this.amountView
        }

        fun getTypeView(): TextView {
            return this.typeView
        }
    }
}
