package app.profile.ui

import account.list.FinanceDatabase
import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import app.theme.Theme
import com.google.android.material.bottomsheet.BottomSheetDialog
import profileselector.ProfileListViewKt

/**
 * A bottom sheet listing every profile (the profile selector's list) under a "Profiles" title. A
 * tap on a profile hands it to the listener given to [show]; the caller closes the sheet with
 * [dismiss].
 */
class ProfileSheet(private val context: Context) {

    private var dialog: BottomSheetDialog? = null

    fun show(onProfileSelected: (ProfileData) -> Unit) {
        @Suppress("UNCHECKED_CAST")
        val profiles = FinanceDatabase(context).allProfiles as ArrayList<ProfileData>
        val sheet = BottomSheetDialog(context)
        val view = ComposeView(context)
        view.setContent { sheetTheme { SheetContent(profiles, onProfileSelected) } }
        sheet.setContentView(view)
        sheet.show()
        dialog = sheet
    }

    fun dismiss() {
        dialog?.dismiss()
        dialog = null
    }

    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    @Composable
    private fun sheetTheme(content: @Composable () -> Unit) {
        // Theme.AppTheme is compiled Java: it takes the content in its compiled Function2 form.
        Theme.AppTheme(context, content as Function2<Composer, Int, Unit>, currentComposer, 0)
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun SheetContent(profiles: ArrayList<ProfileData>, onProfileSelected: (ProfileData) -> Unit) {
        Column(Modifier.padding(vertical = 16.dp)) {
            Row(Modifier.padding(horizontal = 16.dp)) {
                androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(app.expense.ui.StringIds.profilesTitle))
            }
            ProfileListViewKt.ProfileListView(
                context, profiles, Modifier, false,
                { profile: Any? -> onProfileSelected(profile as ProfileData) }, currentComposer, 0, 4,
            )
        }
    }
}
