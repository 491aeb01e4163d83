/*
 * Settings screen. onCreate applies the theme, sets the activitySettings layout, and makes its
 * toolbar the action bar, titled settingsTitle with an up arrow. It then puts a SettingsFragment
 * into fragmentContainer. Up navigation is passed to the back-press dispatcher, so it behaves like
 * pressing back.
 */
package com.caltetec.padmaja.expense.activities;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import app.chart.SettingsFragment;

import app.expense.ui.LayoutIds;
import app.expense.ui.StringIds;
import app.expense.ui.ViewIds;

import app.category2.ThemeColors;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsActivity extends BaseAppCompatActivity {
    @Override
    public boolean onSupportNavigateUp() {
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ThemeColors.ColorResolver.applyActivityTheme(this);
        setContentView(LayoutIds.activitySettings);
        setSupportActionBar((Toolbar) findViewById(ViewIds.toolbar));
        ActionBar actionBar = getSupportActionBar();
        Intrinsics.checkNotNull(actionBar);
        actionBar.setTitle(StringIds.settingsTitle);
        ActionBar actionBar2 = getSupportActionBar();
        Intrinsics.checkNotNull(actionBar2);
        actionBar2.setDisplayHomeAsUpEnabled(true);
        ActionBar actionBar3 = getSupportActionBar();
        Intrinsics.checkNotNull(actionBar3);
        actionBar3.setDisplayShowHomeEnabled(true);
        // replace removes whatever fragment fragmentContainer already holds, and commit applies
        // the change asynchronously after onCreate returns.
        getSupportFragmentManager().beginTransaction().replace(ViewIds.fragmentContainer, new SettingsFragment()).commit();
    }
}
