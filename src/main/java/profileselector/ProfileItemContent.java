package profileselector;

import android.content.Context;

import app.profile.ui.ProfileData;

import ib.v_2;

import o0.m_2;

import app.expense.ui.StringIds;

import ub.l_2;
import ub.q_2;

import vb.p_2;

final class ProfileItemContent extends p_2 implements q_2 {
    final ProfileData profile;
    final String defaultText;
    final boolean showHint;
    final Context context;
    final l_2 onClick;
    final int changed;

    ProfileItemContent(ProfileData profile, String defaultText, boolean showHint, Context context, l_2 onClick, int changed) {
        super(3);
        this.profile = profile;
        this.defaultText = defaultText;
        this.showHint = showHint;
        this.context = context;
        this.onClick = onClick;
        this.changed = changed;
    }

    public final void renderProfileRow(b0.b_2 item, m_2 composer, int changedFlags) {
        vb.o_2.f(item, "$this$item");
        if ((changedFlags & 81) != 16 || !composer.u()) {
            if (o0.p_2.G()) {
                o0.p_2.S(1324287752, changedFlags, -1, "com.example.expense.ui.profileSelector.ProfileListView.<anonymous>.<anonymous>.<anonymous> (ProfileListView.kt:44)");
            }
            ProfileData currentProfile = profile;
            // Only a profile flagged "y" shows the default label.
            currentProfile.setDefaultIndicator(vb.o_2.b(currentProfile.getDefaultIndicator(), "y") ? defaultText : "");
            String hint = showHint ? context.getString(StringIds.empty_profile_hint) : null;
            ProfileData itemProfile = profile;
            w0.a_2 iconContent = w0.c_2.b(composer, 607793836, true, new IconSlot(context, itemProfile));
            l_2 clickHandler = onClick;
            composer.e(1157296644);
            boolean clickChanged = composer.Q(clickHandler);
            Object forwarder = composer.g();
            if (clickChanged || forwarder == m_2.a.a()) {
                forwarder = new ProfileClickForwarder(clickHandler);
                composer.H(forwarder);
            }
            composer.M();
            ProfileListViewKt.ProfileListItem(itemProfile, hint, iconContent, (l_2) forwarder, composer, ProfileData.FIELD_COUNT | 384);
            if (o0.p_2.G()) {
                o0.p_2.R();
            }
        } else {
            composer.z();
        }
    }

    @Override // ub.q_2
    public Object g(Object scope, Object composer, Object changedFlags) {
        renderProfileRow((b0.b_2) scope, (m_2) composer, ((Number) changedFlags).intValue());
        return v_2.a;
    }
}
