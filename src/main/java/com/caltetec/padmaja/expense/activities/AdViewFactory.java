/*
 * Provides a stateless one-argument function, shared through INSTANCE, that turns a Context into a
 * new banner AdView. Each call builds a fresh AdHelper and calls its createBannerAd with the
 * "common" argument.
 */
package com.caltetec.padmaja.expense.activities;

import android.content.Context;

import ads.AdHelper;

import com.google.android.gms.ads.AdView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AdViewFactory extends Lambda implements Function1 {
    public static final AdViewFactory INSTANCE = new AdViewFactory();

    AdViewFactory() {
        super(1);
    }

    public final AdView invoke(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new AdHelper().createBannerAd(context, "common");
    }

    @Override
    public Object invoke(Object context) {
        // This generic entry point casts its argument, so anything other than a Context throws
        // ClassCastException.
        return invoke((Context) context);
    }
}
