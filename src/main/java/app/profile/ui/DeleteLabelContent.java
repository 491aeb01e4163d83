/*
 * Two-argument lambda singleton that draws the deleteIcon drawable with the literal description
 * "Delete"; AppBarContent reaches it through ManageProfileComposables, which wraps it under the
 * same key 2035683169 passed to o0.p_2.S here.
 */
package app.profile.ui;

import ib.v_2;

import m0.d0_2;

import o0.m_2;

import app.expense.ui.DrawableIds;

import z1.c_2;

final class DeleteLabelContent extends vb.p_2 implements ub.p_2 {
    public static final DeleteLabelContent INSTANCE;

    static {
        INSTANCE = new DeleteLabelContent();
    }

    DeleteLabelContent() {
        super(2);
    }

    public final void render(m_2 $composer, int $changed) {
        // Skipping needs $changed & 11 to equal 2 and $composer.u() to be true; $changed 6 gives 6
        // & 11 = 2, so it qualifies.
        if ((($changed & 11) != 2) || !$composer.u()) {
            if (o0.p_2.G()) {
                o0.p_2.S(2035683169, $changed, (int) -1, "com.caltetec.padmaja.expense.profile.ComposableSingletons$ManageProfileActivityKt.lambda-3.<anonymous> (ManageProfileActivity.kt:121)");
            }
            d0_2.a(c_2.d(DrawableIds.deleteIcon, $composer, 0), "Delete", null, 0L, $composer, 56, 12);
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
