/*
 * Help screen. onCreate applies the theme and inflates a layout holding a toolbar and an ad view.
 * It makes the toolbar the action bar, titled needHelpTitle and showing an up arrow. It then loads
 * a banner ad into the view found by the adView id and places a SettingsFragment2 into
 * frameLayout2.
 */
package com.caltetec.padmaja.expense.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import app.binding.AdToolbarBinding2;

import com.google.android.gms.ads.AdView;

import app.chart.SettingsFragment2;

import app.expense.ui.StringIds;
import app.expense.ui.ViewIds;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.BaseAdView;

import app.category2.ThemeColors;

import kotlin.jvm.internal.Intrinsics;

public final class NeedHelpActivity extends BaseAppCompatActivity {
    private AdToolbarBinding2 binding;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ThemeColors.ColorResolver.applyActivityTheme(this);
        AdToolbarBinding2 inflate = AdToolbarBinding2.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }
        setContentView(inflate.getRoot());
        AdToolbarBinding2 toolbarBinding = this.binding;
        if (toolbarBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            toolbarBinding = null;
        }
        // The action bar calls below depend on this toolbar being set, and each checkNotNull
        // throws if getSupportActionBar still returns null.
        setSupportActionBar(toolbarBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        Intrinsics.checkNotNull(actionBar);
        actionBar.setTitle(StringIds.needHelpTitle);
        ActionBar actionBar2 = getSupportActionBar();
        Intrinsics.checkNotNull(actionBar2);
        actionBar2.setDisplayHomeAsUpEnabled(true);
        ActionBar actionBar3 = getSupportActionBar();
        Intrinsics.checkNotNull(actionBar3);
        actionBar3.setDisplayShowHomeEnabled(true);
        View view = findViewById(ViewIds.adView);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.adView)");
        // The ad view is looked up by id instead of through the binding and cast to AdView, so a
        // view of another type throws ClassCastException.
        BaseAdView adView = (AdView) view;
        AdRequest adRequest = new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(adRequest, "Builder().build()");
        adView.loadAd(adRequest);
        // replace removes any fragment already in frameLayout2. commit() only schedules the
        // change, so the fragment is attached after onCreate returns.
        getSupportFragmentManager().beginTransaction().replace(ViewIds.frameLayout2, new SettingsFragment2()).commit();
    }
}
