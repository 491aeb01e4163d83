/*
 * Holds the banner's composable lambdas, each wrapped once with a fixed key: one draws the close
 * icon and one shows a fixed-message banner.
 */
package app.ui.banner;

import ub.p_2;

import w0.c_2;

public final class ComposableSingletons {

    public static final ComposableSingletons INSTANCE = new ComposableSingletons();
    public static p_2 closeIconLambda = c_2.c(-1579816585, false, CloseIconLambda.INSTANCE);
    public static p_2 unlockMessageLambda = c_2.c(-820426701, false, UnlockMessageLambda.INSTANCE);

    public final p_2 getCloseIconLambda() {
        return closeIconLambda;
    }
}
