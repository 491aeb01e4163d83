/*
 * Actions content that draws nothing. Its single instance is wrapped by AppBarComposables as
 * emptyActions, which AppBar uses whenever the caller leaves actions defaulted. It still checks
 * that the row scope is non-null and, while tracing, opens and closes an empty trace event.
 */
package app.ui.appbar;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EmptyActionSlot extends Lambda implements Function3 {
    public static final EmptyActionSlot instance;

    static {
        instance = new EmptyActionSlot();
    }

    EmptyActionSlot() {
        super(3);
    }

    public final void content(RowScope $this$TopAppBar, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$TopAppBar, "$this$null");
        // Skips only when bit 0 is clear, bit 4 is set and bit 6 is clear (81 = 1 + 16 + 64) and
        // the composer allows skipping; neither path emits any content.
        if (!(($changed & 81) == 16 && $composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1606162740, $changed, -1, "com.caltetec.padmaja.expense.ui.components.ComposableSingletons$AppBarKt.lambda-1.<anonymous> (AppBar.kt:23)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object object, Object object2, Object object3) {
        content((RowScope) object, (Composer) object2, ((Number) object3).intValue());
        return Unit.INSTANCE;
    }
}
