/*
 * Renders a dismissible message banner with Jetpack Compose. When visible is true it emits a row
 * filled with one of two fixed colors: the content text takes 90% of the width, and a close button
 * taking 10% calls onDismiss. When visible is false it emits nothing. A restart callback
 * re-invokes Banner with the same arguments so the runtime can recompose this call alone.
 */
package app.ui.banner;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.material3.IconButtonKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.compose.ComposeJava;
import app.compose.JavaCompose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class BannerKt {
    public static final void Banner(final boolean visible, final String content, final Function0 onDismiss, Composer parentComposer, final int changed) {
        int dirty = changed;
        Composer composer = parentComposer.startRestartGroup(383670163);
        // Each parameter owns a 3-bit slot in the mask (visible 14, content 112, onDismiss 896).
        // When the caller left a slot at zero, the composer is asked whether the value changed,
        // and 4 (changed) or 2 (unchanged) is recorded, shifted into that slot.
        if ((changed & 14) == 0) {
            dirty |= composer.changed(visible) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.changed(content) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 256 : 128;
        }
        // 731 selects two bits of each of the three slots, and 146 equals 2 + 16 + 128. So the
        // body is skipped only when every parameter is unchanged and the composer allows skipping.
        if ((dirty & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(383670163, dirty, -1, "com.example.expense.ui.prominentfeature.Banner (Banner.kt:21)");
            }
            final long backgroundColor = ColorKt.Color(4293387694L);
            final long textColor = ColorKt.Color(4282992927L);
            // The two colors trade roles together when isSystemInDarkTheme is true, so the text
            // color is always the other of the two colors from the fill.
            final long containerColor = DarkThemeKt.isSystemInDarkTheme(composer, 0) ? textColor : backgroundColor;
            final long contentColor = DarkThemeKt.isSystemInDarkTheme(composer, 0) ? backgroundColor : textColor;
            if (visible) {
                Modifier.Companion modifierCompanion = Modifier.Companion;
                Modifier rowModifier = ComposeJava.background(modifierCompanion, containerColor, RectangleShapeKt.getRectangleShape());
                // Horizontal row: message text (90% width) and close button (10% width)
                composer.startReplaceableGroup(693286680);
                MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
                composer.startReplaceableGroup(-1323940314);
                int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                Function0 nodeFactory = nodeCompanion.getConstructor();
                Function3 materializer = LayoutKt.modifierMaterializerOf(rowModifier);
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                // On first insertion a new layout node is built from the factory. On later passes
                // the existing node is reused, and only the measure policy, locals and changed key
                // hash are written into it.
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Composer updater = ComposeJava.updater(composer);
                ComposeJava.updaterSet(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
                ComposeJava.updaterSet(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
                if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                    updater.updateRememberedValue(compositeKeyHash);
                    updater.apply(compositeKeyHash, setCompositeKeyHash);
                }
                materializer.invoke(JavaCompose.skippableUpdater(composer), composer, 0);
                composer.startReplaceableGroup(2058660585);
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                Modifier textModifier = rowScope.weight(modifierCompanion, 0.9F, true);
                float padding = 16;
                float top = ComposeJava.dp(padding);
                float start = ComposeJava.dp(padding);
                float bottom = ComposeJava.dp(padding);
                // (dirty >> 3) & 14 moves content's slot (16/32/64) down to the first slot
                // (2/4/8), so the text call learns whether its text argument changed.
                ComposeJava.text(content, ComposeJava.padding(textModifier, start, top, ComposeJava.dp(8), bottom), contentColor, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, (dirty >> 3) & 14, 0, 131064);
                composer.startReplaceableGroup(1157296644);
                boolean dismissChanged = composer.changed(onDismiss);
                Object dismissAction = composer.rememberedValue();
                // The wrapper around onDismiss is remembered in the composition. It is rebuilt
                // only when onDismiss changed or the slot is still empty, so otherwise the button
                // receives the same instance each pass.
                if (dismissChanged || dismissAction == Composer.Companion.getEmpty()) {
                    final class DismissCallback extends Lambda implements Function0 {
                        DismissCallback() {
                            super(0);
                        }

                        public final void dismiss() {
                            onDismiss.invoke();
                        }

                        @Override
                        public Object invoke() {
                            dismiss();
                            return Unit.INSTANCE;
                        }
                    }
                    dismissAction = new DismissCallback();
                    composer.updateRememberedValue(dismissAction);
                }
                composer.endReplaceableGroup();
                IconButtonKt.IconButton((Function0) dismissAction,
                        ComposeJava.padding(rowScope.weight(modifierCompanion, 0.1F, true), 0.0F,
                        ComposeJava.dp(4), ComposeJava.dp(padding), 0.0F), false, null, null, null, ComposableSingletons.INSTANCE.getCloseIconLambda(), composer, 1572864, 60);
                // These calls close, in reverse order, the groups opened above; each start above
                // needs its matching end here.
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            final class RecomposeCallback extends Lambda implements Function2 {
                RecomposeCallback() {
                    super(2);
                }

                public final void recompose(Composer restartComposer, int restartChanged) {
                    // Replays the call with the caller's original mask with bit 0 set, not the
                    // computed dirty mask.
                    BannerKt.Banner(visible, content, onDismiss, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    recompose((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new RecomposeCallback());
        }
    }
}
