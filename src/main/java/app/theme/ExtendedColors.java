/*
 * An immutable pair of packed colors, a surface container color and the color drawn on it,
 * compared by value. Equality, hashing and string form all use both longs, so two instances built
 * from equal colors can stand in for each other as composition-local values.
 */
package app.theme;

import app.compose.ComposeJava;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ExtendedColors {
    private final long colorSurfaceContainerCustom;
    private final long colorOnSurfaceContainerCustom;
    
    /**
     * Only reachable through the public constructor below, which ignores its marker argument;
     * callers in this package pass null.
     */
    private ExtendedColors(long colorSurfaceContainerCustom, long colorOnSurfaceContainerCustom) {
        this.colorSurfaceContainerCustom = colorSurfaceContainerCustom;
        this.colorOnSurfaceContainerCustom = colorOnSurfaceContainerCustom;
    }
    
    public final long getColorOnSurfaceContainerCustom() {
        return this.colorOnSurfaceContainerCustom;
    }
    
    public final long getColorSurfaceContainerCustom() {
        return this.colorSurfaceContainerCustom;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExtendedColors)) {
            return false;
        }
        ExtendedColors extendedColors = (ExtendedColors) other;
        // Compares the raw packed longs, so two colors are equal only if every bit of their
        // encoding matches.
        if (colorSurfaceContainerCustom != extendedColors.colorSurfaceContainerCustom) {
            return false;
        }
        if (colorOnSurfaceContainerCustom != extendedColors.colorOnSurfaceContainerCustom) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        // Combines the two hashes as 31 times the first plus the second, so swapping the two
        // colors usually gives a different hash.
        return (Long.hashCode(this.colorSurfaceContainerCustom) * 31) + Long.hashCode(this.colorOnSurfaceContainerCustom);
    }
    
    @Override
    public String toString() {
        return "ExtendedColors(colorSurfaceContainerCustom=" + ComposeJava.colorToString(this.colorSurfaceContainerCustom) + ", colorOnSurfaceContainerCustom=" + ComposeJava.colorToString(this.colorOnSurfaceContainerCustom) + ")";
    }

    public ExtendedColors(long colorSurfaceContainerCustom, long colorOnSurfaceContainerCustom, DefaultConstructorMarker marker) {
        this(colorSurfaceContainerCustom, colorOnSurfaceContainerCustom);
    }
}
