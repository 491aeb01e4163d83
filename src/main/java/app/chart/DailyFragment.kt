/*
 * Shows one day's expense entries for the active profile in a list, under a header with either a
 * day total or a carry-forward total, and runs a contextual action mode for editing selected
 * entries. The fragment shares an activity-scoped ExpenseViewModel. Its startDate, refreshTrigger
 * and profile observers, plus the day layout's date listener, all lead to reloadData. reloadData
 * queries ExpenseDatabase, builds a new DailyAdapter and recomputes the totals. The adapter sits
 * in a companion field that callbacks read through getDayAdapter, and onDestroyView clears it.
 */
package app.chart

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.DayFragmentBinding
import app.expense.ui.DateHelper
import app.expense.ui.FloatingPopup
import app.expense.ui.RawIds
import app.expense.ui.StringIds
import app.expense.ui.ViewIds
import app.expense.ui.ExpenseViewModel
import com.caltetec.padmaja.expense.DailyActionModeCallback
import com.caltetec.padmaja.expense.ExpenseDatabase
import com.caltetec.padmaja.expense.SettingsStore
import com.caltetec.padmaja.expense.activities.MainActivity
import account.list.FinanceDatabase
import expense.daily.DailyAdapter
import expense.daily.SelectableAdapter
import listeners.DateChangeListener
import java.util.Calendar
import java.util.Date

class DailyFragment : Fragment() {
    /**
     * The mode last started by the long-press callback through setActionMode. reloadData and
     * onDestroyView finish it, so a selection does not outlive the adapter it was made on.
     */
    private var actionMode: ActionMode? = null
    /**
     * Looked up only when carry-forward is enabled, so it stays null until then.
     */
    private var carryForwardView: View? = null
    private var totalText: TextView? = null
    private var labelText: TextView? = null

    private var layoutManager: LinearLayoutManager? = null

