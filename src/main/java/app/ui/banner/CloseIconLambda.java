/*
 * Composable lambda that draws the close icon with content description "Close", tinted from a
 * color read from g0_2's current values. Banner uses it as its close button's content.
 */
package app.ui.banner;

import ib.v_2;

import m0.d0_2;
import m0.g0_2;

import o0.m_2;

import vb.p_2;

final class CloseIconLambda extends p_2 implements ub.p_2 {

    public static final CloseIconLambda INSTANCE = new CloseIconLambda();

    CloseIconLambda() {
        super(2);
    }

    public final void renderCloseIcon(final m_2 composer, final int changed) {
        // changed & 11 equal to 2 means the input is unchanged. When the composer also allows
        // skipping, drawing is skipped.
        if (((changed & 11) != 2) || !composer.u()) {
            if (o0.p_2.G()) {
                o0.p_2.S(-1579816585, changed, -1, "com.example.expense.ui.prominentfeature.ComposableSingletons$BannerKt.lambda-1.<anonymous> (Banner.kt:40)");
            }
            d0_2.b(k0.a_2.a(j0.a_2.a_3.a), "Close", null, g0_2.a.a(composer, g0_2.b | 0).s(), composer, 48, 4);
            if (o0.p_2.G()) {
                o0.p_2.R();
            }
        } else {
            composer.z();
        }
    }

    @Override
    public Object o(Object composer, Object changed) {
        renderCloseIcon((m_2) composer, ((Number) changed).intValue());
        return v_2.a;
    }
}
