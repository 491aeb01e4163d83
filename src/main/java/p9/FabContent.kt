package p9

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.expense.ui.DrawableIds
import app.expense.ui.StringIds

/** Contents of floating action buttons. */
object FabContent {
    /** The "add" icon of the add-category button. */
    fun addIcon(): @Composable () -> Unit = {
        Icon(painterResource(DrawableIds.fabIcon), stringResource(StringIds.fabDescription))
    }
}
