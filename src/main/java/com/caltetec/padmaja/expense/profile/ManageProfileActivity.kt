/*
 * Lists the app's profiles in a Compose screen and hands each choice to another activity. onCreate
 * only sets the content; the data comes from FinanceDatabase in onResume and is stored in a
 * Compose state field, and assigning that field recomposes ManageProfileScreen. The screen stacks
 * the app bar over a Box that holds the profile list and an add button, all wrapped in the app
 * theme by appTheme.
 */
package com.caltetec.padmaja.expense.profile

import account.list.FinanceDatabase
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.expense.ui.StringIds
import app.profile.ui.ProfileData
import app.theme.Theme
import app.ui.appbar.AppBarKt
import profileselector.ProfileListViewKt

/**
 * The profiles: the list of all profiles under the "Profiles" app bar; a tap on one opens
 * EditProfileActivity, the add button opens CreateProfileActivity. The list is read again on
 * every return to this screen.
 */
class ManageProfileActivity : ComponentActivity() {

    /**
     * Compose state: assigning a new list, rather than changing the old one, is what redraws the
     * screen.
     */
    private var profiles by mutableStateOf(ArrayList<ProfileData>())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            appTheme { ManageProfileScreen() }
        }
    }

    /**
     * Also runs right after onCreate, so this is the only place the list is loaded.
     */
    override fun onResume() {
        super.onResume()
        @Suppress("UNCHECKED_CAST")
        profiles = FinanceDatabase(this).allProfiles as ArrayList<ProfileData>
    }

    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    @Composable
    private fun appTheme(content: @Composable () -> Unit) {
        // Theme.AppTheme is compiled Java: it takes the content in its compiled Function2 form.
        Theme.AppTheme(this, content as Function2<Composer, Int, Unit>, currentComposer, 0)
    }

    @Composable
    private fun ManageProfileScreen() {
        Column(Modifier.fillMaxSize()) {
            // Back goes through onBackPressedDispatcher, so it acts like the system back key and
            // finishes this screen unless a registered callback takes it.
            AppBarKt.AppBar(
                stringResource(StringIds.profilesTitle), null, null,
                { onBackPressedDispatcher.onBackPressed() }, currentComposer, 0, 6,
            )
            Box(Modifier.fillMaxSize()) {
                // The click callback gets an untyped item and casts it to ProfileData, which holds
                // because the list passed in is the profiles field.
                ProfileListViewKt.ProfileListView(
                    this@ManageProfileActivity, profiles, Modifier, true,
                    { profile: Any? -> openEditProfile(profile as ProfileData) }, currentComposer, 0, 4,
                )
                // Declared after the list inside the Box, so it draws on top of it at the bottom
                // end, 16dp in from the edges.
                FloatingActionButton(
                    onClick = { startActivity(Intent(this@ManageProfileActivity, CreateProfileActivity::class.java)) },
                    modifier = Modifier.align(Alignment.BottomEnd).padding(16.dp),
                ) {
                    p9.FabContent.addIcon().invoke()
                }
            }
        }
    }

    /**
     * The profile travels as its id under the "profileId" extra, so the edit screen must read that
     * same key.
     */
    private fun openEditProfile(profile: ProfileData) {
        startActivity(Intent(this, EditProfileActivity::class.java).putExtra("profileId", profile.profileId))
    }
}
