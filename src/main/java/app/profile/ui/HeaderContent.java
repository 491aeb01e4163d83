/*
 * Two-argument lambda singleton that builds the profile screen: an outer layout node measured with
 * a policy from i_2.a holds the app bar (profilesTitle text, the AppBarContent lambda and
 * HeaderTitleClick) and an inner node measured with rememberBoxMeasurePolicy. The inner node holds
 * ProfileListPreview and a z_2.a element wired to HeaderActionClick and the info icon lambda. Both
 * nodes are emitted with the same sequence of composer calls. ManageProfileComposables wraps this
 * class under key -94232957, the same key passed to o0.p_2.S.
 */
package app.profile.ui;

import a0.e_2;
import a0.i_2;
import a0.l_2;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;

import app.ui.appbar.AppBarKt;

import modifier.c_2;
import modifier.j_2;

import ib.v_2;

import m0.z_2;

import o0.f_2;
import o0.m_2;
import o0.s2_2;
import o0.w3_2;
import o0.x_2;

import profileselector.ProfileListViewKt;

import app.expense.ui.StringIds;

import u1.g0_2;
import u1.w_2;

import ub.q_2;

import w1.g_2;

final class HeaderContent extends vb.p_2 implements ub.p_2 {
    public static final HeaderContent INSTANCE;

    static {
        INSTANCE = new HeaderContent();
    }

    HeaderContent() {
        super(2);
    }

    public final void render(m_2 $composer, int $changed) {
        // As in the other lambdas here, the body is skipped only when $changed & 11 equals 2 and
        // $composer.u() is true.
        if ((($changed & 11) != 2) || !$composer.u()) {
            if (o0.p_2.G()) {
                o0.p_2.S(-94232957, $changed, (int) -1, "com.caltetec.padmaja.expense.profile.ComposableSingletons$ManageProfileActivityKt.lambda-6.<anonymous> (ManageProfileActivity.kt:117)");
            }
            // Column holding the app bar and the content box
            $composer.e(-483455358);
            j_2.a_2 modifier = j_2.a_5;
            a0.b_2.k_2 verticalArrangement = a0.b_2.a.e();
            c_2.a_2 alignment = c_2.a;
            g0_2 columnPolicy = i_2.a(verticalArrangement, alignment.j(), $composer, 0);
            $composer.e(-1323940314);
            int columnKeyHash = o0.j_2.a($composer, 0);
            x_2 columnLocals = $composer.E();
            g_2.a_2 node = g_2.o;
            ub.a_2 columnFactory = node.a();
            q_2 columnContent = w_2.a(modifier);
            if (!($composer.v() instanceof f_2)) {
                o0.j_2.c();
            }
            $composer.t();
            // $composer.n() picks the branch: when true the factory from node.a() goes to R,
            // otherwise G is called; the updater writes below run in both cases.
            if ($composer.n()) {
                $composer.R(columnFactory);
            } else {
                $composer.G();
            }
            m_2 columnUpdater = w3_2.a($composer);
            w3_2.b(columnUpdater, columnPolicy, node.c());
            w3_2.b(columnUpdater, columnLocals, node.e());
            ub.p_2 setColumnKeyHash = node.b();
            // The key hash is written through H and P only when columnUpdater.n() is true or
            // vb.o_2.b(columnUpdater.g(), columnKeyHash) returns false, so a stored value that
            // already matches skips the write.
            if (columnUpdater.n() || !vb.o_2.b(columnUpdater.g(), columnKeyHash)) {
                columnUpdater.H(columnKeyHash);
                columnUpdater.P(columnKeyHash, setColumnKeyHash);
            }
            columnContent.g(s2_2.a(s2_2.b($composer)), $composer, 0);
            $composer.e(2058660585);
            l_2 columnScope = l_2.a;
            String title = z1.f_2.b(StringIds.profilesTitle, $composer, 0);
            ManageProfileComposables composables = ManageProfileComposables.INSTANCE;
            AppBarKt.AppBar(title, null, composables.getAppBarContent(), HeaderTitleClick.INSTANCE, $composer, 3456, 2);
            // The inner node takes the plain modifier passed with 0.9F through layout.p_2.c, while
            // the outer node uses the plain modifier itself.
            j_2 boxModifier = androidx.compose.foundation.layout.p_2.c(modifier, 0.9F);
            // Box holding the profile list and the floating action button
            $composer.e(733328855);
            g0_2 boxPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.l(), false, $composer, 0);
            $composer.e(-1323940314);
            int boxKeyHash = o0.j_2.a($composer, 0);
            x_2 boxLocals = $composer.E();
            ub.a_2 boxFactory = node.a();
            q_2 boxContent = w_2.a(boxModifier);
            if (!($composer.v() instanceof f_2)) {
                o0.j_2.c();
            }
            $composer.t();
            if ($composer.n()) {
                $composer.R(boxFactory);
            } else {
                $composer.G();
            }
            m_2 boxUpdater = w3_2.a($composer);
            w3_2.b(boxUpdater, boxPolicy, node.c());
            w3_2.b(boxUpdater, boxLocals, node.e());
            ub.p_2 setBoxKeyHash = node.b();
            if (boxUpdater.n() || !vb.o_2.b(boxUpdater.g(), boxKeyHash)) {
                boxUpdater.H(boxKeyHash);
                boxUpdater.P(boxKeyHash, setBoxKeyHash);
            }
            boxContent.g(s2_2.a(s2_2.b($composer)), $composer, 0);
            $composer.e(2058660585);
            e_2 boxScope = BoxScopeInstance.INSTANCE;
            ProfileListViewKt.ProfileListPreview($composer, 0);
            // The action element is placed by boxScope.a with alignment.c() and then wrapped by
            // layout.m_2.h with p2.i_2.j(16); its content is the infoIconContent lambda from the
            // registry.
            z_2.a(HeaderActionClick.INSTANCE, androidx.compose.foundation.layout.m_2.h(boxScope.a(modifier, alignment.c()), p2.i_2.j(16)), null, 0L, 0L,
                    null, null, composables.getInfoIconContent(), $composer, 12582918, 124);
            // The six M() and two N() calls here pair in count with the six e(...) and two t()
            // calls above; adding or removing a layout level means changing both sides together.
            $composer.M();
            $composer.N();
            $composer.M();
            $composer.M();
            $composer.M();
            $composer.N();
            $composer.M();
            $composer.M();
            if (o0.p_2.G()) {
                o0.p_2.R();
                return;
            }
            return;
        }
        $composer.z();
    }

    @Override
    public Object o(Object p1, Object p2) {
        render((m_2) p1, ((Number) p2).intValue());
        return v_2.a;
    }
}
