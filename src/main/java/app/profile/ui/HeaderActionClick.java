/*
 * Zero-argument callback singleton whose c() runs the empty render() and returns v_2.a;
 * HeaderContent passes it to z_2.a beside the info icon.
 */
package app.profile.ui;

import ib.v_2;

final class HeaderActionClick extends vb.p_2 implements ub.a_2 {
    public static final HeaderActionClick INSTANCE;

    static {
        INSTANCE = new HeaderActionClick();
    }

    HeaderActionClick() {
        super(0);
    }

    public final void render() {
    }

    @Override
    public Object c() {
        render();
        return v_2.a;
    }
}
