package app.theme;

import android.content.Context;

import com.caltetec.padmaja.expense.SettingsStore;

import h1.s1_2;

import ib.v_2;

import m0.h0_2;
import m0.m_2;

import o0.c2_2;
import o0.d2_2;
import o0.g2_2;
import o0.q2_2;
import o0.w_2;

import ub.p_2;

import vb.o_2;

import w0.c_2;

public abstract class CustomTheme {
    private static final c2_2 extendedColorsLocal = w_2.e(SystemSchemeSupplier.INSTANCE);
    private static final ExtendedColors lightColors = new ExtendedColors(s1_2.d(4285318335L), Theme.getLightScheme().p(), null);
    private static final ExtendedColors darkColors = new ExtendedColors(ColorPalette.getShadeG(), Theme.getDarkScheme().t(), null);
    private static final ExtendedColors seaColors = new ExtendedColors(s1_2.d(4285903804L), Theme.getSeaScheme().p(), null);
    private static final ExtendedColors lemonColors = new ExtendedColors(s1_2.d(4279147175L), Theme.getLemonBluesScheme().p(), null);
    private static final ExtendedColors creamColors = new ExtendedColors(s1_2.d(4294036650L), Theme.getCreamOreoScheme().t(), null);
    private static final ExtendedColors greenAshColors = new ExtendedColors(s1_2.d(4288585374L), Theme.getGreenAshScheme().p(), null);
    private static final ExtendedColors nightSkyColors = new ExtendedColors(s1_2.d(4278525502L), Theme.getNightSkyScheme().p(), null);
    
    public static final void ProvideExtendedTheme(m_2 colorScheme, ExtendedColors extendedColors, p_2 content, o0.m_2 composer, int changed) {
        o_2.f(colorScheme, "colorScheme");
        o_2.f(extendedColors, "extendedColors");
        o_2.f(content, "content");
        int dirty;
        o0.m_2 composerImpl = composer.r(1067877657);
        if ((changed & 14) == 0) {
            dirty = (composerImpl.Q(colorScheme) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerImpl.Q(extendedColors) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composerImpl.l(content) ? 256 : 128;
        }
        int dirtyCopy = dirty;
        // Skip recomposition when no argument changed and skipping is allowed
        if ((dirty & 731) == 146 && composerImpl.u()) {
            composerImpl.z();
        } else {
            if (o0.p_2.G()) {
                o0.p_2.S(1067877657, dirtyCopy, -1, "com.example.owner.expense.ui.ExtendedTheme (CustomTheme.kt:26)");
            }
            final class ThemeContent extends vb.p_2 implements p_2 {
                ThemeContent() {
                    super(2);
                }
                
                public final void invoke(o0.m_2 innerComposer, int innerChanged) {
                    if ((innerChanged & 11) == 2 && innerComposer.u()) {
                        innerComposer.z();
                    } else {
                        if (o0.p_2.G()) {
                            o0.p_2.S(2128480729, innerChanged, -1, "com.example.owner.expense.ui.ExtendedTheme.<anonymous> (CustomTheme.kt:31)");
                        }
                        m_2 scheme = colorScheme;
                        p_2 innerContent = content;
                        int innerDirty = dirtyCopy;
                        h0_2.a(scheme, null, null, innerContent, innerComposer, (innerDirty & 14) | ((innerDirty << 3) & 7168), 6);
                        if (o0.p_2.G()) {
                            o0.p_2.R();
                        }
                    }
                }
                
                @Override
                public Object o(Object first, Object second) {
                    invoke((o0.m_2) first, ((Number) second).intValue());
                    return v_2.a;
                }
            }
            w_2.a(extendedColorsLocal.c(extendedColors), c_2.b(composerImpl, 2128480729, true, new ThemeContent()), composerImpl, d2_2.d | 0 | 48);
            if (o0.p_2.G()) {
                o0.p_2.R();
            }
        }
        q2_2 updateScope = composerImpl.x();
        if (updateScope != null) {
            final class ThemeUpdate extends vb.p_2 implements p_2 {
                ThemeUpdate() {
                    super(2);
                }
                
                public final void invoke(o0.m_2 innerComposer, int innerChanged) {
                    CustomTheme.ProvideExtendedTheme(colorScheme, extendedColors, content, innerComposer, g2_2.a(changed | 1));
                }
                
                @Override
                public Object o(Object first, Object second) {
                    invoke((o0.m_2) first, ((Number) second).intValue());
                    return v_2.a;
                }
            }
            updateScope.a(new ThemeUpdate());
        }
    }
    
    public static final ExtendedColors resolveColors(Context context, boolean isDark) {
        o_2.f(context, "context");
        return selectColors(
                new SettingsStore(context).getSetting(SettingsStore.ChangeKey.THEME_SETTING),
                isDark ? darkColors : lightColors
        );
    }
    
    public static final ExtendedColors getDarkColors() {
        return darkColors;
    }
    
    public static final ExtendedColors getLightColors() {
        return lightColors;
    }
    
    public static final ExtendedColors selectColors(String themeSetting, ExtendedColors systemScheme) {
        o_2.f(themeSetting, "themeSetting");
        o_2.f(systemScheme, "systemScheme");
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
    
    public static final c2_2 getExtendedColorsLocal() {
        return extendedColorsLocal;
    }
}
