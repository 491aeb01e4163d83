package app.profile.ui;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;

import androidx.compose.material3.IconButtonKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.internal.Lambda;

final class AppBarContent extends Lambda implements Function3 {
    public static final AppBarContent INSTANCE;

    static {
        INSTANCE = new AppBarContent();
    }

    AppBarContent() {
        super(3);
    }

    public final void render(RowScope $receiver, Composer $composer, int $changed) {
        if ((($changed & 81) != 16) || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(141588228, $changed, (int) -1, "com.caltetec.padmaja.expense.profile.ComposableSingletons$ManageProfileActivityKt.lambda-4.<anonymous> (ManageProfileActivity.kt:119)");
            }
            IconButtonKt.IconButton(AppBarNavClick.INSTANCE, null, false, null, null, null, ManageProfileComposables.INSTANCE.getDeleteLabelContent(), $composer, 1572870, 62);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        render((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }
}
