/*
 * Custom chip view that shows and edits which accounts of a profile act as a filter. In
 * multi-selection mode a click opens a bottom sheet whose picks reach currentAccounts through
 * AccountSelectorListener; in single-selection mode a dialog sets filteredAccount to one account,
 * or to null for all accounts. The host must register the update callbacks and call setProfile
 * before the chip is clicked, because those lateinit fields are read there.
 */
package com.caltetec.padmaja.expense.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.caltetec.padmaja.expense.multipleAccounts.views.AccountListView
import account.list.AccountInfo
import account.list.FinanceDatabase
import app.binding.ChipBinding
import app.expense.ui.LayoutIds
import app.expense.ui.StringIds
import app.expense.ui.StyleableIds
import app.expense.ui.ViewIds
import app.profile.ui.ProfileData
import java.util.concurrent.atomic.AtomicReference

/**
 * Custom view that displays the current selection of accounts in a chip and allows
 * the user to edit the selection via a bottom sheet, or via a dialog in single selection mode.
 */
class AccountSelector @JvmOverloads constructor(
    private val activity: Context,
    attributeSet: AttributeSet? = null,
    defaultStyleAttr: Int = 0,
) : ConstraintLayout(activity, attributeSet, defaultStyleAttr) {
    internal lateinit var binding: ChipBinding

    /**
     * Profile whose accounts are shown; null until setProfile, which compares against it to skip
     * repeated loads.
     */
    private var profile: ProfileData? = null
    /**
     * Single-selection change callback; it must be set through setOnAccountSelected before
     * setProfile in single mode or any dialog pick, because those call it.
     */
    internal lateinit var updateOnAccountSelected: () -> Unit
    internal lateinit var updateOnAccountsSelected: () -> Unit
    /**
     * Accounts chosen in multi mode, or all accounts of the profile after setProfile; it also
     * backs the single-mode label lookup.
     */
    lateinit var currentAccounts: ArrayList<AccountInfo>
    /**
     * Account chosen in single mode; null means all accounts.
     */
    var filteredAccount: AccountInfo? = null

    var singleSelection = false

    init {
        val layoutInflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = ChipBinding.inflate(layoutInflater, this, true)
        val typedArray = context.obtainStyledAttributes(attributeSet, StyleableIds.AccountSelector, defaultStyleAttr, 0)
        singleSelection = typedArray.getBoolean(StyleableIds.AccountSelector_singleSelection, false)
        typedArray.recycle()

        // The chip's own ensureMinTouchTargetSize attribute is read from the same attribute set,
        // defaulting to true, and applied to the inner chip.
        val chipTypedArray = context.obtainStyledAttributes(attributeSet, R.styleable.Chip, defaultStyleAttr, 0)
        val ensureMinTouchTargetSize = chipTypedArray.getBoolean(R.styleable.Chip_ensureMinTouchTargetSize, true)
        chipTypedArray.recycle()
        binding.chip.setEnsureMinTouchTargetSize(ensureMinTouchTargetSize)

        // In multi-selection mode, clicking the bound chip opens up the bottom sheet.
        binding.chip.setOnClickListener {
            if (!singleSelection) {
                val dialog = BottomSheetDialog(activity)
                // Multi-selection list opened on the profile with the current accounts
                // pre-checked; with no profile, -1 is passed as the id.
                val view = AccountListView(activity, null, 0, false, true, true)
                view.setProfileId(profile?.profileId ?: -1)
                view.setSelected(currentAccounts)
                view.setOnMultipleAccountsSelectedListener(AccountSelectorListener(this))
                view.setTitle(activity.getString(StringIds.filter_account))
                dialog.setContentView(view)
                dialog.show()
            } else {
                showFilterDialog()
            }
        }
    }

    fun setOnAccountSelected(update: () -> Unit) {
        updateOnAccountSelected = update
    }

    fun setOnAccountsSelected(update: () -> Unit) {
        updateOnAccountsSelected = update
    }

    /**
     * Sets the current profile (and optionally pre-selected accounts).
     */
    fun setProfile(profile: ProfileData, accounts: ArrayList<AccountInfo>? = null) {
        // Equal profiles return early, so callers may call this repeatedly without reloading
        // accounts or resetting the filter.
        if (this.profile != profile) {
            this.profile = profile
            currentAccounts = accounts ?: FinanceDatabase(context).getAccountsByProfile(profile.profileId)!! as ArrayList<AccountInfo>
            updateSelectionLabel()
            filteredAccount = null
            if (singleSelection) {
                updateOnAccountSelected()
            }
        }
    }

    /**
     * Updates the text displayed on the chip based on the current selection.
     */
    internal fun updateSelectionLabel() {
        // Example: in single mode, a filteredAccount with id 3 that is in the list shows that
        // account's name, otherwise the all-accounts text; in multi mode, Cash and Bank show
        // "Cash, Bank", and an empty list leaves the chip blank.
        binding.chip.text = if (singleSelection) {
            currentAccounts.firstOrNull { filteredAccount?.accountId == it.accountId }?.accountName
                ?: context.getString(StringIds.all_accounts)
        } else {
            currentAccounts.map { it.accountName }.joinToString(", ")
        }
    }

    /**
     * Builds the single-selection dialog: an AccountListView inside dialog_account_filter plus an
     * all-accounts row whose check mark stays visible only when no account is filtered.
     */
    private fun showFilterDialog() {
        val alertBuilder = MaterialAlertDialogBuilder(activity)
        // The listeners are created before the dialog exists, so they read it through this holder,
        // which is filled after create.
        val dialog = AtomicReference<AlertDialog?>(null)
        val li = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val confirmView = li.inflate(LayoutIds.dialog_account_filter, null)
        val container = confirmView.findViewById<FrameLayout>(ViewIds.account_list_container)
        val view = AccountListView(activity, null, 0, false, true)

        view.setProfileId(profile?.profileId ?: 1)
        view.setSelected(filteredAccount)
        view.setOnAccountSelectedListener(AccountSelectorDialogListener(confirmView, this, dialog))
        alertBuilder.setTitle(context.getString(StringIds.filter_account))
        container.addView(view)
        if (filteredAccount != null) {
            confirmView.findViewById<ImageView>(ViewIds.all_accounts_check).visibility = View.INVISIBLE
        }
        confirmView.findViewById<TextView>(ViewIds.all_accounts_option).setOnClickListener {
            view.setSelected(null as AccountInfo?)
            filteredAccount = null
            binding.chip.setText(StringIds.all_accounts)
            confirmView.findViewById<ImageView>(ViewIds.all_accounts_check).visibility = View.VISIBLE
            dialog.get()?.dismiss()
            updateOnAccountSelected()
        }
        alertBuilder.setView(confirmView)
        dialog.set(alertBuilder.create())
        dialog.get()?.show()
    }
}
