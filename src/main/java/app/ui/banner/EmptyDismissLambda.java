/*
 * Zero-argument callback that does nothing and returns the unit value; it serves as the fixed
 * banner's dismiss.
 */
package app.ui.banner;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EmptyDismissLambda extends Lambda implements Function0 {

    public static final EmptyDismissLambda INSTANCE = new EmptyDismissLambda();

    EmptyDismissLambda() {
        super(0);
    }

    public final void noOpDismiss() {
    }

    @Override
    public Object invoke() {
        noOpDismiss();
        return Unit.INSTANCE;
    }
}
