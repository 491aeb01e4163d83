package com.caltetec.padmaja.expense.activities

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.profile.ui.ProfileData
import profileselector.show

internal class AccountSelectorContent(private val multiple: PDFPreviewActivityMultiple) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val selectedAccount: ProfileData =
            readSelectedAccount(
                multiple.viewModel.selectedProfile.observeAsState()
            )!!
        show(
            multiple,
            selectedAccount,
            { profile ->
                multiple.viewModel.selectProfile(profile)
                val binding = multiple.binding
                binding.accountSelector.setProfileOrDefault(profile)
                val datePattern: String = binding.timePeriodSelector.datePattern!!
                multiple.dateRange = multiple.dateRangeFor(datePattern)

                multiple.refreshPreview(multiple.dateRange)
            },
            Modifier.padding(start = 4.dp, end = 8.dp),
        )
    }

    private fun readSelectedAccount(r3: State<ProfileData?>): ProfileData? {
        return r3.value as ProfileData?
    }
}
