package profileselector;

import app.profile.ui.ProfileData;

import ib.v_2;

import ub.l_2;

import vb.p_2;

final class ProfileClickForwarder extends p_2 implements l_2 {
    final l_2 onClick;

    ProfileClickForwarder(l_2 onClick) {
        super(1);
        this.onClick = onClick;
    }

    public final void onProfileClick(ProfileData it) {
        vb.o_2.f(it, "it");
        onClick.j(it);
    }

    @Override // ub.l_2
    public Object j(Object profile) {
        onProfileClick((ProfileData) profile);
        return v_2.a;
    }
}
