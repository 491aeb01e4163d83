/*
 * Composable lambda that shows Banner always visible, with a fixed message and a dismiss callback
 * that does nothing.
 */
package app.ui.banner;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class UnlockMessageLambda extends Lambda implements Function2 {

    public static final UnlockMessageLambda INSTANCE = new UnlockMessageLambda();

    UnlockMessageLambda() {
        super(2);
    }

    public final void renderUnlockMessage(final Composer composer, final int changed) {
        if (((changed & 11) != 2) || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-820426701, changed, -1, "com.example.expense.ui.prominentfeature.ComposableSingletons$BannerKt.lambda-2.<anonymous> (Banner.kt:49)");
            }
            // 438 fills each of Banner's three slots with 6 (2 + 4), so Banner never queries the
            // composer. Since 438 & 731 = 146, Banner skips whenever the composer allows.
            BannerKt.Banner(true, "Unlock Choices Expanded! Now use PIN or pattern locks alongside fingerprint unlock in AppLock for added convenience and security.", EmptyDismissLambda.INSTANCE, composer, 438);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        renderUnlockMessage((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
