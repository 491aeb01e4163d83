package profileselector;

import ib.v_2;

import m0.d0_2;

import o0.m_2;

import app.expense.ui.DrawableIds;

import vb.p_2;

/**
 * Draws the close icon of the profile selector.
 */
final class ProfileSelectorCloseIconLambda extends p_2 implements ub.p_2 {
    public static final ProfileSelectorCloseIconLambda INSTANCE = new ProfileSelectorCloseIconLambda();

    ProfileSelectorCloseIconLambda() {
        super(2);
    }

    public final void renderCloseIcon(m_2 composer, int changed) {
        if ((changed & 11) == 2 && composer.u()) {
            composer.z();
            return;
        }
        if (o0.p_2.G()) {
            o0.p_2.S(-763670594, changed, -1, "com.dana.kestrel.expense.ui.profileSelector.ComposableSingletons$ProfileSelectorKt.lambda-1.<anonymous> (ProfileSelector.kt:70)");
        }
        d0_2.a(z1.c_2.d(DrawableIds.closeButtonIcon, composer, 0), "Close", null, 0L, composer, 56, 12);
        if (o0.p_2.G()) {
            o0.p_2.R();
        }
    }

    @Override
    public Object o(Object composer, Object changed) {
        renderCloseIcon((m_2) composer, ((Number) changed).intValue());
        return v_2.a;
    }
}
