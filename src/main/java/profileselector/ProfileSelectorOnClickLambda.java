/*
 * A zero-argument click callback with an empty body. ProfileSelectorActionLambda passes INSTANCE
 * as the chip's click handler, so tapping the chip has no effect.
 */
package profileselector;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Click handler that does nothing.
 */
final class ProfileSelectorOnClickLambda extends Lambda implements Function0 {
    public static final ProfileSelectorOnClickLambda INSTANCE = new ProfileSelectorOnClickLambda();

    ProfileSelectorOnClickLambda() {
        super(0);
    }

    public final void onClick() {
    }

    @Override
    public Object invoke() {
        onClick();
        return Unit.INSTANCE;
    }
}
