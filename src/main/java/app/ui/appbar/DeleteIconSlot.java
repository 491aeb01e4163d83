/*
 * Delete button content: draws the delete drawable from the app's resources with the description
 * "Delete". Its single instance is wrapped as deleteIcon and shown by the button that ActionsSlot
 * emits.
 */
package app.ui.appbar;

import kotlin.Unit;

import app.compose.ComposeJava;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.jvm.internal.Lambda;

import res.Drawables;

final class DeleteIconSlot extends Lambda implements kotlin.jvm.functions.Function2 {
    public static final DeleteIconSlot instance;

    static {
        instance = new DeleteIconSlot();
    }

    DeleteIconSlot() {
        super(2);
    }

    public final void content(Composer $composer, int $changed) {
        // Same skip rule as the other two-argument slots: bits 0, 1 and 3 (mask 11) must read 2,
        // and the composer must allow skipping.
        if (!(($changed & 11) == 2 && $composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1014716865, $changed, -1, "com.caltetec.padmaja.expense.ui.components.ComposableSingletons$AppBarKt.lambda-3.<anonymous> (AppBar.kt:52)");
            }
            // 12 defaults the null third argument and the 0L fourth argument, and the 48 inside 56
            // marks the "Delete" literal as static.
            ComposeJava.icon(PainterResources_androidKt.painterResource(Drawables.deleteIcon, $composer, 0), "Delete", null, 0L, $composer, 56, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object object, Object object2) {
        content((Composer) object, ((Number) object2).intValue());
        return Unit.INSTANCE;
    }
}
