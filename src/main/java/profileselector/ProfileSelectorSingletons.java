package profileselector;

import ub.p_2;

/**
 * Holds the composable lambdas shared by the profile selector.
 */
public final class ProfileSelectorSingletons {
    public static final ProfileSelectorSingletons INSTANCE;

    public static p_2 lambda1;

    public static p_2 lambda2;

    public static p_2 lambda3;

    public static p_2 lambda4;

    public static p_2 lambda5;

    static {
        ProfileSelectorSingletons profileSelectorSingletons = new ProfileSelectorSingletons();
        INSTANCE = profileSelectorSingletons;
        lambda1 = w0.c_2.c(-763670594, false, ProfileSelectorCloseIconLambda.INSTANCE);
        lambda2 = w0.c_2.c(1383097296, false, ProfileSelectorTitleLambda.INSTANCE);
        lambda3 = w0.c_2.c(-669593619, false, ProfileSelectorPreviewLambda.INSTANCE);
        lambda4 = w0.c_2.c(-1353823924, false, ProfileSelectorCloseButtonLambda.INSTANCE);
        lambda5 = w0.c_2.c(1357484061, false, ProfileSelectorActionLambda.INSTANCE);
    }

    public final p_2 getLambda1() {
        return lambda1;
    }

    public final p_2 getLambda2() {
        return lambda2;
    }

    public final p_2 getLambda3() {
        return lambda3;
    }

    public final p_2 getLambda4() {
        return lambda4;
    }
}
