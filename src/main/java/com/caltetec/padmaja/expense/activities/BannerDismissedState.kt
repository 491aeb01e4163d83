/*
 * Creates the banner's visibility state from settings: it is true while the stored dismissed flag
 * is false.
 */
package com.caltetec.padmaja.expense.activities

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.caltetec.padmaja.expense.SettingsStore

internal class BannerDismissedState(private val activity: MainActivity) : Function0<MutableState<Boolean>> {
    override fun invoke(): MutableState<Boolean> {
        val dismissed = SettingsStore(activity).getBoolean(SettingsStore.ChangeKey.PROMINENT_BANNER_DISMISSED)
        return mutableStateOf(!dismissed)
    }
}
