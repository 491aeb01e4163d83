/*
 * A three-argument composable body that draws the closeIcon drawable as an image described as
 * "Close". It chains the caller's modifier after the shared icon modifier, which has first been
 * passed through JavaCompose.height with 40. invoke unboxes the generic arguments and hands them
 * to renderCloseIcon. ProfileListViewSingletons wraps INSTANCE under the same key that
 * renderCloseIcon passes to traceEventStart.
 */
package profileselector;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import app.expense.ui.DrawableIds;

import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import app.compose.JavaCompose;

/**
 * Draws the close icon of a profile list item.
 */
final class CloseIconLambda extends Lambda implements Function3 {
    /**
     * The lambda keeps no state, so this one instance is shared by every use.
     */
    public static final CloseIconLambda INSTANCE = new CloseIconLambda();

    CloseIconLambda() {
        // Declares an arity of three, matching the three arguments of invoke.
        super(3);
    }

    public final void renderCloseIcon(Modifier modifier, Composer composer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        // When the caller's flags under mask 14 are clear, the composer is asked whether modifier
        // changed, adding 4 if it did and 2 if not. Otherwise the caller's flags are kept as
        // given.
        if ((changed & 14) == 0) {
            dirty = changed | (composer.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Skips only when dirty masked with 91 equals 18 and the composer allows skipping. For
        // example, changed 0 with an unchanged modifier gives dirty 2, and (2 & 91) ^ 18 is 16, so
        // drawing still runs.
        if (((dirty & 91) ^ 18) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-948100735, changed, -1, "com.dana.kestrel.expense.ui.profileSelector.ComposableSingletons$ProfileListViewKt.lambda-1.<anonymous> (ProfileListView.kt:159)");
        }
        // The caller's modifier is appended with then, so it comes after the height set on the
        // shared icon modifier.
        ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.closeIcon, composer, 0), "Close", JavaCompose.height(ProfileModifiers.iconModifier(), 40).then(modifier), null, null, 0.0f, null, composer, 56, 120);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        // A third argument that is not a Number fails with ClassCastException before anything is
        // drawn.
        renderCloseIcon((Modifier) modifier, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
