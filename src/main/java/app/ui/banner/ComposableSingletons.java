/*
 * Holds the banner's composable lambdas, each wrapped once with a fixed key: one draws the close
 * icon and one shows a fixed-message banner.
 */
package app.ui.banner;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons {

    public static final ComposableSingletons INSTANCE = new ComposableSingletons();
    public static Function2 closeIconLambda = ComposableLambdaKt.composableLambdaInstance(-1579816585, false, CloseIconLambda.INSTANCE);
    public static Function2 unlockMessageLambda = ComposableLambdaKt.composableLambdaInstance(-820426701, false, UnlockMessageLambda.INSTANCE);

    public final Function2 getCloseIconLambda() {
        return closeIconLambda;
    }
}
