/*
 * Copies the bottom-sheet selection into currentAccounts, which requires an ArrayList, then
 * notifies the host before refreshing the chip label, so the label still shows the old text during
 * that callback.
 */
package com.caltetec.padmaja.expense.customviews

import account.list.AccountInfo
import com.caltetec.padmaja.expense.multipleAccounts.views.AccountListView

/**
 * Listener implementation to handle account selection from the bottom sheet.
 */
class AccountSelectorListener(private val selector: AccountSelector) : AccountListView.OnMultipleAccountsSelectedListener {
    override fun onAccountsSelected(accounts: List<AccountInfo>) {
        selector.currentAccounts = accounts as ArrayList<AccountInfo>
        selector.updateOnAccountsSelected()
        selector.updateSelectionLabel()
    }
}
