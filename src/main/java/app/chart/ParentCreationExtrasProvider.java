package app.chart;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Creation extras of the fragment's activity, for view models shared with it. */
public final class ParentCreationExtrasProvider extends Lambda implements Function0 {
    final Fragment fragment;

    public ParentCreationExtrasProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final CreationExtras invoke() {
        return fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
