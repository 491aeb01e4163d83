package profileselector;

import ib.v_2;

import vb.p_2;

/**
 * Click handler that does nothing.
 */
final class ProfileSelectorOnClickLambda extends p_2 implements ub.a_2 {
    public static final ProfileSelectorOnClickLambda INSTANCE = new ProfileSelectorOnClickLambda();

    ProfileSelectorOnClickLambda() {
        super(0);
    }

    public final void onClick() {
    }

    @Override
    public Object c() {
        onClick();
        return v_2.a;
    }
}
