package profileselector;

import app.profile.ui.ProfileData;

import ib.v_2;

import o0.m_2;

import vb.p_2;

/**
 * Preview of a profile list item with no accounts.
 */
final class NoAccountsLambda extends p_2 implements ub.p_2 {
    public static final NoAccountsLambda INSTANCE = new NoAccountsLambda();

    NoAccountsLambda() {
        super(2);
    }

    public final void renderNoAccountsMessage(m_2 composer, int changed) {
        if ((changed & 11) == 2 && composer.u()) {
            composer.z();
            return;
        }
        if (o0.p_2.G()) {
            o0.p_2.S(-2137041699, changed, -1, "com.dana.kestrel.expense.ui.profileSelector.ComposableSingletons$ProfileListViewKt.lambda-2.<anonymous> (ProfileListView.kt:148)");
        }
        ProfileListViewKt.ProfileListItem(new ProfileData(0L, "Profile purpose", "Profile name", "Additional info", "Default", "pattern2", 0), "No accounts found", ProfileListViewSingletons.INSTANCE.getLambda1(), ItemClickNoOpLambda.INSTANCE, composer, ProfileData.stability | 0xdb0);
        if (o0.p_2.G()) {
            o0.p_2.R();
        }
    }

    @Override
    public Object o(Object composer, Object changed) {
        renderNoAccountsMessage((m_2) composer, ((Number) changed).intValue());
        return v_2.a;
    }
}
