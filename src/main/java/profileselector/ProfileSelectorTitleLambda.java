package profileselector;

import ib.v_2;

import m0.u0_2;

import o0.m_2;

import vb.p_2;

/**
 * Draws the "Profile" title text.
 */
final class ProfileSelectorTitleLambda extends p_2 implements ub.p_2 {
    public static final ProfileSelectorTitleLambda INSTANCE = new ProfileSelectorTitleLambda();

    ProfileSelectorTitleLambda() {
        super(2);
    }

    public final void renderTitle(m_2 composer, int changed) {
        if ((changed & 11) == 2 && composer.u()) {
            composer.z();
            return;
        }
        if (o0.p_2.G()) {
            o0.p_2.S(1383097296, changed, -1, "com.dana.kestrel.expense.ui.profileSelector.ComposableSingletons$ProfileSelectorKt.lambda-2.<anonymous> (ProfileSelector.kt:81)");
        }
        u0_2.b("Profile", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        if (o0.p_2.G()) {
            o0.p_2.R();
        }
    }

    @Override
    public Object o(Object composer, Object changed) {
        renderTitle((m_2) composer, ((Number) changed).intValue());
        return v_2.a;
    }
}
