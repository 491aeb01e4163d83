package com.caltetec.padmaja.expense

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.toArgb
import app.theme.Theme
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The Compose theme as the screens set it. */
@RunWith(RobolectricTestRunner::class)
class ComposePartsTest {

    @Suppress("UNCHECKED_CAST")
    private fun primaryColourUnder(themeSetting: String): Int {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        SettingsStore(activity).putString(SettingsStore.ChangeKey.THEME_SETTING, themeSetting)
        var primary = 0
        val content: @Composable () -> Unit = { primary = MaterialTheme.colorScheme.primary.toArgb() }
        activity.setContent { Theme.AppTheme(activity, content as Function2<Composer, Int, Unit>, currentComposer, 0) }
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        return primary
    }

    @Test
    fun appThemeAppliesTheStoredThemeChoice() {
        val sea = primaryColourUnder("Sea")
        val light = primaryColourUnder("Light")
        assertNotEquals(0, sea)
        assertNotEquals(sea, light)
        assertEquals(sea, primaryColourUnder("Sea"))
    }
}
