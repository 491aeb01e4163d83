/*
 * Creates two composable lambda wrappers once, at class initialization, around CloseIconLambda and
 * NoAccountsLambda. Each wrapper uses the same key its body passes to traceEventStart, and both
 * are reached through getters on INSTANCE.
 */
package profileselector;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds the composable lambdas shared by the profile list view.
 */
public final class ProfileListViewSingletons {
    public static final ProfileListViewSingletons INSTANCE = new ProfileListViewSingletons();

    public static Function3 lambda1 = ComposableLambdaKt.composableLambdaInstance(-948100735, false, CloseIconLambda.INSTANCE);

    public static Function2 lambda2 = ComposableLambdaKt.composableLambdaInstance(-2137041699, false, NoAccountsLambda.INSTANCE);

    public final Function3 getLambda1() {
        return lambda1;
    }

    public final Function2 getLambda2() {
        return lambda2;
    }
}
