/*
 * Shows a bottom sheet that cannot be dragged and opens fully expanded, for editing one income or
 * expense transaction: name, amount, description, date, category and account. onViewCreated fills
 * the fields from the record passed to the constructor, then calls setupViews, which wires the
 * listeners, loads the category lists and starts a debounced search whose results replace the
 * category list adapter. Toggling the type reloads the categories and moves the single account id
 * between the record's to and from fields. Saving hands the field views and record ids to a form
 * helper, along with a reference back to this sheet; storeRecord writes the transaction, reports
 * true to the callback and closes the sheet.
 */
package app.chart

import account.list.FinanceDatabase
import expense.daily.SpinnerAdapter
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.method.KeyListener
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import calc.expression.CalculatorKeypad as ExpressionInput
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.datepicker.MaterialDatePicker
import com.caltetec.padmaja.expense.AmountFormatter
import com.caltetec.padmaja.expense.ExpenseDatabase as VaravuSelavu
import com.caltetec.padmaja.expense.activities.CustomCategoryActivity
import com.caltetec.padmaja.expense.multipleAccounts.views.AccountListView
import app.expense.ui.DateHelper as DateFormatter
import app.expense.ui.DecimalKeyListener
import app.expense.ui.FloatingPopup
import com.caltetec.padmaja.expense.R
import app.expense.ui.SearchTextBinder
import app.expense.ui.ToggleListener
import app.binding.FormScreenBinding2 as FormScreenBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.reactivex.functions.Consumer
import com.caltetec.padmaja.expense.CategoryIcons
import app.category2.ThemeColors
import app.expense.ui.ViewIds as SheetIds
import model.Category
import model.Transaction
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.disposables.Disposable
import app.chart2.ExpenseEntryForm as SaveDialog
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import java.text.DateFormatSymbols
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

/**
 * Every parameter has a default, so the class also has a no-argument constructor. The system uses
 * that constructor when it re-creates the fragment; onCreate then closes the sheet, because no
 * record or context is available.
 */
