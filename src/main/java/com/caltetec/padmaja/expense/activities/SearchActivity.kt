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
import composables.AppTheme
import app.binding.ReportFilterBinding
import app.chart.ExpenseEntrySheet
import listeners.TimePeriodListener
import models.Category
import models.Note
import models.Transaction
import account.list.FinanceDatabase
import app.theme.Theme
import viewmodels.SearchViewModel
import views.ChipFactory
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.TimeUnit

class SearchActivity : BaseAppCompatActivity() {

    internal var searchAdapter: TransactionAdapter? = null
    private var lastResults = ArrayList<Any>()
    private val viewModelLazy = ViewModelLazy(
        SearchViewModel::class,
        SearchActivityStoreProvider(this),
        SearchActivityFactoryProvider(this),
        SearchActivityExtrasProvider(null, this)
    )

    internal lateinit var binding: ReportFilterBinding
    // Popup shown from the selection action mode.
    var touchHelper: FloatingPopup? = null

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

    private fun resolveStringResource(resourcePath: String): String {
        val resourceId = baseContext.resources.getIdentifier(
            resourcePath, "string", applicationContext.packageName
        )
        return baseContext.resources.getString(resourceId)
    }

    override fun onSupportNavigateUp(): Boolean {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        b().l()
        return true
    }

    fun printPdf(view: View) {
        openChartPreview()
    }

    private fun openChartPreview() {
        val pdf = ExpenseReportGenerator(this)
        val pdfIntent = Intent(baseContext, ChartPDFPreviewActivity::class.java)
        pdfIntent.putExtra("preview", pdf.createPreview(TransactionAdapter.items!!))
        startActivity(pdfIntent)
    }

    private fun observeSearchInput(search: EditText) {
        SearchTextBinder.textChanges(search)
            .f(500, TimeUnit.MILLISECONDS)
            .h()
            .r { q: String -> runSearch(q) }
            .q(gb.a_2.b())
            .l(ra.b_2.c())
            .n(object : va.c_2<Pair<String, ArrayList<Any>>> {
                override fun accept(result: Pair<String, ArrayList<Any>>) {
                    binding.clearButton.visibility = if (result.first.isEmpty()) View.INVISIBLE else View.VISIBLE
                    onResultsReady(result.second, result.first)
                }
            })
    }

    private fun runSearch(q: String): sa.b_2<Pair<String, ArrayList<Any>>> {
        // Blank queries give an empty result list.
        val query = q.trim { it <= ' ' }
        if (query.isEmpty()) {
            return sa.b_2.k(Pair(q, ArrayList()))
        }
        val database = ExpenseDatabase(baseContext)
        lastResults = database.search(q)
        return sa.b_2.k(Pair(q, lastResults))
    }

    internal fun onResultsReady(result: ArrayList<Any>, query: String) {
        searchAdapter = TransactionAdapter(this, result, categoryList, query)
        val adapterItems = TransactionAdapter.items!!
        if (adapterItems.isEmpty()) {
            binding.emptyText.visibility = View.VISIBLE
            findViewById<View>(ViewIds.resultsTitle).visibility = View.GONE
            findViewById<View>(ViewIds.resultsActions).visibility = View.GONE
            binding.timePeriodSelector.visibility = View.GONE
            binding.resultsLayout.visibility = View.GONE
            binding.emptyText.text = getString(
                if (query.isEmpty()) StringIds.searchPrompt else StringIds.noResults
            )
        } else {
            binding.resultsLayout.visibility = View.VISIBLE
            binding.emptyText.visibility = View.GONE
            findViewById<View>(ViewIds.resultsTitle).visibility = View.VISIBLE
            binding.timePeriodSelector.visibility = View.VISIBLE
            findViewById<View>(ViewIds.resultsActions).visibility = View.VISIBLE
        }
        searchAdapter!!.setOnSelectionChangeListener(createItemClickListener())
        searchAdapter!!.setActionModeCallback(createActionModeCallback(query))
        if (actionMode != null) {
            actionMode!!.c()
        }
        val layoutManager = androidx.recyclerview.widget.d_2(binding.recyclerView.context, 1)
        binding.recyclerView.j(layoutManager)
        binding.recyclerView.adapter = searchAdapter
        binding.chipGroup.g(0)
        applyFilters()
    }

