package com.caltetec.padmaja.expense.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import app.binding.AdToolbarBinding2;

import com.google.android.gms.ads.AdView;

import app.chart.SettingsFragment2;

import app.expense.ui.StringIds;
import app.expense.ui.ViewIds;

import t5.g_2;
import t5.j_2;

import theme.ThemeColors;

import vb.o_2;

public final class NeedHelpActivity extends BaseAppCompatActivity {
    private AdToolbarBinding2 binding;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ThemeColors.INSTANCE.applyTheme(this);
        AdToolbarBinding2 inflate = AdToolbarBinding2.inflate(getLayoutInflater());
        o_2.e(inflate, "inflate(layoutInflater)");
        this.binding = inflate;
        if (inflate == null) {
            o_2.o("binding");
            inflate = null;
        }
        setContentView(inflate.getRoot());
        AdToolbarBinding2 toolbarBinding = this.binding;
        if (toolbarBinding == null) {
            o_2.o("binding");
            toolbarBinding = null;
        }
        setSupportActionBar(toolbarBinding.toolbar);
        ActionBar actionBar = E0();
        o_2.c(actionBar);
        actionBar.w(StringIds.needHelpTitle);
        ActionBar actionBar2 = E0();
        o_2.c(actionBar2);
        actionBar2.s(true);
        ActionBar actionBar3 = E0();
        o_2.c(actionBar3);
        actionBar3.t(true);
        View view = findViewById(ViewIds.adView);
        o_2.e(view, "findViewById(R.id.adView)");
        j_2 adView = (AdView) view;
        g_2 adRequest = new g_2.a_2().g();
        o_2.e(adRequest, "Builder().build()");
        adView.b(adRequest);
        s0().o().p(ViewIds.fragmentContainer, new SettingsFragment2()).h();
    }
}
