/*
 * Back button content: draws the back drawable from the app's resources, described as "Back", as
 * one shared instance. AppBarComposables wraps it as backIcon, and AppBar's navigation slot places
 * it inside its IconButton.
 */
package app.ui.appbar;

import kotlin.Unit;

import app.compose.ComposeJava;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.jvm.internal.Lambda;

import res.Drawables;

final class BackIconSlot extends Lambda implements kotlin.jvm.functions.Function2 {
    public static final BackIconSlot instance;

    static {
        instance = new BackIconSlot();
    }

    BackIconSlot() {
        super(2);
    }

    public final void content(Composer $composer, int $changed) {
        // 11 keeps bits 0, 1 and 3; the icon is skipped only when they read 2 and the composer
        // allows skipping.
        if (!(($changed & 11) == 2 && $composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-996631056, $changed, -1, "com.caltetec.padmaja.expense.ui.components.ComposableSingletons$AppBarKt.lambda-2.<anonymous> (AppBar.kt:37)");
            }
            // 12 = 4 + 8 leaves the null third argument and the 0L fourth argument to their
            // defaults, and the 48 inside 56 marks the "Back" literal as static.
            ComposeJava.icon(PainterResources_androidKt.painterResource(Drawables.backIcon, $composer, 0), "Back", null, 0L, $composer, 56, 12);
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
