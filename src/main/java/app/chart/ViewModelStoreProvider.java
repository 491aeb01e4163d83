/*
 * Lazily supplies a view model store: each call runs the wrapped producer, casts its result to
 * ViewModelStoreOwner and returns that owner's store. YearlyFragment builds one around
 * OwnerFragmentProvider so its summary view model uses the fragment's own store.
 */
package app.chart;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    final Function0 provider;

    public ViewModelStoreProvider(Function0 function0) {
        super(0);
        this.provider = function0;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) this.provider.invoke();
        ViewModelStore viewModelStore = viewModelStoreOwner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