    private fun createItemClickListener(): SelectableAdapter.OnSelectionChangeListener {
        return object : SelectableAdapter.OnSelectionChangeListener {
            override fun onSelectionChanged(position: Int) {
                val selected = TransactionAdapter.items!!
                if (selected[position] is Category) {
                    val intent = Intent(baseContext, CategorizeActivity::class.java)
                    // SQL date condition for the current time period.
                    var dateExtra = " where date like '" + binding.timePeriodSelector.getDateExtra() + "%' and"
                    if (binding.timePeriodSelector.getStartDate() != null && binding.timePeriodSelector.getEndDate() != null) {
                        dateExtra = "where date between '" +
                                DateHelper(baseContext).formatDateUs(
                                    binding.timePeriodSelector.getStartDate()!!, "yyyy-MM-dd"
                                ) + "' and '"
                        dateExtra += DateHelper(baseContext).formatDateUs(
                            binding.timePeriodSelector.getEndDate()!!, "yyyy-MM-dd"
                        ) + "' and"
                    } else if (binding.timePeriodSelector.getDateExtra() == "-") {
                        dateExtra = "where"
                    }
                    intent.putExtra("dateExtra", dateExtra)
                    intent.putExtra("transactionType", (selected[position] as Category).type)
                    intent.putExtra("categoryId", (selected[position] as Category).id.toInt())
                    intent.putExtra("profileId", getViewModel().profile.f()!!.id)
                    startActivity(intent)
                } else {
                    val intent = Intent()
                    val currentSelectedDate = if (selected[position] is Transaction) {
                        (selected[position] as Transaction).date
                    } else if (selected[position] is Note) {
                        (selected[position] as Note).date
                    } else {
                        "2021-12-31"
                    }
                    intent.putExtra("date", currentSelectedDate)
                    intent.putExtra("tab", if (selected[position] is Transaction) 1 else 0)
                    setResult(RESULT_OK, intent)
                    val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(binding.searchView.windowToken, 0)
                    finish()
                }
            }
        }
    }

    private fun createActionModeCallback(query: String): ActionModeController {
        return object : ActionModeController(this) {
            override fun onSelectionUpdated(mode: ActionMode?) {
                updateActionMode(mode!!)
            }

            override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
                mode.menuInflater.inflate(MenuIds.selectionMenu, menu)
                menu.removeItem(ViewIds.hiddenInSearch)
                touchHelper = FloatingPopup(
                    this@SearchActivity,
                    binding.popupAnchor.width - 56, 56, binding.popupAnchor.width,
                    binding.rootLayout, binding.rootLayout
                )
                return true
            }

            override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
                return false
            }

