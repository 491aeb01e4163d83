/*
 * Provides a search screen over transactions, notes and categories, with filters that narrow the
 * results. Text typed in the search box is debounced and passed to runSearch, which queries
 * ExpenseDatabase. onResultsReady then builds a new TransactionAdapter, and applyFilters narrows
 * it by the type chip, the time period, the category chips and the selected accounts. Several
 * methods read the static TransactionAdapter.searchArrayFiltered right after the adapter is built
 * or filtered, so they depend on that list reflecting what is on screen. Tapping a category opens
 * CategorizeActivity. Tapping any other result returns its date to the caller, and a long press
 * starts a selection action mode for bulk edits.
 */
package com.caltetec.padmaja.expense.activities

import expense.daily.SelectableAdapter
import expense.daily.TransactionAdapter
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.util.Pair
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import android.widget.EditText
import androidx.appcompat.view.ActionMode
import androidx.lifecycle.ViewModelLazy
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.caltetec.padmaja.expense.ActionModeController
import com.caltetec.padmaja.expense.AmountFormatter
import com.caltetec.padmaja.expense.ExpenseDatabase
import com.caltetec.padmaja.expense.ExpenseReportGenerator
import app.expense.ui.DateHelper
import app.expense.ui.DeleteDialogHelper
import app.expense.ui.FloatingPopup
import common.MenuIds
import app.expense.ui.SearchTextBinder
import app.expense.ui.StringIds
import app.expense.ui.ViewIds
import theme.AppTheme
import app.binding.ReportFilterBinding
import app.chart.ExpenseEntrySheet
import listeners.TimePeriodListener
import model.Category
import model.Note
import model.Transaction
import account.list.FinanceDatabase
import app.theme.Theme
import viewmodels.SearchViewModel
import views.ChipFactory
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.TimeUnit
import androidx.recyclerview.widget.DividerItemDecoration
import app.category2.ThemeColors
import com.caltetec.padmaja.expense.CategorizeActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

/**
 * Activity that hosts the search UI, keeping the current adapter, the action mode and the filter
 * state as fields shared across the listener methods.
 */
class SearchActivity : BaseAppCompatActivity() {

    /**
     * Replaced by a new adapter on every result set; it stays null until the first results arrive,
     * and most methods dereference it with !!.
     */
    internal var searchAdapter: TransactionAdapter? = null
    /**
     * Subscription for the typed-text pipeline, disposed in onDestroy.
     */
    private var searchDisposable: Disposable? = null
    /**
     * Holds the latest non-blank database result list; it is reset in onCreate.
     */
    private var lastResults = ArrayList<Any>()
    /**
     * SearchViewModel is resolved on the first getViewModel call, using store, factory and extras
     * providers built from this activity.
     */
    private val viewModelLazy = ViewModelLazy(
        SearchViewModel::class,
        SearchActivityStoreProvider(this),
        SearchActivityFactoryProvider(this),
        SearchActivityExtrasProvider(null, this)
    )

    /**
     * Assigned in onCreate before any listener is registered, so every callback can use it.
     */
    internal lateinit var binding: ReportFilterBinding
    // Popup shown from the selection action mode.
    var categoryPopup: FloatingPopup? = null

    // Current selection action mode, if any.
    private var actionMode: ActionMode? = null
    // Full category list used to build the category filter chips matching the current result set.
    private lateinit var categoryList: ArrayList<Category>
    // Category ids currently selected in the category filter chips.
    private var selectedCategoryIds: ArrayList<Long?> = ArrayList()
    // Type filter passed to the adapter: "all", "1" (expense), "0" (income), "3" (notes) or "4" (category).
    private var typeFilter = "all"

    internal fun getViewModel(): SearchViewModel {
        return viewModelLazy.value
    }

    /**
     * Looks up a string resource by its name rather than its id. getIdentifier returns 0 for an
     * unknown name, and getString then throws Resources.NotFoundException.
     */
    private fun resolveStringResource(resourcePath: String): String {
        val resourceId = baseContext.resources.getIdentifier(
            resourcePath, "string", applicationContext.packageName
        )
        return baseContext.resources.getString(resourceId)
    }

