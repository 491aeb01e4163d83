/*
 * A two-argument composable body that shows the icon preview by calling
 * ProfileIconKt.profileIconPreview. ProfileSelectorSingletons wraps INSTANCE as lambda3, which
 * becomes the chip's leading icon.
 */
package profileselector;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function2;

/**
 * Shows the profile icon preview.
 */
final class ProfileSelectorPreviewLambda extends Lambda implements Function2 {
    public static final ProfileSelectorPreviewLambda INSTANCE = new ProfileSelectorPreviewLambda();

    ProfileSelectorPreviewLambda() {
        super(2);
    }

    public final void renderPreview(Composer composer, int changed) {
        // The body skips when the flags masked with 11 equal 2 and the composer allows skipping.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-669593619, changed, -1, "com.dana.kestrel.expense.ui.profileSelector.ComposableSingletons$ProfileSelectorKt.lambda-3.<anonymous> (ProfileSelector.kt:81)");
        }
        // Passing 0 as changed leaves the decision to profileIconPreview, which draws only when
        // changed is nonzero or the composer is not skipping.
        ProfileIconKt.profileIconPreview(composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        renderPreview((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
