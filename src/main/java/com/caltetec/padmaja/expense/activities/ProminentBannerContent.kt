package com.caltetec.padmaja.expense.activities

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.ui.banner.BannerKt
import com.caltetec.padmaja.expense.R
import com.caltetec.padmaja.expense.SettingsStore

internal class ProminentBannerContent(
    private val activity: MainActivity,
    private val bannerVisible: MutableState<Boolean>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        BannerKt.Banner(bannerVisible.value, activity.getString(R.string.prominent_content), {
            bannerVisible.value = false
            SettingsStore(activity).save(SettingsStore.Key.PROMINENT_BANNER_DISMISSED, true)
        }, currentComposer, 0)
    }
}
