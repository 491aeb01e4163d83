package profileselector;

import android.content.Context;

import modifier.j_2;

import e0.g_2;

import app.profile.ui.ProfileData;

import ib.v_2;

import o0.m_2;

import p2.i_2;

import ub.q_2;

import vb.p_2;

final class IconSlot extends p_2 implements q_2 {
    final Context context;
    final ProfileData profile;

    IconSlot(Context context, ProfileData profileData) {
        super(3);
        this.context = context;
        this.profile = profileData;
    }

    public final void renderIcon(j_2 modifier, m_2 composer, int changed) {
        int dirty;
        vb.o_2.f(modifier, "modifier");
        if ((changed & 14) == 0) {
            dirty = changed | (composer.Q(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((dirty & 91) != 18 || !composer.u()) {
            if (o0.p_2.G()) {
                o0.p_2.S(607793836, changed, -1, "com.example.expense.ui.profileSelector.ProfileListView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ProfileListView.kt:52)");
            }
            Context context = this.context;
            String profileAvatar = profile.getProfileAvatar();
            j_2 clippedModifier = e1.b_2.a(j_2.a_5, g_2.e());
            float iconSize = 40;
            ProfileIconKt.profileIcon(context, profileAvatar, modifier.a(androidx.compose.foundation.layout.p_2.o(androidx.compose.foundation.layout.p_2.i(clippedModifier, i_2.j(iconSize)), i_2.j(iconSize))), composer, 8);
            if (o0.p_2.G()) {
                o0.p_2.R();
            }
        } else {
            composer.z();
        }
    }

    @Override // ub.q_2
    public Object g(Object modifier, Object composer, Object changed) {
        renderIcon((j_2) modifier, (m_2) composer, ((Number) changed).intValue());
        return v_2.a;
    }
}
