/*
 * A one-argument click callback that checks the clicked profile is non-null and otherwise does
 * nothing. It is shared through INSTANCE.
 */
package profileselector;

import app.profile.ui.ProfileData;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Click handler that ignores the clicked profile.
 */
final class ItemClickNoOpLambda extends Lambda implements Function1 {
    public static final ItemClickNoOpLambda INSTANCE = new ItemClickNoOpLambda();

    ItemClickNoOpLambda() {
        super(1);
    }

    public final void onItemClick(ProfileData profile) {
        // A null profile throws here. Any other profile returns with no effect, so clicks are
        // ignored.
        Intrinsics.checkNotNullParameter(profile, "it");
    }

    @Override
    public Object invoke(Object profile) {
        onItemClick((ProfileData) profile);
        return Unit.INSTANCE;
    }
}
