/*
 * Renders a profile icon from one of three sources, tried in order. First a bitmap decoded from
 * the file at iconPath, when that file exists and decodes. Next a drawable looked up by name, when
 * iconPath is non-blank and starts with "pattern". Otherwise the closeIcon drawable. Both
 * functions run inside a restart group and, when the composer returns a scope, register a lambda
 * that calls the same function again. profileIconPreview always draws closeIcon with the shared
 * icon modifier.
 */
package profileselector;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;

import kotlin.Unit;

import java.io.File;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;

import app.expense.ui.DrawableIds;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import app.compose.JavaCompose;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public abstract class ProfileIconKt {
    /**
     * context supplies the resources and package name for the drawable lookup. iconPath may be
     * null, but context and modifier must not be.
     */
    public static final void profileIcon(final Context context, final String iconPath, final Modifier modifier, Composer composer, int changed) {
        File file;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        // Every path has to reach the single endRestartGroup below, which is why neither branch
        // returns early.
        Composer restartComposer = composer.startRestartGroup(-22022937);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-22022937, changed, -1, "com.dana.kestrel.expense.ui.profileSelector.ProfileIcon (ProfileIcon.kt:14)");
        }
        if (iconPath != null) {
            file = new File(iconPath);
        } else {
            file = null;
        }
        Bitmap bitmap = null;
        // A missing file leaves bitmap null. decodeFile also returns null for data it cannot
        // decode, and both cases fall through to the drawable branch.
        if (file != null && file.exists()) {
            bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        }
        if (bitmap != null) {
            // Each branch opens a replaceable group under its own key, so switching between bitmap
            // and drawable replaces the slots instead of reusing them. The one endReplaceableGroup
            // after the if/else closes whichever group was opened.
            restartComposer.startReplaceableGroup(816635185);
            Intrinsics.checkNotNullExpressionValue(bitmap, "decodeFile(iconFile.absolutePath)");
            // Only the caller's bits under mask 896 are forwarded, ORed with 56.
            JavaCompose.Image(AndroidImageBitmap_androidKt.asImageBitmap(bitmap), "Image", modifier, null, null, 0.0f, null, 0, restartComposer, (changed & 896) | 56, 248);
        } else {
            restartComposer.startReplaceableGroup(816635383);
            int identifier;
            if (iconPath != null) {
                // Only non-blank names starting with "pattern" are looked up as drawables
                String patternName = null;
                // The prefix test passes false for ignoreCase, so it is case-sensitive. For
                // example, "pattern2" is looked up, while "Pattern2" or "   " falls back to
                // closeIcon.
                if (!StringsKt.isBlank(iconPath) && StringsKt.startsWith(iconPath, "pattern", false)) {
                    patternName = iconPath;
                }
                if (patternName != null) {
                    // getIdentifier returns 0 when no drawable of that name exists in the app's
                    // package, and the result goes straight to painterResource.
                    identifier = context.getResources().getIdentifier(patternName, "drawable", context.getPackageName());
                } else {
                    identifier = DrawableIds.closeIcon;
                }
            } else {
                identifier = DrawableIds.closeIcon;
            }
            ImageKt.Image(PainterResources_androidKt.painterResource(identifier, restartComposer, 0), "Image", modifier, null, null, 0.0f, null, restartComposer, (changed & 896) | 56, 120);
        }
        restartComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // A null scope means nothing needs to rerun this call. Otherwise the scope is given a
        // lambda that repeats the call with the captured context, path and modifier.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class ProfileIconRestart extends Lambda implements Function2 {
                ProfileIconRestart() {
                    super(2);
                }

                public final void recompose(Composer innerComposer, int force) {
                    // Reruns pass changed with bit 1 set through updateChangedFlags, and the force
                    // argument is not used.
                    ProfileIconKt.profileIcon(context, iconPath, modifier, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object innerComposer, Object force) {
                    recompose((Composer) innerComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new ProfileIconRestart());
        }
    }

    public static final void profileIconPreview(Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(865157396);
        // With changed 0 and a skipping composer the preview skips, since it has no inputs. Any
        // nonzero changed forces it to draw.
        if (changed != 0 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(865157396, changed, -1, "com.dana.kestrel.expense.ui.profileSelector.ProfileIconPreview (ProfileIcon.kt:39)");
            }
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.closeIcon, restartComposer, 0), "Close", ProfileModifiers.iconModifier(), null, null, 0.0f, null, restartComposer, 440, 120);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class ProfileIconPreviewRestart extends Lambda implements Function2 {
                ProfileIconPreviewRestart() {
                    super(2);
                }

                public final void recompose(Composer innerComposer, int force) {
                    // Like the profileIcon rerun, this ORs 1 into the original changed and ignores
                    // force.
                    ProfileIconKt.profileIconPreview(innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object innerComposer, Object force) {
                    recompose((Composer) innerComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new ProfileIconPreviewRestart());
        }
    }
}
