/*
 * A two-argument composable body that renders one ProfileListItem from a fixed sample profile with
 * the text "No accounts found". It passes the close-icon wrapper from
 * ProfileListViewSingletons.getLambda1 and ItemClickNoOpLambda as the remaining content and click
 * arguments. ProfileListViewSingletons wraps INSTANCE under the key traced here.
 */
package profileselector;

import app.profile.ui.ProfileData;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function2;

/**
 * Preview of a profile list item with no accounts.
 */
final class NoAccountsLambda extends Lambda implements Function2 {
    public static final NoAccountsLambda INSTANCE = new NoAccountsLambda();

    NoAccountsLambda() {
        super(2);
    }

    public final void renderNoAccountsMessage(Composer composer, int changed) {
        // The body reads none of its own parameters, so only the caller's flags masked with 11 and
        // the composer's skipping state decide whether drawing is skipped.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2137041699, changed, -1, "com.dana.kestrel.expense.ui.profileSelector.ComposableSingletons$ProfileListViewKt.lambda-2.<anonymous> (ProfileListView.kt:148)");
        }
        // The sample profile has id 0 and fixed strings, with the icon value "pattern2". The flags
        // argument ORs ProfileData.FIELD_COUNT into the fixed bits 0xdb0.
        ProfileListViewKt.ProfileListItem(new ProfileData(0L, "Profile purpose", "Profile name", "Additional info", "Default", "pattern2", 0), "No accounts found", ProfileListViewSingletons.INSTANCE.getLambda1(), ItemClickNoOpLambda.INSTANCE, composer, ProfileData.FIELD_COUNT | 0xdb0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        renderNoAccountsMessage((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
