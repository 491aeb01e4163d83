/*
 * Zero-argument callback that does nothing and returns the unit value; it serves as the fixed
 * banner's dismiss.
 */
package app.ui.banner;

import ib.v_2;

import vb.p_2;

final class EmptyDismissLambda extends p_2 implements ub.a_2 {

    public static final EmptyDismissLambda INSTANCE = new EmptyDismissLambda();

    EmptyDismissLambda() {
        super(0);
    }

    public final void noOpDismiss() {
    }

    @Override
    public Object c() {
        noOpDismiss();
        return v_2.a;
    }
}
