/*
 * Actions-row content drawn as one icon button whose click does nothing and whose content is the
 * shared delete icon slot; its single instance is wrapped by AppBarComposables as the delete
 * action that the sample bar passes to AppBar.
 */
package app.ui.appbar;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.material3.IconButtonKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ActionsSlot extends Lambda implements Function3 {
    public static final ActionsSlot instance;

    static {
        instance = new ActionsSlot();
    }

    ActionsSlot() {
        super(3);
    }

    public final void content(RowScope $this$AppBar, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$AppBar, "$this$AppBar");
        // Skips only when bit 0 is clear, bit 4 is set and bit 6 is clear (81 = 1 + 16 + 64) and
        // the composer allows skipping.
        if (!(($changed & 81) == 16 && $composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1882670498, $changed, -1, "com.caltetec.padmaja.expense.ui.components.ComposableSingletons$AppBarKt.lambda-4.<anonymous> (AppBar.kt:51)");
            }
            // 1572870 = 6 + 1572864 marks both the click handler and the icon content as static,
            // and 62 sets default bits for the five arguments between them.
            IconButtonKt.IconButton(NoOpAction.instance, null, false, null, null, null, AppBarComposables.instance.getDeleteIcon(), $composer, 1572870, 62);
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
