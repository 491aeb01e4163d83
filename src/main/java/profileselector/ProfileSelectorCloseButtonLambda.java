package profileselector;

import ib.v_2;

import m0.d0_2;

import o0.m_2;

import app.expense.ui.DrawableIds;

import vb.p_2;

/**
 * Draws the close button icon of the profile selector.
 */
final class ProfileSelectorCloseButtonLambda extends p_2 implements ub.p_2 {
    public static final ProfileSelectorCloseButtonLambda INSTANCE = new ProfileSelectorCloseButtonLambda();

    ProfileSelectorCloseButtonLambda() {
        super(2);
    }

    public final void renderCloseButton(m_2 composer, int changed) {
        if ((changed & 11) == 2 && composer.u()) {
            composer.z();
            return;
        }
        if (o0.p_2.G()) {
            o0.p_2.S(-1353823924, changed, -1, "com.dana.kestrel.expense.ui.profileSelector.ComposableSingletons$ProfileSelectorKt.lambda-4.<anonymous> (ProfileSelector.kt:81)");
        }
        d0_2.a(z1.c_2.d(DrawableIds.closeButtonIcon, composer, 0), "Close", ProfileModifiers.iconModifier(), 0L, composer, 440, 8);
        if (o0.p_2.G()) {
            o0.p_2.R();
        }
    }

    @Override
    public Object o(Object composer, Object changed) {
        renderCloseButton((m_2) composer, ((Number) changed).intValue());
        return v_2.a;
    }
}
