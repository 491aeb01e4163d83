package app.theme;

import o0.p_2;

public final class ExtendedThemeAccessor {
    public static final int version = 0;
    public static final ExtendedThemeAccessor INSTANCE = new ExtendedThemeAccessor();
    
    private ExtendedThemeAccessor() {
    }
    
    public final ExtendedColors getColors(o0.m_2 composer, int changed) {
        composer.e(-1923415798);
        if (p_2.G()) {
            p_2.S(-1923415798, changed, -1, "com.example.owner.expense.ui.ExtendedTheme.<get-colors> (CustomTheme.kt:44)");
        }
        ExtendedColors extendedColors = (ExtendedColors)composer.o(CustomTheme.getExtendedColorsLocal());
        if (p_2.G()) {
            p_2.R();
        }
        composer.M();
        return extendedColors;
    }
}
