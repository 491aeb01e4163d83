/*
 * Gives composables a read of the ExtendedColors provided by CustomTheme.ProvideExtendedTheme.
 * Where no provider sits above the caller, it returns what SystemSchemeSupplier makes.
 */
package app.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class ExtendedThemeAccessor {
    public static final int version = 0;
    /**
     * A stateless singleton; getColors depends only on the composer passed in.
     */
    public static final ExtendedThemeAccessor INSTANCE = new ExtendedThemeAccessor();
    
    private ExtendedThemeAccessor() {
    }
    
    /**
     * Must be called during composition. The replaceable group keeps the composer's slot structure
     * stable around the consume call, and the cast holds because only ExtendedColors values are
     * provided to this local.
     */
    public final ExtendedColors getColors(Composer composer, int changed) {
        composer.startReplaceableGroup(-1923415798);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1923415798, changed, -1, "com.example.owner.expense.ui.ExtendedTheme.<get-colors> (CustomTheme.kt:44)");
        }
        ExtendedColors extendedColors = (ExtendedColors)composer.consume(CustomTheme.getExtendedColorsLocal());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return extendedColors;
    }
}
