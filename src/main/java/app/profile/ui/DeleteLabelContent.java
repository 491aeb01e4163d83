package app.profile.ui;

import kotlin.Unit;


import androidx.compose.runtime.Composer;

import app.expense.ui.DrawableIds;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.runtime.ComposerKt;
import app.compose.JavaCompose;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class DeleteLabelContent extends Lambda implements Function2 {
    public static final DeleteLabelContent INSTANCE;

    static {
        INSTANCE = new DeleteLabelContent();
    }

    DeleteLabelContent() {
        super(2);
    }

    public final void render(Composer $composer, int $changed) {
        if ((($changed & 11) != 2) || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2035683169, $changed, (int) -1, "com.caltetec.padmaja.expense.profile.ComposableSingletons$ManageProfileActivityKt.lambda-3.<anonymous> (ManageProfileActivity.kt:121)");
            }
            JavaCompose.Icon(PainterResources_androidKt.painterResource(DrawableIds.deleteIcon, $composer, 0), "Delete", null, 0L, $composer, 56, 12);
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
