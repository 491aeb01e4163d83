package app.profile.ui;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;


import androidx.compose.runtime.Composer;

import app.expense.ui.StringIds;

import kotlin.jvm.functions.Function3;

import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.ComposerKt;
import app.compose.JavaCompose;
import kotlin.jvm.internal.Lambda;

final class ProfileDialogTextButton extends Lambda implements Function3 {
    public static final ProfileDialogTextButton INSTANCE;

   static {
        INSTANCE = new ProfileDialogTextButton();
    }

    ProfileDialogTextButton() {
        super(3);
    }

    public final void render(RowScope scope, Composer composer, int changed) {
        if ((changed & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-367931777, changed, (int) -1, "com.caltetec.padmaja.expense.profile.ComposableSingletons$ProfileDialogHelperKt.lambda-1.<anonymous> (ProfileDialogHelper.kt:72)");
            }
            JavaCompose.Text(StringResources_androidKt.stringResource(StringIds.profilesTitle, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        render((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }
}
