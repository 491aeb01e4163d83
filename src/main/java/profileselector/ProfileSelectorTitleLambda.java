/*
 * A two-argument composable body that draws the fixed text "Profile" through JavaCompose.Text.
 * ProfileSelectorSingletons wraps INSTANCE as lambda2, which ProfileSelectorActionLambda uses as
 * the chip's label.
 */
package profileselector;

import kotlin.Unit;

import app.compose.JavaCompose;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function2;

/**
 * Draws the "Profile" title text.
 */
final class ProfileSelectorTitleLambda extends Lambda implements Function2 {
    public static final ProfileSelectorTitleLambda INSTANCE = new ProfileSelectorTitleLambda();

    ProfileSelectorTitleLambda() {
        super(2);
    }

    public final void renderTitle(Composer composer, int changed) {
        // Since the body has no inputs, it skips when the flags masked with 11 equal 2 and the
        // composer allows skipping.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1383097296, changed, -1, "com.dana.kestrel.expense.ui.profileSelector.ComposableSingletons$ProfileSelectorKt.lambda-2.<anonymous> (ProfileSelector.kt:81)");
        }
        // Only the string is given. Every other argument is null, zero or false, followed by the
        // fixed ints 6, 0 and 131070.
        JavaCompose.Text("Profile", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        renderTitle((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
