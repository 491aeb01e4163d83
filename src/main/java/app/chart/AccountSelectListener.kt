package app.chart

import account.list.AccountInfo
import androidx.appcompat.app.AlertDialog
import com.caltetec.padmaja.expense.multipleAccounts.views.AccountListView
import java.util.concurrent.atomic.AtomicReference

class AccountSelectListener(
    private val sheet: ExpenseEntrySheet,
    private val dialogHolder: AtomicReference<AlertDialog?>
) : AccountListView.OnAccountSelectListener {
    override fun onAccountSelected(selectedAccount: AccountInfo) {
        sheet.binding.accountSelector.category.setText(selectedAccount.accountName)
        sheet.binding.accountSelector.accountType.setText(selectedAccount.bankName)
        sheet.viewModel.fromAccountId =
            if (sheet.viewModel.transactionType == 0) selectedAccount.accountId else null
        sheet.viewModel.toAccountId =
            if (sheet.viewModel.transactionType == 1) selectedAccount.accountId else null
        dialogHolder.get()?.dismiss()

    }

    override fun onDismiss() {
        return
    }
}
