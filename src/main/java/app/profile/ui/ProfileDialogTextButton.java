/*
 * Three-argument lambda singleton that emits u0_2.b with the profilesTitle string resolved through
 * f_2.b; ProfileDialogComposables wraps it under the key it passes to o0.p_2.S.
 */
package app.profile.ui;

import a0.m0_2;

import ib.v_2;

import m0.u0_2;

import o0.m_2;

import app.expense.ui.StringIds;

import ub.q_2;

import z1.f_2;

final class ProfileDialogTextButton extends vb.p_2 implements q_2 {
    public static final ProfileDialogTextButton INSTANCE;

   static {
        INSTANCE = new ProfileDialogTextButton();
    }

    ProfileDialogTextButton() {
        super(3);
    }

    public final void render(m0_2 scope, m_2 composer, int changed) {
        // Skips, running only composer.z(), when changed & 81 equals 16 and composer.u() is true;
        // changed 16 or 18 both qualify, since each gives 16 after masking with 81.
        if ((changed & 81) != 16 || !composer.u()) {
            if (o0.p_2.G()) {
                o0.p_2.S(-367931777, changed, (int) -1, "com.caltetec.padmaja.expense.profile.ComposableSingletons$ProfileDialogHelperKt.lambda-1.<anonymous> (ProfileDialogHelper.kt:72)");
            }
            u0_2.b(f_2.b(StringIds.profilesTitle, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 0, 0, 131070);
            if (o0.p_2.G()) {
                o0.p_2.R();
                return;
            }
            return;
        }
        composer.z();
    }

    @Override
    public Object g(Object p1, Object p2, Object p3) {
        render((m0_2) p1, (m_2) p2, ((Number) p3).intValue());
        return v_2.a;
    }
}
