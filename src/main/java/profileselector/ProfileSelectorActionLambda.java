package profileselector;

import ib.v_2;

import m0.l_2;

import o0.m_2;

import vb.p_2;

/**
 * Draws the action button built from the title, preview and close button lambdas.
 */
final class ProfileSelectorActionLambda extends p_2 implements ub.p_2 {
    public static final ProfileSelectorActionLambda INSTANCE = new ProfileSelectorActionLambda();

    ProfileSelectorActionLambda() {
        super(2);
    }

    public final void renderActionButton(m_2 composer, int changed) {
        if ((changed & 11) == 2 && composer.u()) {
            composer.z();
            return;
        }
        if (o0.p_2.G()) {
            o0.p_2.S(1357484061, changed, -1, "com.dana.kestrel.expense.ui.profileSelector.ComposableSingletons$ProfileSelectorKt.lambda-5.<anonymous> (ProfileSelector.kt:80)");
        }
        ProfileSelectorOnClickLambda accessor = ProfileSelectorOnClickLambda.INSTANCE;
        ProfileSelectorSingletons profileSelectorSingletons = ProfileSelectorSingletons.INSTANCE;
        l_2.c(accessor, profileSelectorSingletons.getLambda2(), null, false, profileSelectorSingletons.getLambda3(), profileSelectorSingletons.getLambda4(), null, null, null, null, null, composer, 221238, 0, 1996);
        if (o0.p_2.G()) {
            o0.p_2.R();
        }
    }

    @Override
    public Object o(Object composer, Object changed) {
        renderActionButton((m_2) composer, ((Number) changed).intValue());
        return v_2.a;
    }
}
