// The profile selector: a chip showing the selected profile that opens the list of all profiles.
// Kotlin calls it as ProfileSelector(...); Java as ProfileSelector.profileSelector(..., composer,
// changed, default), where bit 1 of default (value 8) leaves out modifier.
@file:JvmName("ProfileSelector")

package profileselector

import account.list.FinanceDatabase
import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.profile.ui.ProfileData

/**
 * Shows [selectedProfile] as a chip with its avatar and name. A tap opens a dialog listing every
 * profile (ProfileListViewKt.ProfileListView, read from FinanceDatabase when the dialog opens);
 * picking one closes the dialog and hands it to [onProfileSelected]. The dialog's title and close
 * button are the selector's own pieces in ProfileSelectorSingletons.
 */
@Composable
@JvmName("profileSelector")
fun ProfileSelector(
    context: Context,
    selectedProfile: ProfileData,
    onProfileSelected: (ProfileData) -> Unit,
    modifier: Modifier = Modifier,
) {
    var showList by remember { mutableStateOf(false) }
    AssistChip(
        onClick = { showList = true },
        label = { Text(selectedProfile.profileName.orEmpty(), maxLines = 1) },
        modifier = modifier,
        leadingIcon = {
            ProfileIconKt.profileIcon(
                context,
                selectedProfile.profileAvatar,
                Modifier.size(AssistChipDefaults.IconSize).clip(CircleShape),
                currentComposer,
                0,
            )
        },
    )
    if (showList) {
        // FinanceDatabase closes its connection after each query, so each opening reads afresh.
        val profiles = remember { FinanceDatabase(context).allProfiles }
        Dialog(onDismissRequest = { showList = false }) {
            Surface(shape = MaterialTheme.shapes.large, tonalElevation = 6.dp) {
                Column(Modifier.padding(vertical = 8.dp)) {
                    Row(
                        Modifier.fillMaxWidth().padding(start = 16.dp, end = 4.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Box(Modifier.weight(1f)) {
                            ProfileSelectorSingletons.INSTANCE.lambda2.invoke(currentComposer, 0)
                        }
                        IconButton(onClick = { showList = false }) {
                            ProfileSelectorSingletons.INSTANCE.lambda1.invoke(currentComposer, 0)
                        }
                    }
                    ProfileListViewKt.ProfileListView(
                        context,
                        profiles,
                        Modifier,
                        false,
                        { profile: Any? ->
                            showList = false
                            onProfileSelected(profile as ProfileData)
                        },
                        currentComposer,
                        0,
                        0,
                    )
                }
            }
        }
    }
}

/** Preview of the selector chip (ProfileSelectorActionLambda: "Profile" label, icon, close icon). */
@Composable
fun ProfileSelectorPreview() {
    ProfileSelectorSingletons.lambda5.invoke(currentComposer, 0)
}

/** Modifiers shared by the selector's icons. */
object ProfileModifiers {
    /** Clips an icon to a circle; callers give the size. */
    @JvmStatic
    fun iconModifier(): Modifier = Modifier.clip(CircleShape)
}
