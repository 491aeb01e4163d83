package app.category

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.caltetec.padmaja.expense.R

/** The fixed pieces of a category row's menu: the "more" button's icon and the menu items' texts. */
object ComposableSingletons {
    val moreIcon: @Composable () -> Unit = { Text("\u22EE") }
    val editText: @Composable () -> Unit = { Text(stringResource(R.string.edit)) }
    val deleteText: @Composable () -> Unit = { Text(stringResource(R.string.delete)) }
}
