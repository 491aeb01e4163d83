/*
 * Zero-argument supplier whose c() returns the result of the activity's s(), typed as
 * ViewModelProvider.Factory. It calls s() again on every c() call and holds only the activity.
 */
package com.caltetec.padmaja.expense.activities;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import ub.a_2;

import vb.p_2;

public final class ViewModelFactoryProvider extends p_2 implements a_2 {
    final ComponentActivity $activity;

    public ViewModelFactoryProvider(ComponentActivity activity) {
        super(0);
        this.$activity = activity;
    }

    @Override
    public final ViewModelProvider.Factory c() {
        return this.$activity.s();
    }
}
