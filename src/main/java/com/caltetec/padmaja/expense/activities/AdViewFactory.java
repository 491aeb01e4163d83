package com.caltetec.padmaja.expense.activities;

import android.content.Context;

import ads.AdLoader;

import com.google.android.gms.ads.AdView;

import ub.l_2;

import vb.o_2;
import vb.p_2;

final class AdViewFactory extends p_2 implements l_2 {
    public static final AdViewFactory INSTANCE = new AdViewFactory();

    AdViewFactory() {
        super(1);
    }

    public final AdView invoke(Context context) {
        o_2.f(context, "context");
        return new AdLoader().createAdView(context, "common");
    }

    @Override
    public Object j(Object context) {
        return invoke((Context) context);
    }
}
