/*
 * A two-argument composable body that draws the closeButtonIcon drawable as an Icon described as
 * "Close" and sized by the shared icon modifier. ProfileSelectorSingletons wraps INSTANCE as
 * lambda4, which ProfileSelectorActionLambda passes as the chip's trailing icon.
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
 * Draws the close button icon of the profile selector.
 */
final class ProfileSelectorCloseButtonLambda extends Lambda implements Function2 {
    public static final ProfileSelectorCloseButtonLambda INSTANCE = new ProfileSelectorCloseButtonLambda();

    ProfileSelectorCloseButtonLambda() {
        super(2);
    }

    public final void renderCloseButton(Composer composer, int changed) {
        // With no inputs of its own, the body skips when the flags masked with 11 equal 2 and the
        // composer allows skipping.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1353823924, changed, -1, "com.dana.kestrel.expense.ui.profileSelector.ComposableSingletons$ProfileSelectorKt.lambda-4.<anonymous> (ProfileSelector.kt:81)");
        }
        // ProfileSelectorCloseIconLambda draws the same drawable, but this one also applies
        // ProfileModifiers.iconModifier().
        JavaCompose.Icon(PainterResources_androidKt.painterResource(DrawableIds.closeButtonIcon, composer, 0), "Close", ProfileModifiers.iconModifier(), 0L, composer, 440, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        renderCloseButton((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
