/*
 * Zero-argument callback singleton: c() runs the empty render() and returns v_2.a, so
 * AppBarContent can pass it as a handler that does nothing.
 */
package app.profile.ui;

import ib.v_2;

final class AppBarNavClick extends vb.p_2 implements ub.a_2 {
    public static final AppBarNavClick INSTANCE;

   static {
        INSTANCE = new AppBarNavClick();
    }

    AppBarNavClick() {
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
