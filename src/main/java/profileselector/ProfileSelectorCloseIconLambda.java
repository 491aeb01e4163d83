/*
 * A two-argument composable body that draws the closeButtonIcon drawable as an Icon described as
 * "Close", with no modifier. ProfileSelectorSingletons wraps INSTANCE as lambda1 under the same
 * key traced here, and getLambda1 exposes it.
 */
package profileselector;

import kotlin.Unit;

import app.compose.JavaCompose;

import androidx.compose.runtime.Composer;

import app.expense.ui.DrawableIds;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.jvm.functions.Function2;

/**
 * Draws the close icon of the profile selector.
 */
final class ProfileSelectorCloseIconLambda extends Lambda implements Function2 {
    public static final ProfileSelectorCloseIconLambda INSTANCE = new ProfileSelectorCloseIconLambda();

    ProfileSelectorCloseIconLambda() {
        super(2);
    }

    public final void renderCloseIcon(Composer composer, int changed) {
        // Skips on the same test as the other selector bodies: flags masked with 11 equal to 2
        // while the composer allows skipping.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-763670594, changed, -1, "com.dana.kestrel.expense.ui.profileSelector.ComposableSingletons$ProfileSelectorKt.lambda-1.<anonymous> (ProfileSelector.kt:70)");
        }
        // The modifier is passed as null, so unlike the close button lambda no shared icon
        // modifier is applied.
        JavaCompose.Icon(PainterResources_androidKt.painterResource(DrawableIds.closeButtonIcon, composer, 0), "Close", null, 0L, composer, 56, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        renderCloseIcon((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
