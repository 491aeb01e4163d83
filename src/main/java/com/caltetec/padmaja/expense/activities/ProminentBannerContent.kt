/*
 * Draws the prominent banner, with its visibility read from shared state. Dismissing it hides it
 * at once and stores the dismissed flag. BannerDismissedState reads that flag later, so the banner
 * then starts hidden.
 */
package com.caltetec.padmaja.expense.activities

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.ui.banner.BannerKt
import com.caltetec.padmaja.expense.R
import com.caltetec.padmaja.expense.SettingsStore

internal class ProminentBannerContent(
    private val activity: MainActivity,
    private val bannerVisible: MutableState<Boolean>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        BannerKt.Banner(bannerVisible.value, activity.getString(R.string.prominent_content), {
            bannerVisible.value = false
            SettingsStore(activity).put(SettingsStore.ChangeKey.PROMINENT_BANNER_DISMISSED, true)
        }, composer, 0)
    }
}
