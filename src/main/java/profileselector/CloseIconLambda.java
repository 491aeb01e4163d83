package profileselector;

import modifier.j_2;

import ib.v_2;

import o0.m_2;

import app.expense.ui.DrawableIds;

import p2.i_2;

import ub.q_2;

import vb.o_2;
import vb.p_2;

import x.r_2;

/**
 * Draws the close icon of a profile list item.
 */
final class CloseIconLambda extends p_2 implements q_2 {
    public static final CloseIconLambda INSTANCE = new CloseIconLambda();

    CloseIconLambda() {
        super(3);
    }

    public final void renderCloseIcon(j_2 modifier, m_2 composer, int changed) {
        int dirty;
        o_2.f(modifier, "modifier");
        if ((changed & 14) == 0) {
            dirty = changed | (composer.Q(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if (((dirty & 91) ^ 18) == 0 && composer.u()) {
            composer.z();
            return;
        }
        if (o0.p_2.G()) {
            o0.p_2.S(-948100735, changed, -1, "com.dana.kestrel.expense.ui.profileSelector.ComposableSingletons$ProfileListViewKt.lambda-1.<anonymous> (ProfileListView.kt:159)");
        }
        r_2.a(z1.c_2.d(DrawableIds.closeIcon, composer, 0), "Close", androidx.compose.foundation.layout.p_2.i(ProfileModifiers.iconModifier(), i_2.j(40)).a(modifier), null, null, 0.0f, null, composer, 56, 120);
        if (o0.p_2.G()) {
            o0.p_2.R();
        }
    }

    @Override
    public Object g(Object modifier, Object composer, Object changed) {
        renderCloseIcon((j_2) modifier, (m_2) composer, ((Number) changed).intValue());
        return v_2.a;
    }
}
