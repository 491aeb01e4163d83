/*
 * Receives a single account picked in the selector's dialog: it hides the all-accounts check mark,
 * stores the pick as filteredAccount, shows its name on the chip, dismisses the dialog once it has
 * been set, then calls updateOnAccountSelected. Clearing a selection changes nothing.
 */
package com.caltetec.padmaja.expense.customviews

import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import account.list.AccountInfo
import app.expense.ui.ViewIds
import com.caltetec.padmaja.expense.multipleAccounts.views.AccountListView
import java.util.concurrent.atomic.AtomicReference

/**
 * Bridge listener used when leveraging the [AccountListView] inside dialog contexts.
 */
class AccountSelectorDialogListener(
    private val view: View,
    private val selector: AccountSelector,
    private val dialog: AtomicReference<AlertDialog?>
) : AccountListView.OnAccountSelectedListener {
    override fun onAccountSelected(account: AccountInfo) {
        view.findViewById<ImageView>(ViewIds.all_accounts_check).visibility = View.INVISIBLE
        selector.filteredAccount = account
        selector.binding.chip.text = account.accountName
        dialog.get()?.dismiss()
        selector.updateOnAccountSelected()
    }

    override fun onAccountCleared() {
        // Nothing to clear.
    }
}
