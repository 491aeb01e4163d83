/*
 * Picks the extra theme colors and places them in the composition alongside a Material color
 * scheme. There is one ExtendedColors per named theme, each built at class initialisation from a
 * color and an on-color read from a Theme scheme. selectColors maps a stored theme name to one of
 * these, and resolveColors feeds it the saved setting with a light or dark fallback.
 * ProvideExtendedTheme puts the chosen value into extendedColorsLocal and wraps its content in
 * MaterialTheme. ExtendedThemeAccessor.getColors reads that local back, and SystemSchemeSupplier
 * supplies its value when nothing was provided.
 */
package app.theme;

import android.content.Context;

import com.caltetec.padmaja.expense.SettingsStore;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.ColorKt;

import app.compose.ComposeJava;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class CustomTheme {
    /**
     * A static composition local does not track which composables read it, so providing a
     * different ExtendedColors recomposes the whole provided subtree.
     */
    private static final ProvidableCompositionLocal extendedColorsLocal = CompositionLocalKt.staticCompositionLocalOf(SystemSchemeSupplier.INSTANCE);
    /**
     * The trailing null fills the marker parameter of ExtendedColors' public constructor. The
     * Theme scheme getters run during this class's initialisation, so those schemes must be usable
     * by then.
     */
    private static final ExtendedColors lightColors = new ExtendedColors(ColorKt.Color(4285318335L), ComposeJava.getOnPrimary(Theme.getLightScheme()), null);
    /**
     * Dark and cream take the scheme's onSurface color for text, while the other five themes take
     * onPrimary.
     */
    private static final ExtendedColors darkColors = new ExtendedColors(ColorPalette.getShadeG(), ComposeJava.getOnSurface(Theme.getDarkScheme()), null);
    private static final ExtendedColors seaColors = new ExtendedColors(ColorKt.Color(4285903804L), ComposeJava.getOnPrimary(Theme.getSeaScheme()), null);
    private static final ExtendedColors lemonColors = new ExtendedColors(ColorKt.Color(4279147175L), ComposeJava.getOnPrimary(Theme.getLemonBluesScheme()), null);
    private static final ExtendedColors creamColors = new ExtendedColors(ColorKt.Color(4294036650L), ComposeJava.getOnSurface(Theme.getCreamOreoScheme()), null);
    private static final ExtendedColors greenAshColors = new ExtendedColors(ColorKt.Color(4288585374L), ComposeJava.getOnPrimary(Theme.getGreenAshScheme()), null);
    private static final ExtendedColors nightSkyColors = new ExtendedColors(ColorKt.Color(4278525502L), ComposeJava.getOnPrimary(Theme.getNightSkyScheme()), null);
    
    /**
     * Follows the Compose calling convention: changed packs three bits per parameter, with 14 for
     * colorScheme, 112 for extendedColors and 896 for content, and bit 0 forces recomposition.
     */
    public static final void ProvideExtendedTheme(ColorScheme colorScheme, ExtendedColors extendedColors, Function2 content, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(colorScheme, "colorScheme");
        Intrinsics.checkNotNullParameter(extendedColors, "extendedColors");
        Intrinsics.checkNotNullParameter(content, "content");
        int dirty;
        Composer composerImpl = composer.startRestartGroup(1067877657);
        // When the caller's bits for a parameter are unknown, the composer is asked instead: 4, 32
        // or 256 marks a changed argument, and 2, 16 or 128 an unchanged one.
        if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(colorScheme) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerImpl.changed(extendedColors) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 256 : 128;
        }
        int dirtyCopy = dirty;
        // Skip recomposition when no argument changed and skipping is allowed
        if ((dirty & 731) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1067877657, dirtyCopy, -1, "com.example.owner.expense.ui.ExtendedTheme (CustomTheme.kt:26)");
            }
            final class ThemeContent extends Lambda implements Function2 {
                ThemeContent() {
                    super(2);
                }
                
                public final void invoke(Composer innerComposer, int innerChanged) {
                    // The inner lambda has no parameters of its own, so a masked value of 2 means
                    // nothing changed and it can skip.
                    if ((innerChanged & 11) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(2128480729, innerChanged, -1, "com.example.owner.expense.ui.ExtendedTheme.<anonymous> (CustomTheme.kt:31)");
                        }
                        ColorScheme scheme = colorScheme;
                        Function2 innerContent = content;
                        int innerDirty = dirtyCopy;
                        // The colorScheme bits pass through unchanged as MaterialTheme's first
                        // parameter. Shifting left by 3 moves content's bits from 896 to 7168, its
                        // fourth parameter slot. The default mask 6 tells MaterialTheme to use its
                        // defaults for the second and third parameters.
                        MaterialThemeKt.MaterialTheme(scheme, null, null, innerContent, innerComposer, (innerDirty & 14) | ((innerDirty << 3) & 7168), 6);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }
                
                @Override
                public Object invoke(Object first, Object second) {
                    invoke((Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The inner lambda is remembered under the same key used in its trace, so
            // MaterialTheme sees the provided ExtendedColors in scope.
            CompositionLocalKt.CompositionLocalProvider(extendedColorsLocal.provides(extendedColors), (Function2) ComposableLambdaKt.composableLambda(composerImpl, 2128480729, true, new ThemeContent()), composerImpl, ProvidedValue.$stable | 0 | 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup must pair with the startRestartGroup above on both the skip path and the
        // compose path, or the group structure breaks.
        ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            final class ThemeUpdate extends Lambda implements Function2 {
                ThemeUpdate() {
                    super(2);
                }
                
                public final void invoke(Composer innerComposer, int innerChanged) {
                    // On a restart the same three arguments are replayed, and setting bit 0 of
                    // changed forces this call to recompose instead of skipping.
                    CustomTheme.ProvideExtendedTheme(colorScheme, extendedColors, content, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
                
                @Override
                public Object invoke(Object first, Object second) {
                    invoke((Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            updateScope.updateScope(new ThemeUpdate());
        }
    }
    
    /**
     * Builds a new SettingsStore and reads the theme setting on every call. Any name that
     * selectColors does not know falls back to darkColors when isDark is true and to lightColors
     * otherwise; for example, "Sea" gives seaColors whatever isDark is.
     */
    public static final ExtendedColors resolveColors(Context context, boolean isDark) {
        Intrinsics.checkNotNullParameter(context, "context");
        return selectColors(
                new SettingsStore(context).getString(SettingsStore.ChangeKey.THEME_SETTING),
                isDark ? darkColors : lightColors
        );
    }
    
    public static final ExtendedColors getDarkColors() {
        return darkColors;
    }
    
    public static final ExtendedColors getLightColors() {
        return lightColors;
    }
    
    /**
     * Matching is exact and case-sensitive, so "sea" returns systemScheme. "Original Dark" and
     * "Dark" both give darkColors, and "Original" and "Light" both give lightColors. A null
     * themeSetting throws before the switch runs.
     */
    public static final ExtendedColors selectColors(String themeSetting, ExtendedColors systemScheme) {
        Intrinsics.checkNotNullParameter(themeSetting, "themeSetting");
        Intrinsics.checkNotNullParameter(systemScheme, "systemScheme");
        return switch (themeSetting) {
            case "Original Dark", "Dark" -> darkColors;
            case "Original", "Light" -> lightColors;
            case "Sea" -> seaColors;
            case "Cream n Oreo" -> creamColors;
            case "Lemon Blues" -> lemonColors;
            case "GreenAsh" -> greenAshColors;
            case "Night Sky" -> nightSkyColors;
            default -> systemScheme;
        };
    }
    
    public static final ProvidableCompositionLocal getExtendedColorsLocal() {
        return extendedColorsLocal;
    }
}
