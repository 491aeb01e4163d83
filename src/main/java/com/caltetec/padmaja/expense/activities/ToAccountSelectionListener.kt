package com.caltetec.padmaja.expense.activities

import account.list.AccountInfo
import androidx.appcompat.app.AlertDialog
import app.expense.ui.DialogHelper
import app.R
import com.caltetec.padmaja.expense.multipleAccounts.views.AccountListView
import java.util.concurrent.atomic.AtomicReference

class ToAccountSelectionListener(
    private val activity: MainActivity,
    private val holder: AtomicReference<AlertDialog?>,
    private val view: AccountListView,
) :
    AccountListView.SelectionListener {
    override fun onAccountSelected(account: AccountInfo) {
        val fromAccount: AccountInfo? = activity.fromAccount
        if ((fromAccount!!.accountId == account.accountId) &&
            (activity.binding.chipGroup.checkedButtonId != R.id.allowSameAccountButton)
        ) {
            view.setSelected(if (activity.accountSelected) null else activity.toAccount)
            DialogHelper(activity).showInfoDialog()
        } else {
            activity.toAccount = account
            activity.bindAccountFrom(activity.binding.toAccount, activity.toAccount)
            holder.get()?.dismiss()
        }
    }

    override fun onAccountCleared() {
        activity.accountSelected = true
        activity.toAccount = null
        activity.resetAccountFrom(activity.binding.toAccount)
        holder.get()?.dismiss()
    }
}
