/*
 * Composes the content of one lazy list item. It normalizes the profile's default marker, picks an
 * optional hint string, and passes the profile, the hint, an IconSlot and a click forwarder to
 * ProfileListItem. ProfileListView creates one instance per profile and registers it under the
 * same key that is traced here. All fields are fixed at construction, so a different profile or
 * callback needs a new instance.
 */
package profileselector;

import android.content.Context;

import app.profile.ui.ProfileData;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import app.expense.ui.StringIds;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.internal.Intrinsics;

final class ProfileItemContent extends Lambda implements Function3 {
    final ProfileData profile;
    final String defaultText;
    final boolean showHint;
    final Context context;
    final Function1 onClick;
    final int changed;

    ProfileItemContent(ProfileData profile, String defaultText, boolean showHint, Context context, Function1 onClick, int changed) {
        super(3);
        this.profile = profile;
        this.defaultText = defaultText;
        this.showHint = showHint;
        this.context = context;
        this.onClick = onClick;
        this.changed = changed;
    }

    public final void renderProfileRow(LazyItemScope item, Composer composer, int changedFlags) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // The row is skipped only when changedFlags & 81 equals 16 and the composer is skipping.
        // No argument is checked here, so the decision rests entirely on the flags the list passes
        // in.
        if ((changedFlags & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1324287752, changedFlags, -1, "com.example.expense.ui.profileSelector.ProfileListView.<anonymous>.<anonymous>.<anonymous> (ProfileListView.kt:44)");
            }
            // The shared profile object itself is rewritten here, before ProfileListItem reads
            // getDefaultIndicator. For example, "y" becomes defaultText on the first pass and, now
            // equal to defaultText, keeps it on later passes, while any other value becomes an
            // empty string.
            ProfileData currentProfile = profile;
            // Only a profile flagged "y", or already showing the label, shows the default label.
            currentProfile.setDefaultIndicator(Intrinsics.areEqual(currentProfile.getDefaultIndicator(), "y") || Intrinsics.areEqual(currentProfile.getDefaultIndicator(), defaultText) ? defaultText : "");
            // A null hint makes ProfileListItem leave out its hint row.
            String hint = showHint ? context.getString(StringIds.empty_profile_hint) : null;
            ProfileData itemProfile = profile;
            ComposableLambda iconContent = ComposableLambdaKt.composableLambda(composer, 607793836, true, new IconSlot(context, itemProfile));
            Function1 clickHandler = onClick;
            // A new ProfileClickForwarder is made only when the callback changes or the remembered
            // slot is still empty. Reusing the same instance lets ProfileListItem's instance check
            // on onClick report it as unchanged.
            composer.startReplaceableGroup(1157296644);
            boolean clickChanged = composer.changed(clickHandler);
            Object forwarder = composer.rememberedValue();
            if (clickChanged || forwarder == Composer.Companion.getEmpty()) {
                forwarder = new ProfileClickForwarder(clickHandler);
                composer.updateRememberedValue(forwarder);
            }
            composer.endReplaceableGroup();
            // The 384 fills the icon slot of ProfileListItem's flags. That slot is then nonzero,
            // so ProfileListItem does not query the icon, and its 128 bit counts the icon as
            // unchanged in the skip test.
            ProfileListViewKt.ProfileListItem(itemProfile, hint, iconContent, (Function1) forwarder, composer, ProfileData.FIELD_COUNT | 384);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override // Function3
    public Object invoke(Object scope, Object composer, Object changedFlags) {
        renderProfileRow((LazyItemScope) scope, (Composer) composer, ((Number) changedFlags).intValue());
        return Unit.INSTANCE;
    }
}
