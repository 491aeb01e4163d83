/*
 * Wraps a one-argument Kotlin function so it can be registered as a LiveData observer, passing
 * each new value straight to that function. Equality and hash code follow the wrapped function, so
 * two adapters around the same function compare equal.
 */
package app.chart;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

// Adapts a Kotlin function to a LiveData observer.
final class ChangeObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    ChangeObserver(Function1 function) {
        // Rejects a null function when the adapter is built, rather than failing later on the
        // first change.
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final void onChanged(Object p0) {
        function.invoke(p0);
    }

    @Override
    public final boolean equals(Object other) {
        // Any object that is both an Observer and a FunctionAdapter can match, even one of another
        // class, as long as its delegate function is equal.
        return other instanceof Observer && other instanceof FunctionAdapter ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate()) : false;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public final int hashCode() {
        // Kept consistent with equals by hashing the same delegate.
        return getFunctionDelegate().hashCode();
    }
}
