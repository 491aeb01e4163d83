/*
 * Creates five composable lambda wrappers in a static initializer, each under the same key its
 * body passes to traceEventStart. Getters on INSTANCE expose lambda1 to lambda4.
 */
package profileselector;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds the composable lambdas shared by the profile selector.
 */
public final class ProfileSelectorSingletons {
    public static final ProfileSelectorSingletons INSTANCE;

    public static Function2 lambda1;

    public static Function2 lambda2;

    public static Function2 lambda3;

    public static Function2 lambda4;

    public static Function2 lambda5;

    static {
        ProfileSelectorSingletons profileSelectorSingletons = new ProfileSelectorSingletons();
        INSTANCE = profileSelectorSingletons;
        // Each key matches the one traced inside the wrapped body, for example -763670594 for
        // ProfileSelectorCloseIconLambda. All five wrappers pass false as the second argument.
        lambda1 = ComposableLambdaKt.composableLambdaInstance(-763670594, false, ProfileSelectorCloseIconLambda.INSTANCE);
        lambda2 = ComposableLambdaKt.composableLambdaInstance(1383097296, false, ProfileSelectorTitleLambda.INSTANCE);
        lambda3 = ComposableLambdaKt.composableLambdaInstance(-669593619, false, ProfileSelectorPreviewLambda.INSTANCE);
        lambda4 = ComposableLambdaKt.composableLambdaInstance(-1353823924, false, ProfileSelectorCloseButtonLambda.INSTANCE);
        // lambda5 wraps the action chip, which reads lambda2 to lambda4 when it draws. This one
        // block sets all five together, so they are in place before the chip can run.
        lambda5 = ComposableLambdaKt.composableLambdaInstance(1357484061, false, ProfileSelectorActionLambda.INSTANCE);
    }

    public final Function2 getLambda1() {
        return lambda1;
    }

    public final Function2 getLambda2() {
        return lambda2;
    }

    public final Function2 getLambda3() {
        return lambda3;
    }

    public final Function2 getLambda4() {
        return lambda4;
    }
}
