package com.caltetec.padmaja.expense.activities;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import app.binding.AdScreenBinding;

import app.expense.ui.StringIds;
import app.expense.ui.ViewIds;

import t5.g_2;

import theme.ThemeColors;

import vb.o_2;

public final class FireBaseHtmlActivity extends BaseAppCompatActivity {
    private AdScreenBinding binding;

    @Override
    public boolean M0() {
        b().l();
        return true;
    }

    @Override
    public void applyOverrideConfiguration(Configuration configuration) {
        boolean beforeOreo;
        if (Build.VERSION.SDK_INT < 26) {
            beforeOreo = true;
        } else {
            beforeOreo = false;
        }
        if (beforeOreo && getResources().getConfiguration().uiMode == getApplicationContext().getResources().getConfiguration().uiMode) {
            return;
        }
        super.applyOverrideConfiguration(configuration);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ThemeColors.INSTANCE.applyTheme(this);
        AdScreenBinding inflate = AdScreenBinding.inflate(getLayoutInflater());
        o_2.e(inflate, "inflate(layoutInflater)");
        this.binding = inflate;
        AdScreenBinding webBinding = null;
        if (inflate == null) {
            o_2.o("binding");
            inflate = null;
        }
        setContentView(inflate.getRoot());
        setSupportActionBar((Toolbar) findViewById(ViewIds.toolbar));
        ActionBar actionBar = E0();
        o_2.c(actionBar);
        actionBar.x(getString(getIntent().getIntExtra("title", StringIds.htmlPageTitle)));
        ActionBar actionBar2 = E0();
        o_2.c(actionBar2);
        actionBar2.s(true);
        ActionBar actionBar3 = E0();
        o_2.c(actionBar3);
        actionBar3.t(true);
        AdScreenBinding adBinding = this.binding;
        if (adBinding == null) {
            o_2.o("binding");
            adBinding = null;
        }
        adBinding.adView.b(new g_2.a_2().g());
        AdScreenBinding currentBinding = this.binding;
        if (currentBinding == null) {
            o_2.o("binding");
        } else {
            webBinding = currentBinding;
        }
        WebView webView = webBinding.webView;
        String stringExtra = getIntent().getStringExtra("url");
        o_2.c(stringExtra);
        webView.loadUrl(stringExtra);
    }
}
