package profileselector;

import ub.p_2;
import ub.q_2;

/**
 * Holds the composable lambdas shared by the profile list view.
 */
public final class ProfileListViewSingletons {
    public static final ProfileListViewSingletons INSTANCE = new ProfileListViewSingletons();

    public static q_2 lambda1 = w0.c_2.c(-948100735, false, CloseIconLambda.INSTANCE);

    public static p_2 lambda2 = w0.c_2.c(-2137041699, false, NoAccountsLambda.INSTANCE);

    public final q_2 getLambda1() {
        return lambda1;
    }

    public final p_2 getLambda2() {
        return lambda2;
    }
}
