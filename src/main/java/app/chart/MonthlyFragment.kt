/*
 * Lists one month of transactions grouped by day, with an income and expense summary header, for
 * the month shown in the month layout. The fragment shares an ExpenseViewModel with its activity.
 * End-date changes move the month layout, and month changes, alert triggers and account picks each
 * call updateMonthlyData, which rebuilds the adapter from the database and refills the header. The
 * list view and adapter sit in the companion object, so every instance shares them, and the
 * action-mode callbacks reach them through getAdapter. onViewCreated must run before
 * updateMonthlyData, which needs viewModel, recyclerView and accountSelectorVisible set there.
 */
package app.chart

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.MonthViewBinding
import app.expense.ui.DateHelper
import app.expense.ui.DeleteDialogHelper
import app.expense.ui.ExpenseViewModel
import app.expense.ui.RawIds
import app.expense.ui.StringIds
import app.expense.ui.ViewIds
import app.profile.ui.ProfileData
import account.list.FinanceDatabase
import com.caltetec.padmaja.expense.ActionModeController
import com.caltetec.padmaja.expense.ExpenseDatabase
import expense.daily.MonthlyAdapter
import model.DateTransactions as MonthlyItem
import app.category2.ThemeColors

class MonthlyFragment : Fragment() {

    private var layoutManager: RecyclerView.LayoutManager? = null
    private lateinit var binding: MonthViewBinding
    private var viewModel: ExpenseViewModel? = null
    /**
     * Set in onCreateActionMode; finished and cleared both in onDestroyView and at the end of
     * every updateMonthlyData.
     */
    internal var actionMode: ActionMode? = null
    private var profile: ProfileData? = null
    /**
     * Stays true until onViewCreated asks the database; when false, queries use account id 1 and
     * the selector is hidden.
     */
    private var accountSelectorVisible: Boolean = true

    companion object {
        private var recyclerView: RecyclerView? = null
        private var adapter: MonthlyAdapter? = null

        fun getAdapter() = MonthlyFragment.adapter
    }

