package com.caltetec.padmaja.expense.activities;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import app.chart.SettingsFragment;

import app.expense.ui.LayoutIds;
import app.expense.ui.StringIds;
import app.expense.ui.ViewIds;

import theme.ThemeColors;

import vb.o_2;

public final class SettingsActivity extends BaseAppCompatActivity {
    @Override
    public boolean M0() {
        b().l();
        return true;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ThemeColors.INSTANCE.applyTheme(this);
        setContentView(LayoutIds.activitySettings);
        setSupportActionBar((Toolbar) findViewById(ViewIds.toolbar));
        ActionBar actionBar = E0();
        o_2.c(actionBar);
        actionBar.w(StringIds.settingsTitle);
        ActionBar actionBar2 = E0();
        o_2.c(actionBar2);
        actionBar2.s(true);
        ActionBar actionBar3 = E0();
        o_2.c(actionBar3);
        actionBar3.t(true);
        s0().o().p(ViewIds.fragmentContainer, new SettingsFragment()).h();
    }
}
