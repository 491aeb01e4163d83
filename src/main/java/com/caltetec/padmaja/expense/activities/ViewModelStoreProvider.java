/*
 * Zero-argument supplier whose c() returns the activity's z() result, typed as ViewModelStore,
 * each time it is called. It keeps no state beyond the activity.
 */
package com.caltetec.padmaja.expense.activities;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import ub.a_2;

import vb.p_2;

public final class ViewModelStoreProvider extends p_2 implements a_2 {
    final ComponentActivity $activity;

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.$activity = activity;
    }

    @Override
    public final ViewModelStore c() {
        return this.$activity.z();
    }
}