class ExpenseEntrySheet(
    context: Context? = null,
    record: Transaction = Transaction(),
    accountId: Long = 0
) : BottomSheetDialogFragment() {
    /**
     * Pattern for the date label text. showSaveDialog parses the label back with this same
     * pattern, so whatever writes the label must use it too.
     */
    internal val dateFormat: String = "dd MMMM yyyy"
    /**
     * -1 means no category is chosen. onViewCreated and onTypeToggled reset it to -1, and only ids
     * above 0 load name suggestions.
     */
    private var selectedCategoryId: Long = -1
    /**
     * Worked out once, at construction. When the sheet is built without a context, this is false
     * and the account header stays hidden.
     */
    private var multipleAccountsEnabled: Boolean = context != null && FinanceDatabase(context).hasMultipleAccounts()
    private var dateFormatSymbols: DateFormatSymbols? = null
    /**
     * Category list for the current type, shown whenever the search query is empty.
     */
    private var categories: List<Category>? = null
    internal lateinit var binding: FormScreenBinding
    internal var mRecord: Transaction = record

    /**
     * With an empty query, this ignores the filtered list and restores the full categories field.
     * So clearing or blanking the search brings back every category, not an empty list.
     */
    internal fun setCategoryAdapter(categories: ArrayList<Category>, query: String) {
        val adapter = if (query.isEmpty()) {
            SpinnerAdapter(
                context,
                this@ExpenseEntrySheet.categories
            )
        } else {
            SpinnerAdapter(context, categories)
        }

        binding.chooseCategory.categoryList.adapter = adapter
        adapter.notifyDataSetChanged()
    }

    private fun setupViews() {
        // Puts back the key listeners that onViewCreated saved and then removed. This must run
        // after onViewCreated has stored them, or the fields would stay unable to accept typing.
        binding.name.keyListener = nameKeyListener
        binding.amount.keyListener = amountKeyListener
        Log.d(
            "BottomSheet",
            "${DecimalFormatSymbols.getInstance().decimalSeparator} monetory ${DecimalFormatSymbols.getInstance().monetaryDecimalSeparator}"
        )
        binding.description.keyListener = descriptionKeyListener

        binding.name.requestFocus()
        val moneyValueFilter = DecimalKeyListener.create(ThemeColors.getLocale(appContext))
        // Limits the amount field through an input filter built for the app locale.
        moneyValueFilter.setMaxIntegerDigits(
            AmountFormatter(this.appContext).getFractionDigits()
        )
        binding.amount.filters = arrayOf<InputFilter>(moneyValueFilter)

        binding.name.isCursorVisible = true
        binding.amount.isCursorVisible = true
        binding.description.isCursorVisible = true
        binding.name.isLongClickable = true
        binding.amount.isLongClickable = true
        binding.description.isLongClickable = true

        // Returns the expression keypad for the amount field. onEditorAction uses it later to
        // evaluate and close it when the keyboard's done action fires.
        val expressionInput = ThemeColors.setupAmountInput(
            this.appContext, binding.amount, binding.root
        )
        binding.editButton.visibility = View.GONE
        binding.container.visibility = View.VISIBLE
        binding.chooseCategory.searchLayout.background = null
        // The list loaded with flag false, minus transfer categories, feeds only the search. The
        // list loaded below with flag true replaces the categories field and is the one displayed.
        categories =
            VaravuSelavu(context)
                .getCategories(mRecord.type, false).filterIsInstance<Category>().filterNot { category ->
                    VaravuSelavu(context).isTransferCategory(
                        category.id
                    )
                }.toMutableList()
        // bindSearch saves this list into searchCategories, which is the list the search filters.
        bindSearch(
            categories as ArrayList<Category>,
            binding.chooseCategory.searchView
        )
        binding.chooseCategory.searchView.requestFocus()
        binding.chooseCategory.clearButton.setOnClickListener { clearSearch(it) }
        binding.chooseCategory.searchView.setOnFocusChangeListener { view, hasFocus ->
            onSearchFocusChange(
                view,
                hasFocus
            )
        }
        // Reassigns the categories field after the search is bound. From here on, an empty query
        // in setCategoryAdapter shows this list.
        categories = VaravuSelavu(context)
            .getCategories(mRecord.type, true).filterIsInstance<Category>().filterNot { category ->
                VaravuSelavu(context).isTransferCategory(
                    category.id
                )
            }.toMutableList()
        val adapter = SpinnerAdapter(
            context,
            categories
        )
        binding.chooseCategory.categoryList.adapter = adapter
        binding.chooseCategory.categoryList.setOnItemClickListener { parent, view, position, id ->
            onCategorySelected(parent, view, position, id)
        }
        binding.icon.setOnClickListener { hideKeyboard(it) }
        // Tapping the date label opens the date picker, the edit icon opens the category chooser,
        // submitButton closes without saving, and button2 saves.
        binding.label.setOnClickListener { showDatePicker(it) }
        binding.submitButton.setOnClickListener { dismissSheet(it) }
        binding.button2.setOnClickListener { onSaveClicked(it) }
        binding.amount.setOnEditorActionListener { view, actionId, event ->
            onEditorAction(
                expressionInput,
                view,
                actionId,
                event
            )
        }
    }

    private fun showDatePicker(view: View) {
        val fragmentManager = requireActivity().supportFragmentManager
        // Preselects the record's stored yyyy-MM-dd date, with the time zone offset added to the
        // parsed time before it is passed to the picker.
        val datePicker = MaterialDatePicker.Builder
            .datePicker()
            .setSelection(
                ThemeColors
                    .addTimeZoneOffset(
                        DateFormatter(context).parseDateUs(
                            mRecord.date,
                            "yyyy-MM-dd"
                        )
                    ).time
            )
            .build()
        val onDateSelected = TotalAmountObserver(this)
        // Only a positive click forwards the selected value; cancelling the picker leaves the
        // label unchanged.
        datePicker.addOnPositiveButtonClickListener { selection -> onDateSelected(selection) }
        datePicker.show(fragmentManager, "Date picker")
    }

    /**
     * Closes without saving and reports false to the registered callback, if there is one.
     */
    private fun dismissSheet(view: View) {
        dialog?.dismiss()
        val dataUpdatedCallback = this@ExpenseEntrySheet.dataUpdatedCallback
        dataUpdatedCallback?.onToggle(false)
    }

    private fun onSaveClicked(view: View) {
        showSaveDialog()
    }

    private fun onEditorAction(
        expressionInput: ExpressionInput?,
        view: TextView,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        // Handles only the done action: it evaluates the amount expression, hides the keypad and
        // consumes the event. Any other action returns false, so the default handling still runs.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            expressionInput?.evaluate()
            expressionInput?.hide()
            return true
        }
        return false
    }

    private fun clearSearch(view: View) {
        // Setting empty text makes the search stream emit an empty query. After the debounce, that
        // restores the full category list.
        binding.chooseCategory.searchView.setText("")
        binding.chooseCategory.clearButton.visibility = View.INVISIBLE
    }

    private fun onSearchFocusChange(view: View, hasFocus: Boolean) {
        // The clear button is shown when the search gains focus but is not hidden when focus is
        // lost. It is hidden only by clearSearch or by an empty query result.
        if (hasFocus) {
            binding.chooseCategory.clearButton.visibility = View.VISIBLE
        }
    }

    private fun onCategorySelected(
        parent: AdapterView<*>,
        view: View?,
        position: Int,
        id: Long
    ) {
        val item = parent.adapter.getItem(position) as Category
        // Id 9999 is the entry that opens the custom category screen
        if (item.id == 9999L) {
            startActivity(Intent(context, CustomCategoryActivity::class.java))
        } else {
            binding.icon.setImageDrawable(
                CategoryIcons.getIcon(
                    appContext, item
                )
            )
            selectedCategoryId = item.id
            // For a real category (id above 0), fills the name field's suggestions with the
            // frequent names for this category, type and account.
            if (selectedCategoryId > 0) {
                val names = VaravuSelavu(appContext)
                    .getFrequentNames(this@ExpenseEntrySheet.selectedCategoryId, mRecord.type, accountId)
                val adapter =
                    ArrayAdapter(appContext, android.R.layout.simple_dropdown_item_1line, names)
                binding.name.setAdapter(adapter)
            }
            // Hides the chooser once a category is chosen; hideKeyboard shows it again.
            binding.chooseCategory.root.visibility = View.GONE
        }
    }

    /**
     * Despite its name, this also reopens the category chooser. It hides the soft keyboard using
     * button2's window token, which belongs to the same window as the sheet.
     */
    private fun hideKeyboard(view: View) {
        binding.chooseCategory.root.visibility = View.VISIBLE
        (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
            binding.button2.windowToken, 0
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet view exists only once the dialog is shown, so expansion waits for the show
        // event.
        dialog.setOnShowListener { dialog1 -> expandBottomSheet(dialog, dialog1) }
        return dialog
    }

    private fun expandBottomSheet(dialog: BottomSheetDialog, dialog1: DialogInterface) {
        val bottomSheet = dialog.findViewById<FrameLayout>(SheetIds.bottomSheet)
        if (bottomSheet != null) {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            // Dragging is disabled so the sheet cannot be swiped closed. State 3 is
            // BottomSheetBehavior's expanded state, so the sheet opens at full height instead of
            // peeking.
            behavior.setDraggable(false)
            behavior.setState(3)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The system re-creates a shown sheet without its record (no-argument constructor): close it
        if (savedInstanceState != null) return dismiss()
        // Runs only on a fresh creation, where appContext was set by the init block. On
        // re-creation, the early return avoids reading the uninitialised lateinit.
        dateFormatSymbols = DateFormatSymbols(ThemeColors.getLocale(appContext))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FormScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Saves each field's original key listener before removing it, so setupViews can restore
        // typing later.
        this@ExpenseEntrySheet.nameKeyListener = binding.name.keyListener
        this@ExpenseEntrySheet.descriptionKeyListener = binding.description.keyListener
        this@ExpenseEntrySheet.amountKeyListener = binding.amount.keyListener
        //Do not show keyboard initially
        binding.name.keyListener = null
        binding.amount.keyListener = null
        binding.description.keyListener = null

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        val dateFormatter = DateFormatter(context)
        // Turns the record's stored yyyy-MM-dd date into the label's dateFormat form, which
        // showSaveDialog reads back.
        binding.label.text = dateFormatter
            .formatDate(
                dateFormatter.parseDateUs(mRecord.date, "yyyy-MM-dd"),
                dateFormat
            )
        // Uses the placeholder icon when the record has no category or no icon can be found for
        // it.
        binding.icon.setImageDrawable(
            CategoryIcons.getIcon(
                appContext, mRecord.category
            ) ?: ContextCompat.getDrawable(
                appContext, R.drawable.ic_category_placeholder
            )
        )
        selectedCategoryId = mRecord.category?.id ?: -1L
        // Type 0 is income; any other value is shown as expense.
        binding.label2.text = getString(if (mRecord.type == 0) R.string.income else R.string.expense)
        binding.label.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_calendar, 0, 0, 0)
        binding.editButton
            .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_edit, 0, 0, 0)

        binding.label2.setOnClickListener { onTypeToggled(it) }
        binding.includedHeader.root.visibility =
            if (multipleAccountsEnabled) View.VISIBLE else View.GONE
        binding.accountLabel.visibility =
            if (multipleAccountsEnabled) View.VISIBLE else View.GONE
        binding.includedHeader.root
            .setOnClickListener { showAccountPicker(it) }
        binding.name.setText(mRecord.name)
        binding.amount.setText(mRecord.amount)
        binding.description.setText(mRecord.description)
        // Income (type 0) reads the account from toAccount, and other types read it from
        // fromAccount. The id must not be null, and the account must exist, or the non-null
        // assertions throw.
        val account = FinanceDatabase(requireContext())
            .getAccount((if (mRecord.type == 0) mRecord.toAccount else mRecord.fromAccount)!!.toLong())
        binding.includedHeader.accountName.text = account!!.accountName
        binding.includedHeader.accountDetails.text = account.bankName
        // Runs after the fields are filled and the key listeners are saved, both of which it
        // relies on.
        setupViews()
        binding.editButton.setOnClickListener { refreshViews(it) }
    }

    private fun onTypeToggled(view: View) {
        // Flips between 0 and 1, then clears the chosen category, because category lists differ by
        // type.
        this@ExpenseEntrySheet.mRecord.type = if (this@ExpenseEntrySheet.mRecord.type == 0) 1 else 0
        binding.icon.setImageResource(R.drawable.ic_category_placeholder)
        scheduler?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        this@ExpenseEntrySheet.selectedCategoryId = -1
        val typeCategories =
            VaravuSelavu(context)
                .getCategories(mRecord.type, true).filterIsInstance<Category>().filterNot { category ->
                    VaravuSelavu(context).isTransferCategory(
                        category.id
                    )
                }.toMutableList()
        this@ExpenseEntrySheet.categories = typeCategories
        // Replaces the list the search filters without rebinding. The running subscription reads
        // this field on each query, so later searches use the new type's categories.
        searchCategories = ArrayList(
            VaravuSelavu(context)
                .getCategories(mRecord.type, false).filterIsInstance<Category>().filterNot { category ->
                    VaravuSelavu(context).isTransferCategory(
                        category.id
                    )
                }
        )
        val adapter =
            SpinnerAdapter(context, typeCategories)
        binding.chooseCategory.categoryList.adapter = adapter
        binding.label2.text = getString(if (mRecord.type == 0) R.string.income else R.string.expense)
        binding.accountLabel.text = getString(if (mRecord.type == 0) R.string.credit_to else R.string.debit_from)
        // Moves the one account id into the field the new type uses. For example, an expense with
        // fromAccount 5 and toAccount null becomes income with toAccount 5 and fromAccount null;
        // toggling back restores fromAccount 5.
        val fromAccId = this@ExpenseEntrySheet.mRecord.fromAccount
        val toAccId = this@ExpenseEntrySheet.mRecord.toAccount
        this@ExpenseEntrySheet.mRecord.toAccount = if (this@ExpenseEntrySheet.mRecord.type == 0) fromAccId else null
        this@ExpenseEntrySheet.mRecord.fromAccount = if (this@ExpenseEntrySheet.mRecord.type == 1) toAccId else null
    }

    private fun showAccountPicker(view: View) {
        val builder = MaterialAlertDialogBuilder(requireActivity())
        // The selection listener is built before the dialog exists. It receives this holder, which
        // is filled with the shown dialog, so it can reach the dialog later.
        val dialogRef = AtomicReference<AlertDialog?>()
        builder.setCancelable(true)
        val accountListView = AccountListView(requireActivity(), null, 0, false, true)
        val title = getString(if (mRecord.type == 0) R.string.credit_to else R.string.debit_from)
        accountListView.setTitle(title)
        accountListView.setProfileId(accountId)

        val financeDatabase = FinanceDatabase(requireContext())
        // Prefers fromAccount and falls back to toAccount. After onTypeToggled only one of them is
        // set, and if both are null the assertion below throws.
        val accountId1: Long? = if ((mRecord.fromAccount != null)) {
            mRecord.fromAccount?.toLong()
        } else {
            mRecord.toAccount?.toLong()
        }
        val selectedAccount = financeDatabase.getAccount(accountId1!!)
        accountListView.setSelected(selectedAccount)

        accountListView.setOnAccountSelectedListener(AccountSelectListener(this, dialogRef))
        builder.setView(accountListView)
        dialogRef.set(builder.show())
    }

    private fun refreshViews(view: View?) {
        setupViews()
    }

    /**
     * The callback receives true after storeRecord saves, and false when the sheet is closed
     * through submitButton.
     */
    fun setDataUpdatedCallback(dataUpdatedCallback: ToggleListener) {
        this.dataUpdatedCallback = dataUpdatedCallback
    }

    private fun bindSearch(
        categories: ArrayList<Category>,
        searchInput: EditText
    ) {
        searchCategories = categories
        // Disposes any earlier subscription, because setupViews, and so this method, can run again
        // through refreshViews.
        searchDisposable?.dispose()
        // Waits until typing pauses for 300 ms and skips a repeated query. switchMap then drops
        // the results of an older query once a newer one arrives. For example, typing "f" then
        // "fo" within 300 ms filters only "fo".
        searchDisposable = SearchTextBinder.bindSearchView(searchInput)
            .debounce(300L, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .switchMap { query: String ->
                filterCategoriesByQuery(
                    searchCategories,
                    query
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<Pair<String, ArrayList<Category>>> {
                override fun accept(result: Pair<String, ArrayList<Category>>) {
                    // Hides the clear button when the query is empty, including a query that was
                    // only whitespace, since that arrives here trimmed.
                    binding.chooseCategory.clearButton.visibility = if (result.first.length == 0) View.INVISIBLE else View.VISIBLE
                    setCategoryAdapter(
                        result.second,
                        result.first
                    )
                }
            })
    }

    private fun filterCategoriesByQuery(
        categories: ArrayList<Category>,
        query: String
    ): ObservableSource<Pair<String, ArrayList<Category>>> {
        // Treats a query of only whitespace or control characters as empty. The empty list
        // returned is ignored, because setCategoryAdapter shows all categories for an empty query.
        if (query.trim { it <= ' ' }.isEmpty()) {
            return Observable.just(Pair(query.trim { it <= ' ' }, ArrayList<Category>()))
        }
        // Case-insensitive substring match on each category's display name. Non-blank queries are
        // not trimmed, so " fo" matches only names that contain a space followed by "fo".
        val filtered: List<Category> = categories.filter {
            CategoryIcons.getDisplayName(requireContext(), it).lowercase(Locale.getDefault())
                .contains(query.lowercase(Locale.getDefault()))
        }
        return Observable.just(Pair(query, ArrayList<Category>(filtered)))
    }


    override fun onDestroyView() {
        // Ends the search subscription so no result reaches the binding after its views are gone.
        searchDisposable?.dispose()
        searchDisposable = null
        super.onDestroyView()
    }

    /**
     * Writes the edited record, reports true to the callback, then closes the sheet.
     */
    internal fun storeRecord(record: Transaction) {
        VaravuSelavu(appContext).updateTransaction(
            record
        )
        dataUpdatedCallback?.onToggle(true)
        dialog?.dismiss()
    }

    private fun showSaveDialog() {
        val saveDialog = SaveDialog(appContext)
        saveDialog.bindViews(
            binding.name,
            binding.amount,
            mRecord.type,
            binding.description
        )
        // Reads the date back from the label using dateFormat, so the label text must stay in that
        // pattern.
        val currentDate = DateFormatter(context)
            .parseDate(
                binding.label.text.toString(),
                dateFormat
            )
        // Passes the record's ids, the chosen category (-1 if none) and the profile account id,
        // along with a reference to this sheet for the result.
        saveDialog.saveExpense(
            mRecord.transactionId,
            currentDate,
            mRecord.toAccount,
            mRecord.fromAccount,
            selectedCategoryId,
            false,
            accountId,
            UpdateRecordReference(this)
        )
    }

    /**
     * Hold each field's original key listener while it is removed, between onViewCreated and
     * setupViews.
     */
    private var nameKeyListener: KeyListener? = null
    private var amountKeyListener: KeyListener? = null
    private var descriptionKeyListener: KeyListener? = null
    private var scheduler: FloatingPopup? = null
    /**
     * Set only when a context is passed to the constructor. Reading it before then throws.
     */
    private lateinit var appContext: Context

    init {
        if (context != null) appContext = context
    }

    private val accountId: Long = accountId

    private var dataUpdatedCallback: ToggleListener? = null

    @Volatile
    private var searchCategories: ArrayList<Category> = ArrayList()

    /**
     * The current search subscription; null after onDestroyView.
     */
    private var searchDisposable: Disposable? = null

}
