package profileselector;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import modifier.j_2;

import h1.n0_2;

import ib.v_2;

import java.io.File;

import o0.g2_2;
import o0.m_2;
import o0.p_2;
import o0.q2_2;

import app.expense.ui.DrawableIds;

import vb.o_2;

import x.r_2;

public abstract class ProfileIconKt {
    public static final void profileIcon(final Context context, final String iconPath, final j_2 modifier, m_2 composer, int changed) {
        File file;
        o_2.f(context, "context");
        o_2.f(modifier, "modifier");
        m_2 restartComposer = composer.r(-22022937);
        if (p_2.G()) {
            p_2.S(-22022937, changed, -1, "com.dana.kestrel.expense.ui.profileSelector.ProfileIcon (ProfileIcon.kt:14)");
        }
        if (iconPath != null) {
            file = new File(iconPath);
        } else {
            file = null;
        }
        if (file != null && file.exists()) {
            restartComposer.e(816635185);
            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            o_2.e(bitmap, "decodeFile(iconFile.absolutePath)");
            r_2.b(n0_2.c(bitmap), "Image", modifier, null, null, 0.0f, null, 0, restartComposer, (changed & 896) | 56, 248);
        } else {
            restartComposer.e(816635383);
            int identifier;
            if (iconPath != null) {
                // Only non-blank names starting with "pattern" are looked up as drawables
                String patternName = null;
                if (!dc.f_2.l(iconPath) && dc.f_2.t(iconPath, "pattern", false, 2, null)) {
                    patternName = iconPath;
                }
                if (patternName != null) {
                    identifier = context.getResources().getIdentifier(patternName, "drawable", context.getPackageName());
                } else {
                    identifier = DrawableIds.closeIcon;
                }
            } else {
                identifier = DrawableIds.closeIcon;
            }
            r_2.a(z1.c_2.d(identifier, restartComposer, 0), "Image", modifier, null, null, 0.0f, null, restartComposer, (changed & 896) | 56, 120);
        }
        restartComposer.M();
        if (p_2.G()) {
            p_2.R();
        }
        q2_2 scope = restartComposer.x();
        if (scope != null) {
            final class ProfileIconRestart extends vb.p_2 implements ub.p_2 {
                ProfileIconRestart() {
                    super(2);
                }

                public final void recompose(m_2 innerComposer, int force) {
                    ProfileIconKt.profileIcon(context, iconPath, modifier, innerComposer, g2_2.a(changed | 1));
                }

                @Override
                public Object o(Object innerComposer, Object force) {
                    recompose((m_2) innerComposer, ((Number) force).intValue());
                    return v_2.a;
                }
            }
            scope.a(new ProfileIconRestart());
        }
    }

    public static final void profileIconPreview(m_2 composer, int changed) {
        m_2 restartComposer = composer.r(865157396);
        if (changed != 0 || !restartComposer.u()) {
            if (p_2.G()) {
                p_2.S(865157396, changed, -1, "com.dana.kestrel.expense.ui.profileSelector.ProfileIconPreview (ProfileIcon.kt:39)");
            }
            r_2.a(z1.c_2.d(DrawableIds.closeIcon, restartComposer, 0), "Close", ProfileModifiers.iconModifier(), null, null, 0.0f, null, restartComposer, 440, 120);
            if (p_2.G()) {
                p_2.R();
            }
        } else {
            restartComposer.z();
        }
        q2_2 scope = restartComposer.x();
        if (scope != null) {
            final class ProfileIconPreviewRestart extends vb.p_2 implements ub.p_2 {
                ProfileIconPreviewRestart() {
                    super(2);
                }

                public final void recompose(m_2 innerComposer, int force) {
                    ProfileIconKt.profileIconPreview(innerComposer, g2_2.a(changed | 1));
                }

                @Override
                public Object o(Object innerComposer, Object force) {
                    recompose((m_2) innerComposer, ((Number) force).intValue());
                    return v_2.a;
                }
            }
            scope.a(new ProfileIconPreviewRestart());
        }
    }
}
