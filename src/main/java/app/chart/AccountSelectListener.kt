/*
 * Handles a pick from an account list: it shows the account's name and bank in the entry sheet's
 * header, stores the account id on the sheet's record and dismisses the dialog held in the shared
 * reference.
 */
package app.chart

import account.list.AccountInfo
import androidx.appcompat.app.AlertDialog
import com.caltetec.padmaja.expense.multipleAccounts.views.AccountListView
import java.util.concurrent.atomic.AtomicReference

class AccountSelectListener(
    private val sheet: ExpenseEntrySheet,
    private val dialogHolder: AtomicReference<AlertDialog?>
) : AccountListView.OnAccountSelectedListener {
    override fun onAccountSelected(selectedAccount: AccountInfo) {
        sheet.binding.includedHeader.accountName.setText(selectedAccount.accountName)
        sheet.binding.includedHeader.accountDetails.setText(selectedAccount.bankName)
        // Type 1 keeps the id as fromAccount and clears toAccount, type 0 does the reverse, and
        // any other type clears both.
        sheet.mRecord.fromAccount =
            if (sheet.mRecord.type == 1) selectedAccount.accountId else null
        sheet.mRecord.toAccount =
            if (sheet.mRecord.type == 0) selectedAccount.accountId else null
        dialogHolder.get()?.dismiss()

    }

    override fun onAccountCleared() {
        return
    }
}
