package app.profile.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AppBarNavClick extends Lambda implements Function0 {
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
    public Object invoke() {
        render();
        return Unit.INSTANCE;
    }
}
