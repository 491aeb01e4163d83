/*
 * Sample app bar content, wrapped by AppBarComposables as preview. It calls AppBar with a fixed
 * title, the delete action and a click handler that does nothing, so its back button has no
 * effect.
 */
package app.ui.appbar;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.internal.Lambda;

final class AppBarTitleSlot extends Lambda implements kotlin.jvm.functions.Function2 {
    public static final AppBarTitleSlot instance;

    static {
        instance = new AppBarTitleSlot();
    }

    AppBarTitleSlot() {
        super(2);
    }

    public final void content(Composer $composer, int $changed) {
        if (!(($changed & 11) == 2 && $composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(318338859, $changed, -1, "com.caltetec.padmaja.expense.ui.components.ComposableSingletons$AppBarKt.lambda-5.<anonymous> (AppBar.kt:50)");
            }
            // 3462 = 6 + 384 + 3072 marks title, actions and onClick as static. defaultFlags 2
            // makes AppBar replace the null modifier with Modifier.Companion before use.
            AppBarKt.AppBar("Activity Title", null, AppBarComposables.instance.getDeleteAction(), NoOpHandler.instance, $composer, 3462, 2);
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
