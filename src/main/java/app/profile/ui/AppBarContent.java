/*
 * Three-argument lambda singleton whose g unpacks its arguments into render, which emits one
 * c0_2.a call carrying the no-op AppBarNavClick callback and the delete-label lambda that
 * ManageProfileComposables wraps; HeaderContent reaches this class through the same registry.
 */
package app.profile.ui;

import a0.m0_2;

import ib.v_2;

import m0.c0_2;

import o0.m_2;

import ub.q_2;

final class AppBarContent extends vb.p_2 implements q_2 {
    public static final AppBarContent INSTANCE;

    static {
        INSTANCE = new AppBarContent();
    }

    AppBarContent() {
        super(3);
    }

    public final void render(m0_2 $receiver, m_2 $composer, int $changed) {
        // The body is skipped, running only $composer.z(), when $changed masked with 81 equals 16
        // and $composer.u() is true; for example 18 & 81 = 16, so a call with $changed 18 can
        // skip.
        if ((($changed & 81) != 16) || !$composer.u()) {
            if (o0.p_2.G()) {
                o0.p_2.S(141588228, $changed, (int) -1, "com.caltetec.padmaja.expense.profile.ComposableSingletons$ManageProfileActivityKt.lambda-4.<anonymous> (ManageProfileActivity.kt:119)");
            }
            c0_2.a(AppBarNavClick.INSTANCE, null, false, null, null, ManageProfileComposables.INSTANCE.getDeleteLabelContent(), $composer, 196614, 30);
            if (o0.p_2.G()) {
                o0.p_2.R();
                return;
            }
            return;
        }
        $composer.z();
    }

    @Override
    public Object g(Object p1, Object p2, Object p3) {
        render((m0_2) p1, (m_2) p2, ((Number) p3).intValue());
        return v_2.a;
    }
}