    private var viewModel: ExpenseViewModel? = null
    /**
     * Set in onCreateView. Every later method reads it, so none may run before the view is
     * created.
     */
    private lateinit var binding: DayFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DayFragmentBinding.inflate(layoutInflater, container, false)
        val view: View = binding.root
        return view
    }
    override fun onDestroyView() {
        // The action mode is finished first, then the static adapter is dropped, so the companion
        // no longer holds an adapter built for this view.
        actionMode?.finish()
        dayAdapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Keep the day view in sync with the shared start date
        if (binding.dayLayout.date != viewModel!!.startDate.value) {
            if (viewModel!!.startDate.value != null) {
                binding.dayLayout.setDateAndNotify(viewModel!!.startDate.value!!)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d("DAILY_FRAGMENT", "onViewCreated")
        layoutManager = LinearLayoutManager(activity)
        binding.entries.layoutManager = layoutManager
        totalText = this.requireView().findViewById(ViewIds.totalText)
        labelText = this.requireView().findViewById(ViewIds.summaryText)
        viewModel = ViewModelProvider(requireActivity()).get(ExpenseViewModel::class.java)

        // setDateAndNotify may report back through the listener below, which sets startDate again.
        // This inequality check ends that round trip once the dates match.
        viewModel!!.startDate.observe(viewLifecycleOwner) { start ->
            if (start != binding.dayLayout.date) {
                binding.dayLayout.setDateAndNotify(start)
            }
        }
        viewModel!!.refreshTrigger.observe(viewLifecycleOwner) {
            reloadData(context)
        }

        binding.dayLayout.setActivity(activity as AppCompatActivity)
        binding.dayLayout.setOnMonthChangedListener(object : DateChangeListener {
            override fun onDateChanged(currentDate: Date) {
                viewModel!!.setStartDate(currentDate)
                reloadData(context)
            }
        })
        // LiveData delivers the current value when the observer becomes active, so this also
        // causes the first load once a profile is set.
        viewModel!!.profile.observe(viewLifecycleOwner) {
            reloadData(context)
        }
    }

    fun setActionMode(mode: ActionMode) {
        actionMode = mode
    }
    fun reloadData(context: Context?) {
        Log.d("Update", "Daily update")
        val db = ExpenseDatabase(context)
        val dateHelper = DateHelper(requireContext())
        val dateString = dateHelper.formatDate(binding.dayLayout.date, "yyyy-MM-dd")
        // The date key is formatted as yyyy-MM-dd, with month and day padded to two digits. The
        // profile value must already be set, or the !! throws.
        val expenseData = db.getDailyTransactions(dateString, viewModel!!.profile.value!!.profileId)
        updateTotals()
        val categories = loadCategories()
        // A new adapter is built on every reload and stored in the companion field that
        // getDayAdapter reads.
        dayAdapter = DailyAdapter(requireContext(), expenseData, categories!!)
        dayAdapter!!.setOnItemClickListener(object : SelectableAdapter.OnSelectionChangeListener {
            override fun onSelectionChanged(index: Int) {
                // Goes through getDayAdapter rather than a captured reference, so it acts on
                // whichever adapter is current.
                getDayAdapter()!!.setHighlightPosition(index)
            }
        })
        // Passed to the callback as onUpdate. After an edit it reloads the same day into the
        // adapter, refreshes the totals and calls triggerAlert.
        fun refresh() {
            getDayAdapter()!!.loadDay(binding.dayLayout.date)
            updateTotals()
            viewModel!!.triggerAlert()
        }
        // The callback captures the date and profile id at reload time. A later date change runs
        // reloadData again, which builds a new callback.
        dayAdapter!!.setLongClickListener(
            ActionModeCallback(activity, getDayAdapter()!!, binding.dayLayout.date, viewModel!!.profile.value!!.profileId,
                ::refresh)
        )
        binding.entries.adapter = dayAdapter
        // The adapter was just replaced, so any open selection mode refers to the old one.
        this.actionMode?.finish()
    }
    /**
     * Accounts of the current profile, passed to the adapter as its categories.
     */
    private fun loadCategories() =
        FinanceDatabase(requireContext()).getAccountsByProfile(viewModel!!.profile.value!!.profileId) as ArrayList<account.list.AccountInfo>

    private fun updateTotals() {
        val db = ExpenseDatabase(context)
        val dateHelper = DateHelper(requireContext())
        val date = dateHelper.formatDate(binding.dayLayout.date, "yyyy-MM-dd")

        // The profile id is narrowed to Int for this query, while the list query takes it
        // unchanged.
        val data = db.getBalanceSummary(date, -1, viewModel!!.profile.value!!.profileId.toInt(), true)
        // With carry-forward on, the header is shown with the carried amount and the total shows
        // the balance. Otherwise the header is hidden and the total shows savings.
        if (SettingsStore(context).getBoolean(SettingsStore.ChangeKey.CARRY_FORWARD)) {
            carryForwardView = this.requireView().findViewById(ViewIds.headerLayout)
            carryForwardView!!.visibility = View.VISIBLE
            val dateCal = Calendar.getInstance()
            val currentDate = binding.dayLayout.date
            dateCal.time = currentDate
            dateCal.add(Calendar.DAY_OF_YEAR, -1)
            labelText!!.text = getString(StringIds.carryForwardTotal)
            totalText!!.text = data.balance
            (carryForwardView!!.findViewById<View>(ViewIds.headerText) as TextView).text =
                data.carryForward
        } else {
            // The safe call skips this when the header was never looked up.
            carryForwardView?.visibility = View.GONE
            totalText!!.text = data.savings
        }
    }

    /**
     * An inner class, so it can reach binding, requireActivity and setActionMode of the enclosing
     * fragment.
     */
    inner class ActionModeCallback(
        activity: FragmentActivity?, adapter: DailyAdapter,
        date: Date, userId: Long, onUpdate: () -> Unit
    ) :
        DailyActionModeCallback(activity as AppCompatActivity, adapter, date, userId, onUpdate) {

        override fun onDestroyActionMode(mode: ActionMode) {
            if (adapter.getEditPosition() == -1) adapter.clearEditing()
            // pendingAction is created in onCreateActionMode, which must have run first.
            if (pendingAction!!.isShowing) pendingAction!!.dismiss()
            (requireActivity() as MainActivity).binding.imageView3.setVisibility(
                View.INVISIBLE)
            (activity as MainActivity?)!!.setTutorialVisible(true)

        }

        /**
         * Pins all four entry actions to the bar and sets the window to pan for the soft keyboard.
         * It then registers the mode with the fragment so reloads can finish it. The popup width
         * divides before multiplying: a width of 802 gives 802/4 = 200, then 200*3 = 600.
         */
        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            val inflater: MenuInflater = mode.getMenuInflater()
            // Inflate a menu resource providing context menu items
            inflater.inflate(RawIds.dailyActionMenu, menu)
            (activity as MainActivity?)!!.setTutorialVisible(false)
            menu.findItem(ViewIds.actionEdit).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            menu.findItem(ViewIds.actionCopy).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            menu.findItem(ViewIds.actionMove).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            menu.findItem(ViewIds.actionDelete).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            setActionMode(mode)
            pendingAction = FloatingPopup(
                requireContext(),
                ((requireActivity() as MainActivity).binding.coordinatorLayout.getWidth() / 4 * 3),
                56, binding.dayLayout.width, ((requireActivity() as MainActivity).binding.mainActivityRootRelative),
                (requireActivity() as MainActivity).binding.tabLayout
            )
            // Moving the day layout notifies the listener set in onViewCreated, which updates
            // startDate and reloads.
            setDateHandler { date ->
                binding.dayLayout.setDateAndNotify(date as Date)
            }
            return true
        }
    }
    companion object {
        /**
         * A static field, so it is shared by every instance of this fragment. It holds whichever
         * adapter was built most recently.
         */
        private var dayAdapter: DailyAdapter? = null

        fun getDayAdapter(): DailyAdapter? {
            return dayAdapter
        }
    }
}
