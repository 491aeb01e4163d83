/*
 * Renders three Compose pieces inside bare ComponentActivity instances and checks what they
 * report: the primary colour AppTheme picks for a stored theme setting, the profile picked in
 * ProfileSelector, and the action strings the category row menu sends. Clicks go through
 * ComposeClick, which finds nodes by visible text across all windows, since the selector and the
 * menu open windows of their own. The menu test runs its own Recomposer, whose context carries an
 * InfiniteAnimationPolicy, and cancels it before asserting.
 */
package com.caltetec.padmaja.expense

import account.list.FinanceDatabase
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import app.category.CategoryViewsKt
import app.profile.ui.ProfileData
import app.theme.Theme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import profileselector.ProfileSelector

/** The Compose parts as the screens set them: theme, profile selector, category row menu. */
@RunWith(RobolectricTestRunner::class)
class ComposePartsTest {

    @Suppress("UNCHECKED_CAST")
    private fun primaryColourUnder(themeSetting: String): Int {
        // Each call builds a fresh activity, so the stored theme setting is the only thing that
        // differs between calls.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        SettingsStore(activity).putString(SettingsStore.ChangeKey.THEME_SETTING, themeSetting)
        var primary = 0
        val content: @Composable () -> Unit = { primary = MaterialTheme.colorScheme.primary.toArgb() }
        // AppTheme is invoked as a plain function, so the content lambda is cast to a two-argument
        // function and the current composer and a changed mask of 0 are passed explicitly.
        activity.setContent { Theme.AppTheme(activity, content as Function2<Composer, Int, Unit>, currentComposer, 0) }
        // Idling runs the first composition, which is when content writes the primary colour into
        // primary.
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        return primary
    }

    @Test
    fun appThemeAppliesTheStoredThemeChoice() {
        val sea = primaryColourUnder("Sea")
        val light = primaryColourUnder("Light")
        assertNotEquals(0, sea)
        assertNotEquals(sea, light)
        // A second Sea run must give the same colour as the first.
        assertEquals(sea, primaryColourUnder("Sea"))
    }

    @Test
    fun profileSelectorListsTheProfilesAndReportsAClick() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val work = ProfileData(0L, null, null, null, null, null, 0, 127, null)
        work.profileName = "Work"
        work.defaultIndicator = "n"
        work.profileAvatar = "pattern1"
        FinanceDatabase(activity).saveProfile(work)
        // The default profile is the one already present, not Work, which was saved with
        // defaultIndicator n.
        val current = FinanceDatabase(activity).getDefaultProfile()!!
        var picked: ProfileData? = null
        activity.setContent { ProfileSelector(activity, current, { picked = it }) }
        ScreenText.settle(activity)
        // Tapping the current profile's name opens the list, and tapping Work there fires the
        // callback.
        assertTrue(ComposeClick.clickInAnyWindow(current.profileName!!))
        assertTrue(ComposeClick.clickInAnyWindow("Work"))
        assertEquals("Work", picked?.profileName)
    }

    @Test
    fun categoryRowMenuReportsEachActionForItsCategory() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val reported = ArrayList<String>()
        val onClickMore: (Long, String, Int, String) -> Unit = { id, name, type, action -> reported.add("$id $name $type $action") }
        // A menu's popup polls its place on screen in an endless frame loop; as in Compose's own
        // tests, an InfiniteAnimationPolicy stops that loop so the looper can go idle.
        val context = AndroidUiDispatcher.Main + object : InfiniteAnimationPolicy {
            override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
        }
        val recomposer = Recomposer(context)
        CoroutineScope(context).launch { recomposer.runRecomposeAndApplyChanges() }
        // setContent gets this recomposer as its parent, so the menu composes under the
        // policy-carrying context rather than the default one.
        activity.setContent(recomposer) {
            CategoryViewsKt.categoryItemMenu(true, false, 7L, "Garden", 1, onClickMore, currentComposer, 0)
        }
        val labels = listOf(R.string.edit, R.string.delete, R.string.hideCategory).map { activity.getString(it) }
        for (label in labels) {
            // Opens the menu through its trigger glyph before picking each item in turn.
            assertTrue(ComposeClick.clickInAnyWindow("\u22EE"))
            assertTrue(label, ComposeClick.clickInAnyWindow(label))
        }
        // Stops the recomposer's loop so that the coroutine launched above ends with the test.
        recomposer.cancel()
        // The hideCategory item reports the action hide rather than its label text.
        assertEquals(listOf("7 Garden 1 edit", "7 Garden 1 delete", "7 Garden 1 hide"), reported)
    }
}
