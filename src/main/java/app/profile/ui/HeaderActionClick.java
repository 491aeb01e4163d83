package app.profile.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class HeaderActionClick extends Lambda implements Function0 {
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
    public Object invoke() {
        render();
        return Unit.INSTANCE;
    }
}
