/*
 * Handles picks and clears in the to-account list dialog and updates the activity's fields and
 * account view. A pick that matches the from-account is refused unless the allow-same-account
 * toggle is checked. An accepted change dismisses the dialog held in the shared reference.
 */
package com.caltetec.padmaja.expense.activities

import account.list.AccountInfo
import androidx.appcompat.app.AlertDialog
import app.expense.ui.DialogHelper
import com.caltetec.padmaja.expense.R
import com.caltetec.padmaja.expense.multipleAccounts.views.AccountListView
import java.util.concurrent.atomic.AtomicReference

class ToAccountSelectionListener(
    private val activity: MainActivity,
    private val holder: AtomicReference<android.app.Dialog?>,
    private val view: AccountListView,
) :
    AccountListView.OnAccountSelectedListener {
    override fun onAccountSelected(account: AccountInfo) {
        val fromAccount: AccountInfo? = activity.fromAccount
        // With no from-account set, the left side of the comparison is null, so the pick goes
        // through.
        if ((fromAccount?.accountId == account.accountId) &&
            (activity.binding.toggleGroup.checkedButtonId != R.id.allowSameAccountButton)
        ) {
            // Reverts the list's highlight: it is cleared if a clear has set accountSelected, and
            // otherwise the previous to-account is selected again.
            view.setSelected(if (activity.accountSelected) null else activity.toAccount)
            DialogHelper(activity).showInfoDialog()
        } else {
            activity.toAccount = account
            activity.bindAccountView(activity.binding.toAccount, activity.toAccount)
            holder.get()?.dismiss()
        }
    }

    override fun onAccountCleared() {
        activity.accountSelected = true
        activity.toAccount = null
        activity.resetAccountView(activity.binding.toAccount)
        holder.get()?.dismiss()
    }
}
