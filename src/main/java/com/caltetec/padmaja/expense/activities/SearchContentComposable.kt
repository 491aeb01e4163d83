/*
 * Composable that draws a ProfileSelector bound to the view model's selected profile, recomposing
 * when it changes, and routes picks to SearchSelectionCallback; padding is 4dp at the start and
 * 8dp at the end.
 */
package com.caltetec.padmaja.expense.activities

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import profileselector.ProfileSelector

class SearchContentComposable(private val activity: SearchActivity) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The LiveData must already hold a profile at first composition, since the !! below
        // rejects null.
        val selectedProfile by activity.getViewModel().selectedProfile().observeAsState()
        ProfileSelector(
            activity,
            selectedProfile!!,
            SearchSelectionCallback(activity),
            Modifier.padding(
                start = 0x00000004.dp,
                top = 0x00000000.dp,
                end = 0x00000008.dp,
                bottom = 0x00000000.dp,
            ),
        )
    }
}
