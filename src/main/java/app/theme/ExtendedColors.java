package app.theme;

import h1.q1_2;

import vb.g_2;

public final class ExtendedColors {
    private final long colorSurfaceContainerCustom;
    private final long colorOnSurfaceContainerCustom;
    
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
        if (!q1_2.q(colorSurfaceContainerCustom, extendedColors.colorSurfaceContainerCustom)) {
            return false;
        }
        if (!q1_2.q(colorOnSurfaceContainerCustom, extendedColors.colorOnSurfaceContainerCustom)) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        return (q1_2.w(this.colorSurfaceContainerCustom) * 31) + q1_2.w(this.colorOnSurfaceContainerCustom);
    }
    
    @Override
    public String toString() {
        return "ExtendedColors(colorSurfaceContainerCustom=" + q1_2.x(this.colorSurfaceContainerCustom) + ", colorOnSurfaceContainerCustom=" + q1_2.x(this.colorOnSurfaceContainerCustom) + ")";
    }

    public ExtendedColors(long colorSurfaceContainerCustom, long colorOnSurfaceContainerCustom, g_2 marker) {
        this(colorSurfaceContainerCustom, colorOnSurfaceContainerCustom);
    }
}
