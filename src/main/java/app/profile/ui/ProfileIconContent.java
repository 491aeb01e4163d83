/*
 * Two-argument lambda singleton drawing the fabIcon drawable with the fabDescription string, the
 * same content InfoIconContent draws, but registered in ManageProfileComposables under its own key
 * -1703799483, matching its S call.
 */
package app.profile.ui;

import ib.v_2;

import m0.d0_2;

import o0.m_2;

import app.expense.ui.DrawableIds;
import app.expense.ui.StringIds;

import z1.c_2;
import z1.f_2;

final class ProfileIconContent extends vb.p_2 implements ub.p_2 {
    public static final ProfileIconContent INSTANCE = new ProfileIconContent();

    ProfileIconContent() {
        super(2);
    }

    public final void render(m_2 $composer, int $changed) {
        // Skips when $changed & 11 equals 2 and $composer.u() is true, running only $composer.z().
        if ((($changed & 11) != 2) || !$composer.u()) {
            if (o0.p_2.G()) {
                o0.p_2.S(-1703799483, $changed, (int) -1, "com.caltetec.padmaja.expense.profile.ComposableSingletons$ManageProfileActivityKt.lambda-2.<anonymous> (ManageProfileActivity.kt:94)");
            }
            d0_2.a(c_2.d(DrawableIds.fabIcon, $composer, 0), f_2.b(StringIds.fabDescription, $composer, 0), null, 0L, $composer, 8, 12);
            if (o0.p_2.G()) {
                o0.p_2.R();
                return;
            }
            return;
        }
        $composer.z();
    }

    @Override
    public Object o(Object p1, Object p2) {
        render((m_2) p1, ((Number) p2).intValue());
        return v_2.a;
    }
}
