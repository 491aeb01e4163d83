/*
 * Kotlin entry to the app's Compose theme: app.theme.Theme.AppTheme is compiled Java that takes
 * the composer and content in their compiled form, which Kotlin source cannot pass directly.
 */
package theme

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.theme.Theme

@Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
@Composable
fun AppTheme(context: Context, content: @Composable () -> Unit) {
    // A composable lambda is compiled to a Function2 of the composer and the changed flags.
    Theme.AppTheme(context, content as Function2<Composer, Int, Unit>, currentComposer, 0)
}
