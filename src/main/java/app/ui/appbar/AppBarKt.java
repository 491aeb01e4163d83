/*
 * Composable top app bar: AppBar notes which of its four arguments changed and skips when none
 * did. Otherwise it fills in defaults, reads colours from the extended theme and the Material
 * scheme, and hands topAppBar a title slot, a back-button slot and the actions slot. Both local
 * slot classes capture title, onClick and the adjusted modifier and flags. Afterwards a restart
 * lambda lets the composer rerun AppBar on its own.
 */
package app.ui.appbar;

import androidx.compose.foundation.layout.PaddingKt;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.TopAppBarColors;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Modifier;
import app.compose.ComposeJava;

import app.theme.ExtendedThemeAccessor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class AppBarKt {
    /**
     * title and onClick must be non-null. Bits 0 to 3 of defaultFlags (values 1, 2, 4, 8) mark
     * title, modifier, actions and onClick as defaulted. Only modifier and actions get real
     * defaults, Modifier.Companion and the empty actions slot.
     */
    public static final void AppBar(String title, Modifier modifier, Function3 actions, Function0 onClick, Composer composer, int changed, int defaultFlags) {
        Modifier modifier2;
        Function3 actionsComposable;
        int $dirty = changed;
        TopAppBarColors colors;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // The group opened here is closed by endRestartGroup on both the skip path and the draw
        // path.
        Composer $composer = composer.startRestartGroup(-1591416973);
        // Record which arguments changed so the body can be skipped when none did.
        if ((defaultFlags & 1) != 0) {
            // In $dirty each parameter owns three bits: title 1 to 3, modifier 4 to 6, actions 7
            // to 9 and onClick 10 to 12. A value of 2 means unchanged, 4 means changed and 6 means
            // static, so a defaulted title records 6.
            $dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            // The composer compares the value itself only when the caller's slot is 0 (unknown).
            $dirty = ($composer.changed(title) ? 4 : 2) | changed;
        }
        // The defaulted masks are kept so the real defaults are filled in later, and only on the
        // drawing path.
        int modifierDefaulted = defaultFlags & 2;
        if (modifierDefaulted != 0) {
            $dirty |= 48;
            modifier2 = modifier;
        } else if ((changed & 112) == 0) {
            modifier2 = modifier;
            $dirty |= $composer.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        int actionsDefaulted = defaultFlags & 4;
        if (actionsDefaulted != 0) {
            $dirty |= 384;
            actionsComposable = actions;
        } else if ((changed & 896) == 0) {
            actionsComposable = actions;
            // Function arguments are compared by instance with changedInstance rather than by
            // equality.
            $dirty |= $composer.changedInstance(actions) ? 256 : 128;
        } else {
            actionsComposable = actions;
        }
        if ((defaultFlags & 8) != 0) {
            $dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            $dirty |= $composer.changedInstance(onClick) ? 2048 : 1024;
        }
        // 5851 keeps bit 0 and each slot's low and high bits, and 1170 = 2 + 16 + 128 + 1024 is
        // the pattern for all four unchanged. Example: title unchanged (2), modifier defaulted
        // (48), actions unchanged (128) and onClick unchanged (1024) give 1202, and 1202 & 5851 =
        // 1170, so it skips.
        if (($dirty & 5851) == 1170 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (modifierDefaulted != 0) {
                modifier2 = Modifier.Companion;
            }
            if (actionsDefaulted != 0) {
                actionsComposable = AppBarComposables.instance.getEmptyActions();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1591416973, $dirty, -1, "com.caltetec.padmaja.expense.ui.components.AppBar (AppBar.kt:23)");
            }
            // Four colours come from the extended theme: the container uses its custom surface
            // container colour, and the title, navigation icon and action icons use the matching
            // on-colour. Only the scrolled container colour is the Material primary.
            ExtendedThemeAccessor extendedThemeAccessor = ExtendedThemeAccessor.INSTANCE;
            int themeVersion = ExtendedThemeAccessor.version;
            long containerColor = extendedThemeAccessor.getColors($composer, themeVersion).getColorSurfaceContainerCustom();
            long actionIconColor = extendedThemeAccessor.getColors($composer, themeVersion).getColorOnSurfaceContainerCustom();
            long titleColor = extendedThemeAccessor.getColors($composer, themeVersion).getColorOnSurfaceContainerCustom();
            long scrolledContainerColor = ComposeJava.getPrimary(MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable));
            long navigationIconColor = extendedThemeAccessor.getColors($composer, themeVersion).getColorOnSurfaceContainerCustom();
            colors = ComposeJava.topAppBarColors(containerColor, scrolledContainerColor, navigationIconColor, titleColor, actionIconColor, $composer, 0);
            // Copied into effectively final locals because modifier2 and $dirty are reassigned and
            // the local slot classes below must capture them.
            Modifier contentModifier = modifier2;
            int dirtyFlags = $dirty;
            final class AppBarContentSlot extends Lambda implements Function2 {
                AppBarContentSlot() {
                    super(2);
                }

                public final void content(Composer slotComposer, int slotChanged) {
                    if ((slotChanged & 11) == 2 && slotComposer.getSkipping()) {
                        slotComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(2104768559, slotChanged, -1, "com.caltetec.padmaja.expense.ui.components.AppBar.<anonymous> (AppBar.kt:25)");
                        }
                        // The caller's modifier is applied to the title text, not to the bar, with
                        // an extra 8 dp padding chained after it. dirtyFlags & 14 forwards title's
                        // three bits.
                        ComposeJava.text(title, contentModifier.then(ComposeJava.padding(Modifier.Companion, ComposeJava.dp(8), 0.0F, 0.0F, 0.0F)), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, slotComposer, dirtyFlags & 14, 0, 131068);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object object, Object object2) {
                    content((Composer) object, ((Number) object2).intValue());
                    return Unit.INSTANCE;
                }
            }
            final class NavigationIconSlot extends Lambda implements Function2 {
                NavigationIconSlot() {
                    super(2);
                }

                public final void content(Composer slotComposer, int slotChanged) {
                    if ((slotChanged & 11) == 2 && slotComposer.getSkipping()) {
                        slotComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1515038611, slotChanged, -1, "com.caltetec.padmaja.expense.ui.components.AppBar.<anonymous> (AppBar.kt:36)");
                        }
                        // dirtyFlags >> 9 & 14 moves onClick's bits 10 to 12 down into bits 1 to
                        // 3, the first-argument slot, and 1572864 marks the icon content as
                        // static.
                        IconButtonKt.IconButton(onClick, null, false, null, null, null, AppBarComposables.instance.getBackIcon(), slotComposer, dirtyFlags >> 9 & 14 | 1572864, 62);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object object, Object object2) {
                    content((Composer) object, ((Number) object2).intValue());
                    return Unit.INSTANCE;
                }
            }
            // $dirty << 3 & 7168 moves the actions bits into the fourth argument's slot. 390 = 6 +
            // 384 marks the title and navigation lambdas as static, and 82 = 2 + 16 + 64 defaults
            // the three null arguments.
            ComposeJava.topAppBar((Function2) ComposableLambdaKt.composableLambda($composer, 2104768559, true, new AppBarContentSlot()), null, (Function2) ComposableLambdaKt.composableLambda($composer, -1515038611, true, new NavigationIconSlot()), actionsComposable, null, colors, null, $composer, ($dirty << 3 & 7168) | 390, 82);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // On the skip path these still hold the caller's raw values, which may be null;
            // passing defaultFlags again lets the rerun substitute the defaults.
            Modifier restartModifier = modifier2;
            Function3 restartActions = actionsComposable;
            // Re-invokes AppBar with the same arguments when this scope recomposes.
            final class AppBarRecomposer extends Lambda implements Function2 {
                AppBarRecomposer() {
                    super(2);
                }

                public final void recompose(Composer slotComposer, int slotChanged) {
                    // changed | 1 sets bit 0 before updateChangedFlags, and the skip test above
                    // skips only when bit 0 of $dirty is clear.
                    AppBarKt.AppBar(title, restartModifier, restartActions, onClick, slotComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
                }

                @Override
                public Object invoke(Object object, Object object2) {
                    recompose((Composer) object, ((Number) object2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new AppBarRecomposer());
        }
    }
}