            override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
                val callback = SearchResultCallback(this@SearchActivity, query)
                if (item.itemId == ViewIds.changeCategory) {
                    if (touchHelper != null && touchHelper!!.isShowing()) {
                        touchHelper!!.dismiss()
                        return true
                    } else {
                        val deleteDialogHelper = DeleteDialogHelper(this@SearchActivity)
                        deleteDialogHelper.showCategoryPopup(touchHelper!!, searchAdapter!!.getSelectedItems(), callback)
                    }
                } else if (item.itemId == ViewIds.duplicate) {
                    DeleteDialogHelper(this@SearchActivity)
                        .showDuplicateDialog(searchAdapter!!.getSelectedItems(), callback, Date())
                } else if (item.itemId == ViewIds.delete) {
                    DeleteDialogHelper(this@SearchActivity)
                        .showDeleteDialog(searchAdapter!!.getSelectedItems(), SearchConfirmCallback(this@SearchActivity, query))
                } else if (item.itemId == ViewIds.edit) {
                    searchAdapter!!.prepareEdit()
                    val newTransaction = searchAdapter!!.getSelectedTransaction().copy()
                    newTransaction.amount =
                        AmountFormatter(this@SearchActivity).format(newTransaction.amount, false)
                    val expenseDialog = ExpenseEntrySheet(
                        this@SearchActivity, newTransaction,
                        getViewModel().profile.f()!!.id
                    )
                    expenseDialog.setOnSavedListener(SearchDialogConfirmListener(this@SearchActivity, query))
                    expenseDialog.h2(s0(), expenseDialog.Z())
                } else if (item.itemId == ViewIds.selectAll) {
                    searchAdapter!!.selectAll()
                    updateActionMode(mode)
                    return false
                } else {
                    searchAdapter!!.notifyDataSetChanged()
                    return false
                }
                mode.c()
                return true
            }

            override fun onDestroyActionMode(mode: ActionMode) {
                searchAdapter!!.clearSelection()
            }
        }
    }

    // Updates the action mode menu and title for the current selection.
    internal fun updateActionMode(mode: ActionMode) {
        Log.d(
            "Search Adapter ",
            searchAdapter!!.getSelectedCount().toString() + " " +
                    searchAdapter!!.getSelectableItems().size + " " + searchAdapter!!.hasNotes()
        )
        val selectAllItem = mode.menu.findItem(ViewIds.selectAll)
        selectAllItem.isVisible = searchAdapter!!.getSelectedCount() != searchAdapter!!.getSelectableItems().size
        actionMode = mode
        if (searchAdapter!!.getSelectedCount() == 0) {
            mode.c()
        } else if (searchAdapter!!.getSelectedCount() == 1) {
            val hasNotes = searchAdapter!!.hasNotes()
            mode.menu.findItem(ViewIds.edit).isVisible = !hasNotes
            mode.menu.findItem(ViewIds.changeCategory).isVisible = !hasNotes
        } else {
            if (searchAdapter!!.canChangeCategory()) {
                mode.menu.findItem(ViewIds.changeCategory).isVisible = true
            } else {
                mode.menu.findItem(ViewIds.changeCategory).isVisible = false
            }
            mode.menu.findItem(ViewIds.edit).isVisible = false
            if (searchAdapter!!.hasNotes()) {
                mode.menu.findItem(ViewIds.edit).isVisible = false
                mode.menu.findItem(ViewIds.changeCategory).isVisible = false
            }
        }
        mode.r(searchAdapter!!.getSelectedCount().toString())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Theme.applyTheme(this)
        getViewModel().loadProfile(FinanceDatabase(baseContext).getCurrentProfile()!!)
        binding = ReportFilterBinding.inflate(layoutInflater)
        binding.composeView.setContent {
            AppTheme(baseContext, SearchContentComposable(this@SearchActivity))
        }

        setContentView(binding.root)
        setSupportActionBar(findViewById(ViewIds.toolbar))
        supportActionBar!!.s(true)

        val search = findViewById<View>(ViewIds.searchView) as EditText
        // Debounce keystrokes and search for the typed text.
        observeSearchInput(search)

        // Expense and income categories together.
        val allCategories = ExpenseDatabase(this)
        categoryList = allCategories.getAllCategories(0, false)
        categoryList.addAll(allCategories.getAllCategories(1, false))
        val cloudEnabled = FinanceDatabase(this).isCloudEnabled()
        binding.accountSelector.loadAccounts(FinanceDatabase(baseContext).getCurrentProfile()!!)
        binding.accountSelector.setOnAccountsSelected {
            applyFilters()
        }
        search.requestFocus()

        // Clear button empties the search box and hides itself.
        binding.clearButton.setOnClickListener { v: View ->
            clearSearchText(search, this, v)
        }
        binding.cloudLayout.visibility = if (cloudEnabled) View.VISIBLE else View.GONE

        // Re-apply the filters whenever the time period changes.
        binding.timePeriodSelector.setOnTimePeriodChangedListener(object : TimePeriodListener {
            override fun onTimePeriodChanged() {
                applyFilters()
            }
        })

        // Print button opens the PDF preview of the results.
        binding.printButton.setOnClickListener { view: View ->
            onPrintClicked(this@SearchActivity, view)
        }
        search.setOnFocusChangeListener { v: View, hasFocus: Boolean ->
            onSearchFocusChanged(this@SearchActivity, v, hasFocus)
        }
        lastResults = ArrayList()

        // Type filter chips; each chip's id is its option index.
        binding.chipGroup.removeAllViews()
        val options = arrayListOf("all", "expense", "income", "notes", "category")
        for (id in options) {
            val chip = Chip(this@SearchActivity)
            chip.text = resolveStringResource(id)
            chip.id = options.indexOf(id)
            chip.isCheckable = true
            chip.setTextEndPadding(20f)
            binding.chipGroup.addView(chip)
        }
        if (binding.chipGroup.checkedChipId == -1) {
            binding.chipGroup.g(0)
        }
        setupFilterChips()
    }

    // Shows a chip for each category used by a transaction in the results.
    private fun refreshCategoryChips() {
        val results = TransactionAdapter.items!!
        val categoriesInResults = ArrayList<Transaction>()
        for (result in results) {
            if (result is Transaction) {
                categoriesInResults.add(result)
            }
        }
        val filteredCategories = ArrayList<Category>()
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
        selectedCategoryIds!!.clear()
        var position = 0
        for (category in filteredCategories) {
            val chip = ChipFactory(this@SearchActivity).createChip(category, index = position++)
            chip.setOnCheckedChangeListener { checkbox, isChecked ->
                onCategoryChipToggled(this@SearchActivity, category, checkbox, isChecked)
            }
            binding.categoryChipGroup.addView(chip)
        }
    }

    private fun setupFilterChips() {
        binding.chipGroup.setOnCheckedChangeListener { group, checkedId ->
            onFilterChipChecked(this@SearchActivity, group, checkedId)
        }
        if (searchAdapter != null) searchAdapter!!.notifyDataSetChanged()
    }

    // Applies the type, date, category and account filters to the adapter.
    internal fun applyFilters() {
        if (actionMode != null) {
            actionMode!!.c()
        }
        selectedCategoryIds!!.clear()
        android.util.Log.d("Search", binding.timePeriodSelector.getDateExtra())
        searchAdapter!!.filter(
            typeFilter, binding.timePeriodSelector.getDateExtra(),
            binding.timePeriodSelector.getStartDate(), binding.timePeriodSelector.getEndDate(),
            selectedCategoryIds!!,
            binding.accountSelector.getCurrentAccounts().map { account -> account.id }
        )
        refreshCategoryChips()
    }

    override fun onPause() {
        if (actionMode != null) {
            actionMode!!.c()
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        setupFilterChips()
    }

    companion object {
        @JvmStatic
        private fun clearSearchText(
            search: EditText,
            activity: SearchActivity,
            v: View
        ) {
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
            if (checked) {
                activity.selectedCategoryIds!!.add(category.id)
            } else {
                activity.selectedCategoryIds!!.remove(category.id)
            }
            if (activity.actionMode != null) {
                activity.actionMode!!.c()
            }
            activity.searchAdapter!!.filter(
                activity.typeFilter, activity.binding.timePeriodSelector.getDateExtra(),
                activity.binding.timePeriodSelector.getStartDate(), activity.binding.timePeriodSelector.getEndDate(),
                activity.selectedCategoryIds!!,
                activity.binding.accountSelector.getCurrentAccounts().map { account -> account.id }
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
            val checkedChip = activity.binding.chipGroup.findViewById<View>(checkedId) as Chip
            if (activity.searchAdapter == null) return
            when (checkedId) {
                1 -> activity.typeFilter = checkedChip.id.toString()
                2 -> activity.typeFilter = "0"
                3, 4 -> activity.typeFilter = checkedChip.id.toString()
                else -> activity.typeFilter = "all"
            }
            activity.applyFilters()
            activity.searchAdapter!!.notifyDataSetChanged()
        }
    }
}
