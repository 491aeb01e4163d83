/*
 * Composable lambda that draws the close icon with content description "Close", tinted from a
 * color read from MaterialTheme's current values. Banner uses it as its close button's content.
 */
package app.ui.banner;

import kotlin.Unit;

import androidx.compose.material3.MaterialTheme;
import app.compose.ComposeJava;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class CloseIconLambda extends Lambda implements Function2 {

    public static final CloseIconLambda INSTANCE = new CloseIconLambda();

    CloseIconLambda() {
        super(2);
    }

    public final void renderCloseIcon(final Composer composer, final int changed) {
        // changed & 11 equal to 2 means the input is unchanged. When the composer also allows
        // skipping, drawing is skipped.
        if (((changed & 11) != 2) || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1579816585, changed, -1, "com.example.expense.ui.prominentfeature.ComposableSingletons$BannerKt.lambda-1.<anonymous> (Banner.kt:40)");
            }
            ComposeJava.icon(ComposeJava.closeIcon(), "Close", null, ComposeJava.getOnSecondaryContainer(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable | 0)), composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        renderCloseIcon((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
