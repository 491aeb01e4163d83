/*
 * Handles picks and clears in the from-account list dialog and writes the result into the
 * activity's fields and account view. Each change that is accepted dismisses the dialog held in
 * the shared reference. A pick is rejected only when it would make both sides of a transfer the
 * same account.
 */
package com.caltetec.padmaja.expense.activities

import account.list.AccountInfo
import androidx.appcompat.app.AlertDialog
import app.expense.ui.DialogHelper
import com.caltetec.padmaja.expense.ExpenseDatabase
import com.caltetec.padmaja.expense.multipleAccounts.views.AccountListView
import java.util.concurrent.atomic.AtomicReference

class FromAccountSelectionListener(
    private val activity: MainActivity,
    private val view: AccountListView,
    private val holder: AtomicReference<android.app.Dialog?>,
) :
    AccountListView.OnAccountSelectedListener {
    override fun onAccountSelected(account: AccountInfo) {
        val toAccount = activity.toAccount
        // All three conditions must hold for a rejection: a to-account is set, its id matches, and
        // the selected category is a transfer category. In any other case the pick is accepted.
        if (toAccount != null && account.accountId == toAccount.accountId && ExpenseDatabase(
                activity.getBaseContext()
            ).isTransferCategory(activity.selectedCategoryId)
        ) {
            // the same account cannot be both sides of a transfer
            DialogHelper(activity).showInfoDialog()
        } else {
            activity.fromAccount = account
            activity.bindAccountView(activity.binding.fromAccount, activity.fromAccount)
            // Dismisses the dialog only if the reference is set.
            holder.get()?.dismiss()
        }
    }

    override fun onAccountCleared() {
        // ToAccountSelectionListener reads this flag when it reverts a rejected pick.
        activity.accountSelected = true
        activity.fromAccount = null
        view.setSelected(activity.fromAccount)

        activity.resetAccountView(activity.binding.fromAccount)
        holder.get()?.dismiss()
    }
}
