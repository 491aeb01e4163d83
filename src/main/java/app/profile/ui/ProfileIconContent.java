package app.profile.ui;

import kotlin.Unit;


import androidx.compose.runtime.Composer;

import app.expense.ui.DrawableIds;
import app.expense.ui.StringIds;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.ComposerKt;
import app.compose.JavaCompose;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class ProfileIconContent extends Lambda implements Function2 {
    public static final ProfileIconContent INSTANCE = new ProfileIconContent();

    ProfileIconContent() {
        super(2);
    }

    public final void render(Composer $composer, int $changed) {
        if ((($changed & 11) != 2) || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1703799483, $changed, (int) -1, "com.caltetec.padmaja.expense.profile.ComposableSingletons$ManageProfileActivityKt.lambda-2.<anonymous> (ManageProfileActivity.kt:94)");
            }
            JavaCompose.Icon(PainterResources_androidKt.painterResource(DrawableIds.fabIcon, $composer, 0), StringResources_androidKt.stringResource(StringIds.fabDescription, $composer, 0), null, 0L, $composer, 8, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        render((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
