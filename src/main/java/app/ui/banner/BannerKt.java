/*
 * Renders a dismissible message banner with Jetpack Compose. When visible is true it emits a row
 * filled with one of two fixed colors: the content text takes 90% of the width, and a close button
 * taking 10% calls onDismiss. When visible is false it emits nothing. A restart callback
 * re-invokes Banner with the same arguments so the runtime can recompose this call alone.
 */
package app.ui.banner;

import a0.k0_2;
import a0.l0_2;
import a0.n0_2;

import androidx.compose.foundation.c_2;

import modifier.j_2;

import h1.s1_2;

import ib.v_2;

import m0.c0_2;
import m0.u0_2;

import o0.f_2;
import o0.g2_2;
import o0.m_2;
import o0.p_2;
import o0.q2_2;
import o0.s2_2;
import o0.w3_2;
import o0.x_2;

import u1.g0_2;
import u1.w_2;

import ub.a_2;
import ub.q_2;

import vb.o_2;

import w1.g_2;

import x.i_2;

public abstract class BannerKt {
    public static final void Banner(final boolean visible, final String content, final a_2 onDismiss, m_2 parentComposer, final int changed) {
        int dirty = changed;
        m_2 composer = parentComposer.r(383670163);
        // Each parameter owns a 3-bit slot in the mask (visible 14, content 112, onDismiss 896).
        // When the caller left a slot at zero, the composer is asked whether the value changed,
        // and 4 (changed) or 2 (unchanged) is recorded, shifted into that slot.
        if ((changed & 14) == 0) {
            dirty |= composer.c(visible) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.Q(content) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composer.l(onDismiss) ? 256 : 128;
        }
        // 731 selects two bits of each of the three slots, and 146 equals 2 + 16 + 128. So the
        // body is skipped only when every parameter is unchanged and the composer allows skipping.
        if ((dirty & 731) == 146 && composer.u()) {
            composer.z();
        } else {
            if (p_2.G()) {
                p_2.S(383670163, dirty, -1, "com.example.expense.ui.prominentfeature.Banner (Banner.kt:21)");
            }
            final long backgroundColor = s1_2.d(4293387694L);
            final long textColor = s1_2.d(4282992927L);
            // The two colors trade roles together when i_2.a(composer, 0) is true, so the text
            // color is always the other of the two colors from the fill.
            final long containerColor = i_2.a(composer, 0) ? textColor : backgroundColor;
            final long contentColor = i_2.a(composer, 0) ? backgroundColor : textColor;
            if (visible) {
                j_2.a_2 modifierCompanion = j_2.a_5;
                j_2 rowModifier = c_2.b(modifierCompanion, containerColor, null, 2, null);
                // Horizontal row: message text (90% width) and close button (10% width)
                composer.e(693286680);
                g0_2 measurePolicy = k0_2.a(a0.b_2.a.d(), b1.c_2.a.k(), composer, 0);
                composer.e(-1323940314);
                int compositeKeyHash = o0.j_2.a(composer, 0);
                x_2 localMap = composer.E();
                g_2.a_2 nodeCompanion = g_2.o;
                a_2 nodeFactory = nodeCompanion.a();
                q_2 materializer = w_2.a(rowModifier);
                if (!(composer.v() instanceof f_2)) {
                    o0.j_2.c();
                }
                composer.t();
                // On first insertion a new layout node is built from the factory. On later passes
                // the existing node is reused, and only the measure policy, locals and changed key
                // hash are written into it.
                if (composer.n()) {
                    composer.R(nodeFactory);
                } else {
                    composer.G();
                }
                m_2 updater = w3_2.a(composer);
                w3_2.b(updater, measurePolicy, nodeCompanion.c());
                w3_2.b(updater, localMap, nodeCompanion.e());
                ub.p_2 setCompositeKeyHash = nodeCompanion.b();
                if (updater.n() || !o_2.b(updater.g(), compositeKeyHash)) {
                    updater.H(compositeKeyHash);
                    updater.P(compositeKeyHash, setCompositeKeyHash);
                }
                materializer.g(s2_2.a(s2_2.b(composer)), composer, 0);
                composer.e(2058660585);
                n0_2 rowScope = n0_2.a;
                j_2 textModifier = l0_2.a(rowScope, modifierCompanion, 0.9F, false, 2, null);
                float padding = 16;
                float top = p2.i_2.j(padding);
                float start = p2.i_2.j(padding);
                float bottom = p2.i_2.j(padding);
                // (dirty >> 3) & 14 moves content's slot (16/32/64) down to the first slot
                // (2/4/8), so the text call learns whether its text argument changed.
                u0_2.b(content, androidx.compose.foundation.layout.m_2.k(textModifier, start, top, p2.i_2.j(8), bottom), contentColor, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, (dirty >> 3) & 14, 0, 131064);
                composer.e(1157296644);
                boolean dismissChanged = composer.Q(onDismiss);
                Object dismissAction = composer.g();
                // The wrapper around onDismiss is remembered in the composition. It is rebuilt
                // only when onDismiss changed or the slot is still empty, so otherwise the button
                // receives the same instance each pass.
                if (dismissChanged || dismissAction == m_2.a.a()) {
                    final class DismissCallback extends vb.p_2 implements a_2 {
                        DismissCallback() {
                            super(0);
                        }

                        public final void dismiss() {
                            onDismiss.c();
                        }

                        @Override
                        public Object c() {
                            dismiss();
                            return v_2.a;
                        }
                    }
                    dismissAction = new DismissCallback();
                    composer.H(dismissAction);
                }
                composer.M();
                c0_2.a((a_2) dismissAction,
                        androidx.compose.foundation.layout.m_2.l(l0_2.a(rowScope, modifierCompanion, 0.1F, false, 2, null), 0.0F,
                        p2.i_2.j(4), p2.i_2.j(padding), 0.0F, 9, null), false, null, null, ComposableSingletons.INSTANCE.getCloseIconLambda(), composer, 196608, 28);
                // These calls close, in reverse order, the groups opened above; each start above
                // needs its matching end here.
                composer.M();
                composer.N();
                composer.M();
                composer.M();
            }
            if (p_2.G()) {
                p_2.R();
            }
        }
        q2_2 endRestartGroup = composer.x();
        if (endRestartGroup != null) {
            final class RecomposeCallback extends vb.p_2 implements ub.p_2 {
                RecomposeCallback() {
                    super(2);
                }

                public final void recompose(m_2 restartComposer, int restartChanged) {
                    // Replays the call with the caller's original mask with bit 0 set, not the
                    // computed dirty mask.
                    BannerKt.Banner(visible, content, onDismiss, restartComposer, g2_2.a(changed | 1));
                }

                @Override
                public Object o(Object composerArg, Object changedArg) {
                    recompose((m_2) composerArg, ((Number) changedArg).intValue());
                    return v_2.a;
                }
            }
            endRestartGroup.a(new RecomposeCallback());
        }
    }
}
