/*
 * Adapts the row's click callback: invoke casts its argument to ProfileData, rejects null and
 * passes it to the wrapped onClick. ProfileItemContent keeps one remembered instance per onClick,
 * so the same object is reused across recompositions.
 */
package profileselector;

import app.profile.ui.ProfileData;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

final class ProfileClickForwarder extends Lambda implements Function1 {
    final Function1 onClick;

    ProfileClickForwarder(Function1 onClick) {
        super(1);
        this.onClick = onClick;
    }

    public final void onProfileClick(ProfileData it) {
        Intrinsics.checkNotNullParameter(it, "it");
        onClick.invoke(it);
    }

    @Override // Function1
    public Object invoke(Object profile) {
        onProfileClick((ProfileData) profile);
        return Unit.INSTANCE;
    }
}
