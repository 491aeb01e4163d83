/*
 * A MutableLiveData that delivers each value once. setValue raises a pending flag, and every
 * observer is wrapped so that only the first wrapper to clear the flag forwards the value. An
 * observer that becomes active again later, such as after a screen is recreated, therefore gets no
 * replay. When several observers are active, only one receives each value. The constructor that
 * takes an initial value leaves the flag down, so that value is never delivered.
 */
package app.expense.ui;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class SingleLiveEvent extends MutableLiveData {
    public static final Companion Companion = new Companion(null);
    private final AtomicBoolean pending;

    public SingleLiveEvent() {
        this.pending = new AtomicBoolean(false);
    }

    /**
     * Adapts a Kotlin function to Observer. Two wrappers are equal when their function delegates
     * are equal, and the hash code follows the delegate.
     */
    static final class ObserverWrapper implements Observer, FunctionAdapter {
        private final Function1 function;

        ObserverWrapper(Function1 function1) {
            Intrinsics.checkNotNullParameter(function1, "function");
            this.function = function1;
        }

        @Override
        public final Function getFunctionDelegate() {
            return this.function;
        }

        @Override
        public final void onChanged(Object obj) {
            this.function.invoke(obj);
        }

        @Override
        public final boolean equals(Object obj) {
            if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return getFunctionDelegate().hashCode();
        }
    }

    @Override // androidx.lifecycle.LiveData
    public void observe(LifecycleOwner lifecycleOwner, Observer observer) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        // Only warns; the observer is still registered.
        if (hasActiveObservers()) {
            Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }
        super.observe(lifecycleOwner, new ObserverWrapper(new Function1() {
            @Override
            public Object invoke(Object obj) {
                // Deliver only the first notification after each setValue
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(obj);
                }
                return Unit.INSTANCE;
            }
        }));
    }

    @Override // androidx.lifecycle.LiveData
    public void setValue(Object t) {
        // The flag must be raised before super.setValue, which notifies active observers
        // synchronously. Otherwise the wrappers would find the flag clear and drop the value.
        this.pending.set(true);
        super.setValue(t);
    }

    public SingleLiveEvent(Object t) {
        super(t);
        this.pending = new AtomicBoolean(false);
    }

    /**
     * Holds no members beyond its constructors.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
