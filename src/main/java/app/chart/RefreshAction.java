/*
 * Zero-argument callback that reloads the yearly screen's data; the fragment hands it to the
 * account selector so choosing an account triggers a reload.
 */
package app.chart;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RefreshAction extends Lambda implements Function0 {
    final YearlyFragment fragment;

    RefreshAction(YearlyFragment yearlyFragment) {
        super(0);
        this.fragment = yearlyFragment;
    }

    public final void refresh() {
        YearlyFragment.access$refresh(this.fragment);
    }

    @Override
    public Object invoke() {
        this.refresh();
        return Unit.INSTANCE;
    }
}
