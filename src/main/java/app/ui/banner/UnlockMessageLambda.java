/*
 * Composable lambda that shows Banner always visible, with a fixed message and a dismiss callback
 * that does nothing.
 */
package app.ui.banner;

import ib.v_2;

import o0.m_2;

import vb.p_2;

final class UnlockMessageLambda extends p_2 implements ub.p_2 {

    public static final UnlockMessageLambda INSTANCE = new UnlockMessageLambda();

    UnlockMessageLambda() {
        super(2);
    }

    public final void renderUnlockMessage(final m_2 composer, final int changed) {
        if (((changed & 11) != 2) || !composer.u()) {
            if (o0.p_2.G()) {
                o0.p_2.S(-820426701, changed, -1, "com.example.expense.ui.prominentfeature.ComposableSingletons$BannerKt.lambda-2.<anonymous> (Banner.kt:49)");
            }
            // 438 fills each of Banner's three slots with 6 (2 + 4), so Banner never queries the
            // composer. Since 438 & 731 = 146, Banner skips whenever the composer allows.
            BannerKt.Banner(true, "Unlock Choices Expanded! Now use PIN or pattern locks alongside fingerprint unlock in AppLock for added convenience and security.", EmptyDismissLambda.INSTANCE, composer, 438);
            if (o0.p_2.G()) {
                o0.p_2.R();
            }
        } else {
            composer.z();
        }
    }

    @Override
    public Object o(Object composer, Object changed) {
        renderUnlockMessage((m_2) composer, ((Number) changed).intValue());
        return v_2.a;
    }
}
