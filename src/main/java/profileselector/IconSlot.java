/*
 * Draws a profile's avatar as a 40 by 40 circle for the icon slot of a profile row.
 * ProfileItemContent builds it from the row's context and profile, and ProfileListItem invokes it
 * with a modifier that centers it vertically in its row. renderIcon either draws the avatar or
 * tells the composer to skip, depending on the change flags it receives.
 */
package profileselector;

import android.content.Context;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import app.profile.ui.ProfileData;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.draw.ClipKt;
import app.compose.JavaCompose;
import kotlin.jvm.internal.Intrinsics;

final class IconSlot extends Lambda implements Function3 {
    final Context context;
    final ProfileData profile;

    IconSlot(Context context, ProfileData profileData) {
        super(3);
        this.context = context;
        this.profile = profileData;
    }

    public final void renderIcon(Modifier modifier, Composer composer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        // When the caller's flags say nothing about the modifier (the bits in 14 are clear), the
        // composer compares it with the last composition and adds 4 for changed or 2 for
        // unchanged.
        if ((changed & 14) == 0) {
            dirty = changed | (composer.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Skipping needs dirty & 91 to equal 18, which is 2 from an unchanged modifier plus 16
        // from the caller. For example, flags 16 from ProfileListItem and the same modifier give
        // 18, so the body is skipped while the composer is skipping.
        if ((dirty & 91) != 18 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(607793836, changed, -1, "com.example.expense.ui.profileSelector.ProfileListView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ProfileListView.kt:52)");
            }
            Context context = this.context;
            String profileAvatar = profile.getProfileAvatar();
            Modifier clippedModifier = ClipKt.clip(Modifier.Companion, RoundedCornerShapeKt.getCircleShape());
            float iconSize = 40;
            // The caller's modifier is applied first, then the circle clip, then the 40 height and
            // width, so the avatar is cut to a circle of that size.
            ProfileIconKt.profileIcon(context, profileAvatar, modifier.then(JavaCompose.width(JavaCompose.height(clippedModifier, iconSize), iconSize)), composer, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override // Function3
    public Object invoke(Object modifier, Object composer, Object changed) {
        renderIcon((Modifier) modifier, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
