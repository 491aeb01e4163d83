// The rows of the account balance screen (AccountBalanceActivity).
@file:JvmName("AccountComposables")

package na

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** One account: its name on the left, its balance on the right, a divider below. */
@Composable
fun accountRow(name: String, balance: String) {
    Row(Modifier.fillMaxWidth().padding(vertical = 12.dp)) {
        Text(name, Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
        Text(balance, style = MaterialTheme.typography.bodyLarge)
    }
    HorizontalDivider()
}

/** The total of all accounts, in bold. */
@Composable
fun totalRow(label: String, total: String, modifier: Modifier) {
    Row(modifier.padding(vertical = 16.dp)) {
        Text("$label: ", fontWeight = FontWeight.Bold)
        Text(total, fontWeight = FontWeight.Bold)
    }
}
