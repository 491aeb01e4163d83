/*
 * Zero-argument supplier whose c() returns the optional producer's result, cast to s3.a_2. When
 * the producer is null or returns null, it returns the activity's t() instead. The value is worked
 * out again on each call, and nothing is cached.
 */
package com.caltetec.padmaja.expense.activities;

import androidx.activity.ComponentActivity;

import ub.a_2;

import vb.p_2;

public final class CreationExtrasProvider extends p_2 implements a_2 {
    final a_2 $extrasProducer;
    final ComponentActivity $activity;

    public CreationExtrasProvider(a_2 extrasProducer, ComponentActivity activity) {
        super(0);
        this.$extrasProducer = extrasProducer;
        this.$activity = activity;
    }

    @Override
    public final s3.a_2 c() {
        s3.a_2 extras;
        a_2 producer = this.$extrasProducer;
        // Fall back to the activity's default extras when no producer gives any
        if (producer == null || (extras = (s3.a_2) producer.c()) == null) {
            extras = this.$activity.t();
        }
        return extras;
    }
}
