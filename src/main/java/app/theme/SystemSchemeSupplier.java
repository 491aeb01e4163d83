/*
 * Supplies the default for CustomTheme's extended-colors local, used when a composable reads it
 * with no provider above it.
 */
package app.theme;

import app.compose.JavaCompose;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Default value of the extended colors composition local
final class SystemSchemeSupplier extends Lambda implements Function0 {
    public static final SystemSchemeSupplier INSTANCE = new SystemSchemeSupplier();
    
    SystemSchemeSupplier() {
        super(0);
    }
    
    @Override
    public final ExtendedColors invoke() {
        // Builds a new instance with both colors unspecified on each call, so such readers get no
        // real surface or content color.
        return new ExtendedColors(JavaCompose.unspecifiedColor(), JavaCompose.unspecifiedColor(), null);
    }
}
