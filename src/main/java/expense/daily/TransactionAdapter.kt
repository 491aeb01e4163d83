/*
 * Feeds a RecyclerView with a mixed list of Transaction, Note, Category and String header rows,
 * and narrows that list by chip type, date, accounts and categories. The constructor keeps the
 * full list in items and publishes it to the companion field searchArrayFiltered, which every
 * position lookup, count and bind reads. filterItems replaces that field, recomputes the income
 * and expense totals that header rows show, and re-registers which positions are selectable.
 * Matches of searchText are drawn bold in a theme color that init resolves.
 */
package expense.daily

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.expense.ui.AttrSetIds
import app.expense.ui.DateHelper
import app.expense.ui.LayoutIds
import app.expense.ui.ViewIds
import app.expense.ui.AttrIds
import model.Category
import model.Note
import model.Transaction
import com.caltetec.padmaja.expense.AmountFormatter
import com.caltetec.padmaja.expense.ExpenseDatabase
import com.caltetec.padmaja.expense.CategoryIcons
import app.category2.ThemeColors
import java.math.BigInteger
import java.util.Date
import java.util.Locale

/**
 * items may be null, but getItemCount dereferences searchArrayFiltered with !!, so a null list
 * must not reach the RecyclerView. categoryList is only used to look up the icon for each
 * transaction's category.
 */
