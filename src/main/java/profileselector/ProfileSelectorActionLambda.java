/*
 * A two-argument composable body that renders a Material 3 AssistChip. Its click handler does
 * nothing, its label is the "Profile" title, and its leading and trailing icons are the icon
 * preview and the close button. All of these come from the singletons in
 * ProfileSelectorSingletons.
 */
package profileselector;

import kotlin.Unit;

import androidx.compose.material3.ChipKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function2;

/**
 * Draws the action button built from the title, preview and close button lambdas.
 */
final class ProfileSelectorActionLambda extends Lambda implements Function2 {
    public static final ProfileSelectorActionLambda INSTANCE = new ProfileSelectorActionLambda();

    ProfileSelectorActionLambda() {
        super(2);
    }

    public final void renderActionButton(Composer composer, int changed) {
        // The body reads none of its own parameters, so it skips whenever the caller's flags
        // masked with 11 equal 2 and the composer allows skipping.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1357484061, changed, -1, "com.dana.kestrel.expense.ui.profileSelector.ComposableSingletons$ProfileSelectorKt.lambda-5.<anonymous> (ProfileSelector.kt:80)");
        }
        ProfileSelectorOnClickLambda accessor = ProfileSelectorOnClickLambda.INSTANCE;
        ProfileSelectorSingletons profileSelectorSingletons = ProfileSelectorSingletons.INSTANCE;
        // The getters are read at draw time, after the static block of ProfileSelectorSingletons
        // has filled lambda2 to lambda4. lambda3 (the preview) fills the leading icon and lambda4
        // (the close button) the trailing icon.
        ChipKt.AssistChip(accessor, profileSelectorSingletons.getLambda2(), null, false, profileSelectorSingletons.getLambda3(), profileSelectorSingletons.getLambda4(), null, null, null, null, null, null, null, composer, 221238, 0, 8140);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        renderActionButton((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