    override fun onSupportNavigateUp(): Boolean {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // Requires some view to have focus, because currentFocus is dereferenced with !! before
        // the keyboard is hidden.
        imm.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    /**
     * Takes a View so it can act as a click handler, and simply forwards to the preview.
     */
    fun printPdf(view: View) {
        openChartPreview()
    }

    private fun openChartPreview() {
        val pdf = ExpenseReportGenerator(this)
        val pdfIntent = Intent(baseContext, ChartPDFPreviewActivity::class.java)
        // The preview HTML is built from the adapter's filtered list, so the PDF shows only the
        // items that pass the current filters.
        pdfIntent.putExtra("preview", pdf.buildTransactionListHtml(TransactionAdapter.searchArrayFiltered!!))
        startActivity(pdfIntent)
    }

    private fun observeSearchInput(search: EditText) {
        // debounce waits for a 500 ms pause in typing, and distinctUntilChanged skips repeated
        // identical text. switchMap runs runSearch on the thread debounce emits on, and observeOn
        // delivers each (query, results) pair to the main thread.
        searchDisposable = SearchTextBinder.bindSearchView(search)
            .debounce(500, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .switchMap { q -> runSearch(q.toString()) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<Pair<String, ArrayList<Any>>> {
                override fun accept(result: Pair<String, ArrayList<Any>>) {
                    // result.first is the untrimmed query, so text made only of spaces still shows
                    // the clear button.
                    binding.clearButton.visibility = if (result.first.isEmpty()) View.INVISIBLE else View.VISIBLE
                    onResultsReady(result.second, result.first)
                }
            })
    }

    private fun runSearch(q: String): Observable<Pair<String, ArrayList<Any>>> {
        // Blank queries give an empty result list.
        val query = q.trim { it <= ' ' }
        if (query.isEmpty()) {
            return Observable.just(Pair(q, ArrayList()))
        }
        val database = ExpenseDatabase(baseContext)
        lastResults = database.searchAll(q)
        return Observable.just(Pair(q, lastResults))
    }

    /**
     * Runs on the main thread for every new result set, including the empty set for a blank query.
     */
    internal fun onResultsReady(result: ArrayList<Any>, query: String) {
        // Building the adapter fills TransactionAdapter.searchArrayFiltered, which the next line
        // reads immediately.
        searchAdapter = TransactionAdapter(this, result, categoryList, query)
        val adapterItems = TransactionAdapter.searchArrayFiltered!!
        if (adapterItems.isEmpty()) {
            binding.emptyText.visibility = View.VISIBLE
            findViewById<View>(ViewIds.resultsTitle).visibility = View.GONE
            findViewById<View>(ViewIds.resultsActions).visibility = View.GONE
            binding.timePeriodSelector.visibility = View.GONE
            binding.linearLayout.visibility = View.GONE
            // An empty query shows the search prompt, and a non-empty query with no matches shows
            // the no-results text.
            binding.emptyText.text = getString(
                if (query.isEmpty()) StringIds.searchPrompt else StringIds.noResults
            )
        } else {
            binding.linearLayout.visibility = View.VISIBLE
            binding.emptyText.visibility = View.GONE
            findViewById<View>(ViewIds.resultsTitle).visibility = View.VISIBLE
            binding.timePeriodSelector.visibility = View.VISIBLE
            findViewById<View>(ViewIds.resultsActions).visibility = View.VISIBLE
        }
        searchAdapter!!.setOnItemClickListener(createItemClickListener())
        searchAdapter!!.setLongClickListener(createActionModeCallback(query))
        // Any open selection belongs to the previous adapter, so it is closed before the new
        // adapter is attached.
        if (actionMode != null) {
            actionMode!!.finish()
        }
        val layoutManager = DividerItemDecoration(binding.recyclerView.context, 1)
        // The divider is added only once. Without this check, every new result set would stack
        // another divider on the list.
        if (binding.recyclerView.itemDecorationCount == 0) binding.recyclerView.addItemDecoration(layoutManager)
        binding.recyclerView.adapter = searchAdapter
        // Resets the type chip to the first chip, "all", before the filters are applied to the new
        // adapter.
        binding.chipGroup.check(0)
        applyFilters()
    }

    private fun createItemClickListener(): SelectableAdapter.OnSelectionChangeListener {
        return object : SelectableAdapter.OnSelectionChangeListener {
            /**
             * position indexes the filtered list, which is the list currently displayed.
             */
            override fun onSelectionChanged(position: Int) {
                val selected = TransactionAdapter.searchArrayFiltered!!
                if (selected[position] is Category) {
                    val intent = Intent(baseContext, CategorizeActivity::class.java)
                    // SQL date condition for the current time period.
                    var dateExtra = " where date like '" + binding.timePeriodSelector.dateExtra + "%' and"
                    if (binding.timePeriodSelector.startDate != null && binding.timePeriodSelector.endDate != null) {
                        dateExtra = "where date between '" +
                                DateHelper(baseContext).formatDateUs(
                                    binding.timePeriodSelector.startDate!!, "yyyy-MM-dd"
                                ) + "' and '"
                        dateExtra += DateHelper(baseContext).formatDateUs(
                            binding.timePeriodSelector.endDate!!, "yyyy-MM-dd"
                        ) + "' and"
                    } else if (binding.timePeriodSelector.dateExtra == "-") {
                        dateExtra = "where"
                    }
                    intent.putExtra("dateExtra", dateExtra)
                    intent.putExtra("transactionType", (selected[position] as Category).type)
                    intent.putExtra("categoryId", (selected[position] as Category).id.toInt())
                    // Requires loadProfile from onCreate to have set the profile.
                    intent.putExtra("profileId", getViewModel().profile.value!!.profileId)
                    startActivity(intent)
                } else {
                    val intent = Intent()
                    // Notes and transactions supply their own date, and any other item type uses
                    // the fixed literal date.
                    val currentSelectedDate = if (selected[position] is Transaction) {
                        (selected[position] as Transaction).date
                    } else if (selected[position] is Note) {
                        (selected[position] as Note).date
                    } else {
                        "2021-12-31"
                    }
                    intent.putExtra("date", currentSelectedDate)
                    // tab is 1 for a transaction and 0 for a note or any other item.
                    intent.putExtra("tab", if (selected[position] is Transaction) 1 else 0)
                    setResult(RESULT_OK, intent)
                    val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(binding.editText.windowToken, 0)
                    // The keyboard is hidden before finishing, so it does not stay open over the
                    // calling screen.
                    finish()
                }
            }
        }
    }

    /**
     * The query is captured so that each result callback created below receives the search text
     * that produced the current list.
     */
    private fun createActionModeCallback(query: String): ActionModeController {
        return object : ActionModeController(this) {
            override fun onActionModeStarted(mode: ActionMode?) {
                updateActionMode(mode!!)
            }

            override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
                mode.menuInflater.inflate(MenuIds.selectionMenu, menu)
                // Removes one menu item from the shared selection menu on this screen.
                menu.removeItem(ViewIds.hiddenInSearch)
                // The popup is created each time the mode starts. The change-category branch later
                // dereferences it with !!.
                categoryPopup = FloatingPopup(
                    this@SearchActivity,
                    binding.toolbar.width - 56, 56, binding.toolbar.width,
                    binding.contentLayout, binding.contentLayout
                )
                return true
            }

            override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
                // Returning false reports no menu change here, because updateActionMode sets item
                // visibility instead.
                return false
            }

            /**
             * Branches that fall through to the end finish the mode. Select-all keeps the mode
             * open and refreshes the menu, and unknown items only redraw the list.
             */
            override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
                val callback = SearchResultCallback(this@SearchActivity, query)
                if (item.itemId == ViewIds.changeCategory) {
                    // Pressing change-category again while the popup is showing closes the popup
                    // instead of reopening it.
                    if (categoryPopup != null && categoryPopup!!.isShowing) {
                        categoryPopup!!.dismiss()
                        return true
                    } else {
                        val deleteDialogHelper = DeleteDialogHelper(this@SearchActivity)
                        deleteDialogHelper.markPending(categoryPopup!!, searchAdapter!!.getSelectedTransactions(), callback)
                    }
                } else if (item.itemId == ViewIds.duplicate) {
                    DeleteDialogHelper(this@SearchActivity)
                        .changeDate(searchAdapter!!.getSelectedTransactions(), callback, Date())
                } else if (item.itemId == ViewIds.delete) {
                    DeleteDialogHelper(this@SearchActivity)
                        .confirmDelete(searchAdapter!!.getSelectedTransactions(), SearchConfirmCallback(this@SearchActivity, query))
                } else if (item.itemId == ViewIds.edit) {
                    // Narrows the selection to its first item, so the editor works on a single
                    // transaction.
                    searchAdapter!!.selectFirstSelected()
                    // The sheet edits a copy, with the amount reformatted for display, so the
                    // adapter's item is not changed directly.
                    val newTransaction = searchAdapter!!.getSelectedTransaction().copy()
                    newTransaction.amount =
                        AmountFormatter(this@SearchActivity).formatAmount(newTransaction.amount, false)
                    val expenseDialog = ExpenseEntrySheet(
                        this@SearchActivity, newTransaction,
                        getViewModel().profile.value!!.profileId
                    )
                    expenseDialog.setDataUpdatedCallback(SearchDialogConfirmListener(this@SearchActivity, query))
                    expenseDialog.show(supportFragmentManager, expenseDialog.tag)
                } else if (item.itemId == ViewIds.selectAll) {
                    searchAdapter!!.selectAll()
                    updateActionMode(mode)
                    return false
                } else {
                    searchAdapter!!.notifyDataSetChanged()
                    return false
                }
                mode.finish()
                return true
            }

            override fun onDestroyActionMode(mode: ActionMode) {
                // Runs however the mode ends (finish, back or a new result set), so selection
                // highlights never outlive the mode.
                searchAdapter!!.clearSelection()
            }
        }
    }

    // Updates the action mode menu and title for the current selection.
    internal fun updateActionMode(mode: ActionMode) {
        Log.d(
            "Search Adapter ",
            searchAdapter!!.getSelectedCount().toString() + " " +
                    searchAdapter!!.getItems().size + " " + searchAdapter!!.hasAccountMatch()
        )
        val selectAllItem = mode.menu.findItem(ViewIds.selectAll)
        // Select-all is hidden once every item is selected. For example, with 3 of 3 items
        // selected it is hidden, and with 2 of 3 selected it is shown.
        selectAllItem.isVisible = searchAdapter!!.getSelectedCount() != searchAdapter!!.getItems().size
        actionMode = mode
        // Selecting nothing ends the mode. One selected item hides edit and change-category when
        // hasAccountMatch is true. With several items, edit is always hidden, and change-category
        // is shown only when hasSingleType is true and hasAccountMatch is false. Example: 3 items
        // of one type with no account match leave change-category visible, hide edit and set the
        // title to "3".
        if (searchAdapter!!.getSelectedCount() == 0) {
            mode.finish()
        } else if (searchAdapter!!.getSelectedCount() == 1) {
            val hasNotes = searchAdapter!!.hasAccountMatch()
            mode.menu.findItem(ViewIds.edit).isVisible = !hasNotes
            mode.menu.findItem(ViewIds.changeCategory).isVisible = !hasNotes
        } else {
            if (searchAdapter!!.hasSingleType()) {
                mode.menu.findItem(ViewIds.changeCategory).isVisible = true
            } else {
                mode.menu.findItem(ViewIds.changeCategory).isVisible = false
            }
            mode.menu.findItem(ViewIds.edit).isVisible = false
            if (searchAdapter!!.hasAccountMatch()) {
                mode.menu.findItem(ViewIds.edit).isVisible = false
                mode.menu.findItem(ViewIds.changeCategory).isVisible = false
            }
        }
        mode.setTitle(searchAdapter!!.getSelectedCount().toString())
    }

    /**
     * The order of steps matters. The theme is applied before inflation, and the profile is loaded
     * before the compose content can read it. The type chips are built and checked before
     * setupFilterChips registers their listener, so the initial check does not trigger filtering.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ThemeColors.ColorResolver.applyActivityTheme(this)
        // A default profile is required, since the result is dereferenced with !!.
        getViewModel().loadProfile(FinanceDatabase(baseContext).getDefaultProfile()!!)
        binding = ReportFilterBinding.inflate(layoutInflater)
        binding.composeView.setContent {
            AppTheme(baseContext) { SearchContentComposable(this@SearchActivity)() }
        }

        setContentView(binding.root)
        setSupportActionBar(findViewById(ViewIds.toolbar))
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        val search = binding.editText
        // Debounce keystrokes and search for the typed text.
        observeSearchInput(search)

        // Expense and income categories together.
        val allCategories = ExpenseDatabase(this)
        // Category type 0 is loaded first and type 1 is appended, so chips keep that order.
        categoryList = allCategories.getCategories(0, false) as ArrayList<Category>
        categoryList.addAll(allCategories.getCategories(1, false) as ArrayList<Category>)
        // The summary scroll view is shown only when more than one account exists.
        val cloudEnabled = FinanceDatabase(this).hasMultipleAccounts()
        binding.accountSelector.setProfile(FinanceDatabase(baseContext).getDefaultProfile()!!)
        // Changing the selected accounts re-runs every filter on the current adapter.
        binding.accountSelector.setOnAccountsSelected {
            applyFilters()
        }
        search.requestFocus()

        // Clear button empties the search box and hides itself.
        binding.clearButton.setOnClickListener { v: View ->
            clearSearchText(search, this, v)
        }
        binding.summaryScrollView.visibility = if (cloudEnabled) View.VISIBLE else View.GONE

        // Re-apply the filters whenever the time period changes.
        binding.timePeriodSelector.onTimePeriodChangedListener = object : TimePeriodListener {
            override fun onTimePeriodChanged() {
                applyFilters()
            }
        }

        // Print button opens the PDF preview of the results.
        binding.addButton.setOnClickListener { view: View ->
            onPrintClicked(this@SearchActivity, view)
        }
        search.setOnFocusChangeListener { v: View, hasFocus: Boolean ->
            onSearchFocusChanged(this@SearchActivity, v, hasFocus)
        }
        // Starts each activity instance with no cached results.
        lastResults = ArrayList()

        // Type filter chips; each chip's id is its option index.
        binding.chipGroup.removeAllViews()
        // Each option name is also the string resource name for its chip label. The names are
        // distinct, so indexOf gives ids 0 to 4, which onFilterChipChecked relies on.
        val options = arrayListOf("all", "expense", "income", "notes", "category")
        for (id in options) {
            val chip = Chip(this@SearchActivity)
            chip.text = resolveStringResource(id)
            chip.id = options.indexOf(id)
            chip.isCheckable = true
            chip.setTextEndPadding(20f)
            binding.chipGroup.addView(chip)
        }
        // checkedChipId is -1 when nothing is checked, so the "all" chip becomes the default.
        if (binding.chipGroup.checkedChipId == -1) {
            binding.chipGroup.check(0)
        }
        setupFilterChips()
    }

    // Shows a chip for each category used by a transaction in the results.
    private fun refreshCategoryChips() {
        // Reads the list after applyFilters has filtered it, so chips reflect the narrowed
        // results.
        val results = TransactionAdapter.searchArrayFiltered!!
        val categoriesInResults = ArrayList<Transaction>()
        for (result in results) {
            if (result is Transaction) {
                categoriesInResults.add(result)
            }
        }
        val filteredCategories = ArrayList<Category>()
        // Keeps categoryList order and adds a category only if some Transaction in the results has
        // the same category id. Example: results with transactions in categories 5 and 9 give
        // exactly two chips, whatever their counts.
        for (category in categoryList) {
            var found = false
            if (categoriesInResults.isNotEmpty()) {
                for (result in categoriesInResults) {
                    if (result.category?.id == category.id) {
                        found = true
                        break
                    }
                }
            }
            if (found) filteredCategories.add(category)
        }
        binding.categoryChipGroup.removeAllViews()
        // The old chips are gone, so their checked ids are dropped to match.
        selectedCategoryIds!!.clear()
        var position = 0
        for (category in filteredCategories) {
            val chip = ChipFactory(this@SearchActivity).createChip(category, index = position++)
            // Each chip toggle goes to onCategoryChipToggled, which filters without rebuilding the
            // chips.
            chip.setOnCheckedChangeListener { checkbox, isChecked ->
                onCategoryChipToggled(this@SearchActivity, category, checkbox, isChecked)
            }
            binding.categoryChipGroup.addView(chip)
        }
    }

    private fun setupFilterChips() {
        // Runs from both onCreate and onResume, and each call replaces the previous listener
        // rather than adding another.
        binding.chipGroup.setOnCheckedChangeListener { group, checkedId ->
            onFilterChipChecked(this@SearchActivity, group, checkedId)
        }
        if (searchAdapter != null) searchAdapter!!.notifyDataSetChanged()
    }

    // Applies the type, date, category and account filters to the adapter.
    internal fun applyFilters() {
        // Refiltering changes the positions, so an open selection is closed first.
        if (actionMode != null) {
            actionMode!!.finish()
        }
        // A type, time or account change discards any category chip selection. The adapter is then
        // filtered with an empty category list, and the chips are rebuilt from the new results.
        selectedCategoryIds!!.clear()
        android.util.Log.d("Search", binding.timePeriodSelector.dateExtra)
        searchAdapter!!.filterItems(
            typeFilter, binding.timePeriodSelector.dateExtra,
            binding.timePeriodSelector.startDate, binding.timePeriodSelector.endDate,
            selectedCategoryIds!!,
            binding.accountSelector.currentAccounts.map { account -> account.accountId.toLong() }
        )
        refreshCategoryChips()
    }

    override fun onPause() {
        // Ends the selection mode before the activity leaves the foreground.
        if (actionMode != null) {
            actionMode!!.finish()
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        setupFilterChips()
    }

    override fun onDestroy() {
        // Stops the search pipeline so that no result is delivered after the activity is
        // destroyed.
        searchDisposable?.dispose()
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        private fun clearSearchText(
            search: EditText,
            activity: SearchActivity,
            v: View
        ) {
            // Clearing the text also goes through the search pipeline, which after the debounce
            // shows the empty prompt state.
            search.setText("")
            activity.binding.clearButton.visibility = View.INVISIBLE
        }

        @JvmStatic
        private fun onPrintClicked(activity: SearchActivity, view: View) {
            activity.printPdf(view)
        }

        @JvmStatic
        private fun onSearchFocusChanged(
            activity: SearchActivity,
            v: View,
            hasFocus: Boolean
        ) {
            // Focus only ever shows the clear button and never hides it.
            if (hasFocus) {
                activity.binding.clearButton.visibility = View.VISIBLE
            }
        }

        @JvmStatic
        private fun onCategoryChipToggled(
            activity: SearchActivity,
            category: Category,
            button: CompoundButton,
            checked: Boolean
        ) {
            // Checking adds the id, and unchecking removes its first occurrence.
            if (checked) {
                activity.selectedCategoryIds!!.add(category.id)
            } else {
                activity.selectedCategoryIds!!.remove(category.id)
            }
            // Filtering changes item positions, so an open selection mode is ended first.
            if (activity.actionMode != null) {
                activity.actionMode!!.finish()
            }
            // Calls filterItems directly, not applyFilters, because applyFilters would clear
            // selectedCategoryIds and rebuild the chips, undoing this toggle.
            activity.searchAdapter!!.filterItems(
                activity.typeFilter, activity.binding.timePeriodSelector.dateExtra,
                activity.binding.timePeriodSelector.startDate, activity.binding.timePeriodSelector.endDate,
                activity.selectedCategoryIds!!,
                activity.binding.accountSelector.currentAccounts.map { account -> account.accountId.toLong() }
            )
        }

        @JvmStatic
        private fun onFilterChipChecked(
            activity: SearchActivity,
            group: ChipGroup,
            checkedId: Int
        ) {
            // -1 means no chip is checked.
            if (checkedId == -1) return
            // Chip ids equal their option indexes, so checkedChip.id equals checkedId.
            val checkedChip = activity.binding.chipGroup.findViewById<View>(checkedId) as Chip
            // Before any results exist there is no adapter to filter, so typeFilter stays
            // unchanged.
            if (activity.searchAdapter == null) return
            // Maps chip index to the adapter's type code: 1 gives "1", 2 gives "0", 3 gives "3", 4
            // gives "4", and 0 gives "all".
            when (checkedId) {
                1 -> activity.typeFilter = checkedChip.id.toString()
                2 -> activity.typeFilter = "0"
                3, 4 -> activity.typeFilter = checkedChip.id.toString()
                else -> activity.typeFilter = "all"
            }
            // applyFilters also clears the category chip selection and rebuilds the chips for the
            // new type.
            activity.applyFilters()
            activity.searchAdapter!!.notifyDataSetChanged()
        }
    }
}
