/*
 * Click handler that does nothing and returns Unit; its single instance is the onClick that the
 * sample bar in AppBarTitleSlot passes to AppBar.
 */
package app.ui.appbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpHandler extends Lambda implements Function0 {
    public static final NoOpHandler instance;

    static {
        instance = new NoOpHandler();
    }

    NoOpHandler() {
        super(0);
    }

    public final void run() {
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }
}