class TransactionAdapter(
    context: Context,
    private var items: ArrayList<Any>?,
    private var categoryList: ArrayList<Category>,
    private var searchText: String
) : SelectableAdapter() {

    private var mContext: Context = context
    /**
     * Stays -1 until selectFirstSelected runs, so getSelectedTransaction must not be called before
     * that.
     */
    private var selectedPosition = -1
    private val inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    /**
     * Both totals are rebuilt by filterItems and read only when header rows are bound, so headers
     * show zero until the first filter.
     */
    private var incomeTotal: BigInteger = BigInteger("0")
    private var expenseTotal: BigInteger = BigInteger("0")

    companion object {
        // Held in the companion, so every adapter shares it and the most recently constructed
        // adapter's resolved color wins.
        var themeColor: Int = Color.LTGRAY
            private set

        // Shared across all instances; constructing another adapter or calling filterItems on any
        // instance replaces the list every instance reads.
        var searchArrayFiltered: ArrayList<Any>? = null
            private set

        // Finds the query case-insensitively and marks every non-overlapping match with a color
        // span and a bold span. Example: query "ca" in "Cash card" matches at 0 and 5, giving
        // spans [0,2) and [5,7). Because the next search starts at end, "aa" in "aaa" marks only
        // [0,2).
        fun highlightMatches(query: String?, originalText: String): CharSequence {
            // 1. Safety check: Return original if query is empty
            if (query.isNullOrEmpty()) return originalText

            // Both sides are lowercased with the same locale so that indices found in the lowered
            // text can be applied to the original text.
            val lowerOriginal = originalText.lowercase(Locale.getDefault())
            val lowerQuery = query.lowercase(Locale.getDefault())

            // 2. Start searching from index 0
            var startIndex = lowerOriginal.indexOf(lowerQuery)

            // If no match found at all, return original immediately
            if (startIndex < 0) return originalText

            val spannable = SpannableString(originalText)

            while (startIndex >= 0) {
                // 3. Clamp the start to the text length
                val start = minOf(startIndex, originalText.length)

                // Calculate end, ensuring we don't exceed total length
                val end = minOf(startIndex + query.length, originalText.length)

                // New span objects are made per match, because setting the same span object again
                // would move it rather than add a second range.
                spannable.setSpan(
                    ForegroundColorSpan(themeColor),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // Move to the next possible match
                startIndex = lowerOriginal.indexOf(lowerQuery, end)
            }
            return spannable
        }
    }

    /**
     * Runs once per construction: publishes items as the visible list and reads the highlight
     * color attribute from the context's theme.
     */
    init {
        searchArrayFiltered = items
        val typedValue = TypedValue()
        context.theme.resolveAttribute(AttrIds.highlightColor, typedValue, true)
        themeColor = typedValue.data
        // Only Transaction rows are selectable; for [header, tx, tx, note] the registered
        // positions are [1, 2].
        val selectableIds = items?.mapIndexedNotNull { index, item ->
            if (item is Transaction) index else null
        } ?: listOf()
        setItems(selectableIds)
    }

    /**
     * Adds the transaction to the list when no categories are selected
     * or when its category is one of the selected ones.
     */
    private fun addIfCategoryMatches(
        category: List<Long?>,
        ret: ArrayList<Any>,
        it: Transaction
    ) {
        // An empty category list means no category filter. Since the list holds Long?, a
        // transaction without a category passes only when the list contains null.
        if (category.isEmpty() || it.category?.id in category) {
            ret.add(it)
        }
    }
    private fun getItemAt(position: Int): Any = searchArrayFiltered!![position]

    /**
     * Casts the row at selectedPosition, so it needs a prior selectFirstSelected and that row must
     * still be a Transaction in the current filtered list.
     */
    fun getSelectedTransaction(): Transaction = searchArrayFiltered!![selectedPosition] as Transaction

    fun selectFirstSelected() {
        // The first selected position is read before selection mode is disabled and the selection
        // cleared.
        selectedPosition = selectedPositions[0] as Int
        setSelectionEnabled(false)
        clearSelection()
    }

    /**
     * Selected positions are indices into the current searchArrayFiltered, so they are only
     * meaningful for the filter that was active when the selection was made.
     */
    fun getSelectedTransactions(): ArrayList<Transaction> {
        return selectedPositions.map { // item is an Int
            searchArrayFiltered!![it as Int] as Transaction
        }.let { ArrayList(it) }
    }

    fun hasAccountMatch(): Boolean {
        // firstOrNull stops at the first selected transaction whose category id the database
        // reports as a transfer category; a missing category is checked as -1.
        return getSelectedTransactions().firstOrNull {
            ExpenseDatabase(mContext).isTransferCategory(it.category?.id ?: -1L)
        } != null
    }


    /**
     * chipType "0" keeps transactions whose toAccount is in accountIds, "1" those whose
     * fromAccount is, "3" keeps notes, "4" keeps categories and "all" keeps all row kinds. With
     * from and to both set, dates are compared inclusively against that range; otherwise a row's
     * date text must contain dateExtra.
     */
    fun filterItems(
        chipType: String,
        dateExtra: String,
        from:Date? ,
        to:Date? ,
        selectedCategories:List<Long?>,
        accountIds:List<Long?>
    ) {
        println("dbg$chipType $dateExtra $from $to $selectedCategories")
        // Totals restart from zero so that repeated filtering does not add onto the previous
        // result.
        incomeTotal = BigInteger("0")
        expenseTotal = BigInteger("0")
        // Reset the filtered list
        searchArrayFiltered = items
        val filtered = ArrayList<Any>()
        // The unfiltered path: a blank chip with dateExtra "-", or "all" with "-" and no from
        // date. For example ("all", "-", null, null, ...) ends up here and ignores dates entirely.
        if ((chipType.trim { it <= ' ' }.isEmpty() && dateExtra == "-")|| ((chipType == "all") && (dateExtra == "-") && from == null) ) {
            // No chip filter: keep every item of the selected accounts
            items!!.forEach {
                if (it is Transaction) {
                    // A transaction is kept when either side's account is selected; category
                    // selection is then applied on top of that.
                    if(it.fromAccount?.toLong() in accountIds || it.toAccount?.toLong() in accountIds)
                        addIfCategoryMatches(selectedCategories,filtered,it)
                } else {
                    // Keep Categories and other non-Transaction items as they might be context/headers
                    filtered.add(it)
                }
            }
            searchArrayFiltered = filtered
        } else {
            // Despite its name, this list collects the result rows of every kind for the filtered
            // path.
            val categories= ArrayList<Any>()
            items!!.forEach { row ->
                if ((row is Category) and ( chipType=="4")) {
                    categories.add(row)
                }
                if (row is Transaction) {
                    // Check Date Criteria

                    val matchesDate = if (from != null && to != null) { // Range check
                        val date = DateHelper(mContext).parseDateUs(row.date, "yyyy-MM-dd")

                        // Parsed dates fall at midnight, so equality with a bound holds only when
                        // that bound is itself at midnight; the after/before checks cover the days
                        // in between.
                        date.after(from) && date.before(to) || date==from||date==to

                    } else { // Date string check against dateExtra
                        // Matches by substring, so a dateExtra that is a leading part of the
                        // "yyyy-MM-dd" text keeps every day under that prefix. A null date never
                        // matches.
                        row.date?.contains(dateExtra) == true
                    }
                    if (!matchesDate) {
                        // Leaves only this lambda call, so the loop moves on to the next row.
                        return@forEach // Skip if date doesn't match
                    }
                    // && binds tighter than ||, so "0" tests only toAccount, "1" only fromAccount,
                    // and "all" accepts either side. Example: with chip "0" and accountIds [5], a
                    // transaction to account 5 is kept whatever its fromAccount is.
                    if((chipType=="0"&&row.toAccount?.toLong() in accountIds) || (chipType=="1"&&row.fromAccount?.toLong() in accountIds) || (chipType=="all") &&
                        (row.fromAccount?.toLong() in accountIds || row.toAccount?.toLong() in accountIds))
                    {
                        addIfCategoryMatches(selectedCategories,categories,row)
                    }
                }
                else if (row is Note) {
                    // Check Date Criteria

                    val matchesDate = if (from != null && to != null) { // Range check
                        val date = DateHelper(mContext).parseDateUs(row.date, "yyyy-MM-dd")
                        date.after(from) && date.before(to) ||date==from||date==to

                    } else { // Date string check against dateExtra
                        row.date.contains(dateExtra)
                    }
                     // Notes have no account to test and are kept only for chips "3" and "all".
                     if (matchesDate &&  (chipType=="3" || chipType=="all"))
                    {
                        categories.add(row)
                    }
                }
                else if (row.toString().contains(mContext.resources.getString(mContext.resources.getIdentifier("income", "string", mContext.packageName))) && chipType=="0"
                    || row.toString().contains(mContext.resources.getString(mContext.resources.getIdentifier("expense", "string", mContext.packageName))) && chipType=="1"
                    || row.toString().contains(mContext.resources.getString(mContext.resources.getIdentifier("todo", "string", mContext.packageName))) && chipType=="3"
                    || row.toString().contains(mContext.resources.getString(mContext.resources.getIdentifier("Category_name", "string", mContext.packageName))) && chipType=="4"
                    || chipType=="all"
                ) {
                    categories.add(row)
                }
            }
            searchArrayFiltered = categories
        }
        // --- Accumulate Totals ---
         // Adjust totals based on filteredItems that are Transactions
        searchArrayFiltered!!.filterIsInstance<Transaction>()
            .also {transactions->
                transactions.filter { it.type == 0 }.forEach {
                    incomeTotal += it.amount.toBigInteger()
                }
                transactions.filter { it.type == 1 }.forEach {
                    expenseTotal += it.amount.toBigInteger()
                }
            }

        // Positions change with every filter, so the selectable Transaction indices are rebuilt
        // from the new list.
        val selectableIds = searchArrayFiltered?.mapIndexedNotNull { index, item ->
            if (item is Transaction) index else null
        } ?: listOf()
        setItems(selectableIds)

        notifyDataSetChanged()
    }

    /**
     * Looks up a string resource by name at runtime, in the same way as the header matching in
     * filterItems.
     */
    private fun getLocalizedString(s: String) = mContext.resources.getString(mContext.resources.getIdentifier(s, "string", mContext.packageName))

    /**
     * View type codes: 0 Transaction, 2 Note, 3 Category, and 1 for Strings and any other kind.
     * onCreateViewHolder and onBindViewHolder rely on the same codes.
     */
    override fun getItemViewType(position: Int): Int {
        val items = when (val item = getItemAt(position)) {
            is Transaction -> 0
            !is String -> when (item) {
                is Note -> 2
                is Category -> 3
                else -> 1
            }
            else -> 1
        }
        return items
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val itemView = LayoutInflater.from(viewGroup.context).inflate(LayoutIds.transactionRow, viewGroup, false)
                TransactionViewHolder(itemView)
            }
            1 -> {
                val itemView1 = LayoutInflater.from(viewGroup.context).inflate(LayoutIds.headerRow, viewGroup, false)
                HeaderViewHolder(itemView1)
            }
            2 -> {
                val itemView2 = LayoutInflater.from(viewGroup.context).inflate(LayoutIds.noteRow, viewGroup, false)
                NoteViewHolder(itemView2)
            }
            else -> {
                val itemView3 = LayoutInflater.from(viewGroup.context).inflate(LayoutIds.categoryRow, viewGroup, false)
                CategoryViewHolder(itemView3)
            }
        }
    }

    /**
     * Ids are just positions, so they change whenever the filtered list changes.
     */
    override fun getItemId(position: Int) = position.toLong()

    override fun getItemCount() = searchArrayFiltered!!.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemType = getItemViewType(position)
        when (itemType) {
            0 -> {
                val transactionHolder = holder as TransactionViewHolder
                val transaction = getItemAt(position) as Transaction
                // Bind transaction data
                var originatingCategory =
                    categoryList.find { it.id == transaction.category?.id }//from all categories
                transactionHolder.nameView.text = highlightMatches(searchText, transaction.name)
                transactionHolder.nameView.setCompoundDrawablesWithIntrinsicBounds(
                    CategoryIcons.getIcon(mContext, originatingCategory),
                    null,
                    null,
                    null
                )


                // Optional description
                transaction.description?.let {
                    transactionHolder.descView.visibility = View.VISIBLE
                    transactionHolder.descView.text = highlightMatches(searchText, it)
                } ?: run {
                    // Holders are recycled, so visibility is set on both paths; otherwise a
                    // description view shown for an earlier row could stay visible.
                    transactionHolder.descView.visibility = View.GONE
                }

                // Selection state
                transactionHolder.recordContainer.isSelected = selection[position, false]
                // Type 0 gets the income color; every other type gets the expense color.
                val colorAttr = if (transaction.type == 0) AttrSetIds.incomeColor else AttrSetIds.expenseColor

                transactionHolder.amountView.setTextColor(ThemeColors.resolveThemeColor(colorAttr, mContext))
                val amountFormatter = AmountFormatter(mContext)
                transactionHolder.amountView.text =
                    amountFormatter.formatAmount(transaction.amount, true)

                // Format date
                val dateHelper = DateHelper(mContext)
                // The stored "yyyy-MM-dd" text is parsed and then reformatted with
                // DateHelper.DATE_FORMAT for display.
                transactionHolder.dateView.text = dateHelper.formatDateUs(
                    dateHelper.parseDateUs(
                        transaction.date,
                        "yyyy-MM-dd"
                    ), DateHelper.DATE_FORMAT
                )

                // Apply selection state
                applyClickEvents(holder.itemView, position, false, false)
            }
            1 -> {
                holder as HeaderViewHolder
                val headerText = getItemAt(position) as String
                // Header strings are split on ";" and only the first part is shown. The balance
                // check comes first, so a title containing both the balance and income words shows
                // the balance. Example: incomeTotal 500 and expenseTotal 200 give 300.
                val header = headerText.split(";")
                holder.titleView.text = header[0]
                holder.totalView.text = when {
                    header[0].contains(getLocalizedString("balance")) ->  {
                        // For the balance header, the title is replaced with the balance label and
                        // "(income-expense)" on a second line.
                        holder.titleView.text=getLocalizedString("balance")+"\n("+getLocalizedString("income")+"-"+getLocalizedString("expense")+")"
                        AmountFormatter(mContext).formatAmount((incomeTotal - expenseTotal).toString(), true)
                    }
                    header[0].contains(getLocalizedString("income")) -> AmountFormatter(mContext).formatAmount(incomeTotal.toString(), true)
                    header[0].contains(getLocalizedString("expense")) -> AmountFormatter(mContext).formatAmount(expenseTotal.toString(), true)
                    else -> ""
                }
                return
            }
            2 -> {
                holder as NoteViewHolder
                val note = getItemAt(position) as Note
                val dateHelper = DateHelper(mContext)
                // Notes use the same parse-and-reformat path as transaction dates.
                holder.dateView.text = dateHelper.formatDateUs(dateHelper.parseDateUs(note.date, "yyyy-MM-dd"), DateHelper.DATE_FORMAT)
                holder.noteView.text = highlightMatches(searchText, note.text)
                applyClickEvents(holder.itemView, position, false, true)
            }
            3 -> {
                holder as CategoryViewHolder
                val category = getItemAt(position) as Category
                // Handle category display
                val categoryName = try {
                    val resId = mContext.resources.getIdentifier(category.name, "string", mContext.packageName)
                    mContext.getString(resId)
                } catch (e: Exception) {
                    category.name
                }
                holder.nameView.text = highlightMatches(searchText, categoryName)
                holder.iconView.setImageDrawable(CategoryIcons.getIcon(mContext, category))
                // The category id is written into idView as text.
                holder.idView.text = category.id.toString()
                applyClickEvents(holder.itemView, position, false, true)
            }
            else->{
                return
            }
        }
    }

    /**
     * True when the selection holds only income or only expense. An empty selection, or one
     * holding only other types, gives false because both flags are false.
     */
    fun hasSingleType(): Boolean {
        val selected = getSelectedTransactions()
        var hasIncome = selected.any { it.type == 0 }
        var hasExpense = selected.any { it.type == 1 }

        // True when the selection holds only one of the two types
        return hasIncome != hasExpense
    }

    /**
     * Each holder looks up its views once when the row is inflated, and onBindViewHolder reuses
     * those references.
     */
    private class TransactionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val recordContainer: LinearLayout = itemView.findViewById(ViewIds.record_show)
        val amountView: TextView = itemView.findViewById(ViewIds.amt)
        val dateView: TextView = itemView.findViewById(ViewIds.dt)
        val nameView: AppCompatTextView = itemView.findViewById(ViewIds.name)
        val descView: TextView = itemView.findViewById(ViewIds.desc)
    }

    private class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(ViewIds.headerTitle)
        val totalView: TextView = itemView.findViewById(ViewIds.totalAmount)
    }

    private class NoteViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val noteView: TextView = itemView.findViewById(ViewIds.note)
        val dateView: TextView = itemView.findViewById(ViewIds.dt)
    }

    private class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val idView: TextView = itemView.findViewById(ViewIds.categoryId)
        val nameView: TextView = itemView.findViewById(ViewIds.categoryName)
        val iconView: ImageView = itemView.findViewById(ViewIds.categoryIcon)
    }

}