    /**
     * Hides Select All once every row is selected, so with 3 of 5 selected it stays visible and
     * the title reads "3"; with none selected the action mode ends instead.
     */
    private fun updateActionMenu(mode: ActionMode) {
        val headerMenuItemAll = mode.menu.findItem(ViewIds.selectAll)
        headerMenuItemAll.isVisible =
            (adapter!!.selectedCount != adapter!!.items.size)
        val count = adapter!!.selectedCount

        if (count == 0) {
            mode.finish()
        } else {
            mode.title = count.toString()
            mode.invalidate()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MonthViewBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Finishing the mode before the adapter is dropped matters because the destroy callback
        // calls getAdapter() with !!.
        actionMode?.let {
            it.finish()
            actionMode = null
        }
        // Detaches the adapter from the list before the shared static references are cleared.
        recyclerView?.adapter = null
        recyclerView = null
        adapter = null
        super.onDestroyView()
    }


    override fun onResume() {
        super.onResume()
        // Only a non-null end date that differs from the shown month is pushed back into the month
        // layout.
        val date = binding.monthLayout.currentDate
        if (date != viewModel!!.getEndDate().value && viewModel!!.getEndDate().value != null)
            binding.monthLayout.setDateAndNotify(viewModel!!.getEndDate().value!!)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(requireActivity()).get(ExpenseViewModel::class.java)

        viewModel?.getEndDate()?.observe(viewLifecycleOwner) {
            Log.d("Monthly", it.toString())
            binding.monthLayout.setDateAndNotify(it)
        }

        // Any alert from the view model reloads the month from the database.
        viewModel?.getAlertTrigger()?.observe(viewLifecycleOwner) {
            Log.d("Monthly", "invalidate monthly")
            updateMonthlyData()
        }
        // Each profile emission stores the profile, registers the account callback, then hands the
        // selector the view model's current value rather than p.
        viewModel?.profile?.observe(viewLifecycleOwner) { p ->
            profile = p as ProfileData
            binding.accountSelector.setOnAccountSelected {
                Log.d("Monthly", "profile change")
                updateMonthlyData()
            }
            binding.accountSelector.setProfile(viewModel!!.profile.value!!)

        }
        // Found through the view, not the binding, and stored in the shared companion field.
        recyclerView = requireView().findViewById<RecyclerView>(ViewIds.monthlyList)
        binding.monthLayout.setOnMonthChangedListener {
            Log.d("Monthly", "month change$it")
            updateMonthlyData()
        }

        // Seeds the field from the current value; the profile observer overwrites it on each later
        // emission.
        profile = viewModel?.profile?.value
        accountSelectorVisible =  FinanceDatabase(requireContext()).hasMultipleAccounts()
    }

    /**
     * Two-digit month such as "03", taken from the month layout's current date.
     */
    fun getMonth(): String {
        return DateHelper(context).formatDateUs(binding.monthLayout.currentDate, "MM")
    }

    fun getYear(): String {
        return DateHelper(context).formatDateUs(binding.monthLayout.currentDate, "yyyy")
    }

    fun updateMonthlyData() {
        Log.d("Monthly", "Update monthly data")
        // The carry-forward setting decides both the adapter mode and which header fields are
        // filled.
        val isIncome = ThemeColors.isCarryForward(requireContext())
        val month = getMonth()
        val year = getYear()
        // The view model gets the same year-month LIKE pattern that the query below uses.
        viewModel?.setExtra(getYear() + "-" + getMonth() + "-%")
        // A single account always maps to id 1; with several, the selected account is used, or -1
        // when none is selected.
        val accountId = if (!accountSelectorVisible) 1 else binding.accountSelector.filteredAccount?.accountId ?: -1
        binding.accountSelector.visibility = if (accountSelectorVisible) View.VISIBLE else View.GONE
        val dbHelper = ExpenseDatabase(activity)
        // The trailing "%" matches every day of the month; a missing profile falls back to id 1.
        val transactions = dbHelper.getMonthlyTransactions(
            "$year-$month-%",
            profile?.profileId ?: 1,
            accountId,
            false,
            false
        )

        // A new adapter replaces the shared one on every call, so the callbacks below use
        // getAdapter() to reach the newest one.
        adapter = MonthlyAdapter(
            requireContext(),
            profile?.profileId ?: 1,
            accountId,
            transactions as ArrayList<MonthlyItem>,
            isIncome
        )

        // A tap parses the row's yyyy-MM-dd date and makes it the view model's start date.
        adapter!!.setOnItemClickListener { position ->
            val selectedItem = getAdapter()!!.getItem(position)
            viewModel?.let {
                it.setStartDate(DateHelper(context).parseDateUs(selectedItem.date, "yyyy-MM-dd"))
            }
        }
        
        // Set the ActionModeCallback for the adapter
        adapter!!.setLongClickListener(object : ActionModeController(activity as AppCompatActivity){

            override fun onActionModeStarted(mode: ActionMode?) {
                updateActionMenu(mode!!)
            }


            override fun onDestroyActionMode(mode: ActionMode) {
                getAdapter()!!.clearSelection()
            }

            // Removes four entries from the shared action menu and keeps the mode so it can be
            // finished later.
            override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
                // Inflate menu resource
                mode.menuInflater.inflate(RawIds.actionMenu, menu)

                menu.removeItem(ViewIds.monthlyHiddenFirst)
                menu.removeItem(ViewIds.monthlyHiddenSecond)
                menu.removeItem(ViewIds.monthlyHiddenThird)
                menu.removeItem(ViewIds.monthlyHiddenFourth)

                this@MonthlyFragment.actionMode = mode
                return true
            }

            // Returning false reports that the menu was not changed.
            override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
                return false
            }

            override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
                var isConsumed = false
                when (item.itemId) {
                    // Flattens each selected day's transactions into one list, skipping days whose
                    // list is null. A dialog result of 0 reloads the month and triggers refresh
                    // and save. The mode ends at once, without waiting for the dialog.
                    ViewIds.delete -> {
                        val items: MutableList<MonthlyItem> = getAdapter()!!.getSelectedItems()
                        val selectedItems: MutableList<Any> = ArrayList()
                        for (item1: MonthlyItem in items) {
                            val t = item1.transactions
                            t?.let { selectedItems.addAll(it) }
                        }

                        DeleteDialogHelper(activity).confirmDelete(selectedItems) { no ->
                            if (no == 0) {
                                updateMonthlyData()
                                viewModel?.triggerRefresh()
                                viewModel?.triggerSave()
                            }
                        }

                        mode.finish()
                        isConsumed = true
                    }

                    // Not consumed, so false is returned, but the title and Select All visibility
                    // are refreshed.
                    ViewIds.selectAll -> {
                        getAdapter()!!.selectAll()
                        updateActionMenu(mode)
                    }

                    else -> {
                        // Any other item only redraws the list.
                        getAdapter()!!.notifyDataSetChanged()
                    }
                }
                return isConsumed
            }

        })

        layoutManager = LinearLayoutManager(activity)
        recyclerView!!.setLayoutManager(layoutManager)

        recyclerView!!.adapter = adapter

        // The summary key has no wildcard, just year-month, and the profile id is converted with
        // toInt.
        val db = ExpenseDatabase(activity)
        val keyword = "$year-$month"
        val mb = db.getBalanceSummary(
            keyword,
            accountId,
            profile?.profileId?.toInt() ?: 1,
            true
        )
        // Update balance textView
        binding.monthHeader.textView1.text = requireContext().getString(StringIds.income) + " = " + mb.credit
        binding.monthHeader.textView2.text = requireContext().getString(StringIds.expense) + " = " + mb.debit
        // With carry-forward on, textView3 shows the balance and textView4 the transfers; with it
        // off, textView3 shows the savings total and textView4 is cleared.
        if (isIncome) binding.monthHeader.textView3.text = requireContext().getString(StringIds.balance) + " = " + mb.balance
        else binding.monthHeader.textView4.text = ""
        if (isIncome) binding.monthHeader.textView4.text = getString(StringIds.transfers) + " = " + mb.carryForward
        else binding.monthHeader.textView3.text = requireContext().getString(StringIds.total) + " = " + mb.savings
        // Any open selection belonged to the replaced adapter, so the action mode is ended.
        actionMode?.let {
            it.finish()
            actionMode = null
        }
    }

    /**
     * Adds nothing beyond the base class.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
