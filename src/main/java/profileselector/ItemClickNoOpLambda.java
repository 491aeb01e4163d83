package profileselector;

import app.profile.ui.ProfileData;

import ib.v_2;

import ub.l_2;

import vb.o_2;
import vb.p_2;

/**
 * Click handler that ignores the clicked profile.
 */
final class ItemClickNoOpLambda extends p_2 implements l_2 {
    public static final ItemClickNoOpLambda INSTANCE = new ItemClickNoOpLambda();

    ItemClickNoOpLambda() {
        super(1);
    }

    public final void onItemClick(ProfileData profile) {
        o_2.f(profile, "it");
    }

    @Override
    public Object j(Object profile) {
        onItemClick((ProfileData) profile);
        return v_2.a;
    }
}
