package profileselector;

import ib.v_2;

import o0.m_2;

import vb.p_2;

/**
 * Shows the profile icon preview.
 */
final class ProfileSelectorPreviewLambda extends p_2 implements ub.p_2 {
    public static final ProfileSelectorPreviewLambda INSTANCE = new ProfileSelectorPreviewLambda();

    ProfileSelectorPreviewLambda() {
        super(2);
    }

    public final void renderPreview(m_2 composer, int changed) {
        if ((changed & 11) == 2 && composer.u()) {
            composer.z();
            return;
        }
        if (o0.p_2.G()) {
            o0.p_2.S(-669593619, changed, -1, "com.dana.kestrel.expense.ui.profileSelector.ComposableSingletons$ProfileSelectorKt.lambda-3.<anonymous> (ProfileSelector.kt:81)");
        }
        ProfileIconKt.profileIconPreview(composer, 0);
        if (o0.p_2.G()) {
            o0.p_2.R();
        }
    }

    @Override
    public Object o(Object composer, Object changed) {
        renderPreview((m_2) composer, ((Number) changed).intValue());
        return v_2.a;
    }
}
