/*
 * Renders a profile selector for the activity's current profile and reacts to a new choice. A
 * choice is stored in the view model and shown on the account selector view. Transactions are then
 * reloaded for the time period's date pattern and the report is redrawn. The view model's profile
 * must already hold a value, otherwise the !! throws NullPointerException.
 */
package com.caltetec.padmaja.expense.activities

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.profile.ui.ProfileData
import profileselector.ProfileSelector

internal class AccountSelectorContent(private val multiple: PDFPreviewActivityMultiple) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val selectedAccount: ProfileData =
            readSelectedAccount(
                multiple.viewModel.profile.observeAsState()
            )!!
        ProfileSelector(
            multiple,
            selectedAccount,
            { profile ->
                multiple.viewModel.setProfile(profile)
                val binding = multiple.binding
                binding.accountSelector.setProfile(profile)
                // The time period selector must have a date pattern. Transactions are stored on
                // the activity before refreshReport runs, so the report uses the newly loaded
                // list.
                val datePattern: String = binding.timePeriodSelector.datePattern!!
                multiple.transactions = multiple.loadTransactions(datePattern)

                multiple.refreshReport(multiple.transactions)
            },
            Modifier.padding(start = 4.dp, end = 8.dp),
        )
    }

    private fun readSelectedAccount(r3: State<ProfileData?>): ProfileData? {
        return r3.value as ProfileData?
    }
}
