/*
 * Shows a web page inside the app. onCreate applies the theme, inflates the ad-and-web layout and
 * sets up a toolbar with a back arrow, titled from the intent's "title" resource id. It then loads
 * a banner ad and loads the intent's "url" extra into the WebView. Up navigation goes through the
 * back-press dispatcher. Below API 26, a configuration override is dropped when the activity's ui
 * mode already matches the application's.
 */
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

import com.google.android.gms.ads.AdRequest;

import app.category2.ThemeColors;

import kotlin.jvm.internal.Intrinsics;

public final class FireBaseHtmlActivity extends BaseAppCompatActivity {
    private AdScreenBinding binding;

    @Override
    public boolean onSupportNavigateUp() {
        // Routing up through the back-press dispatcher makes it act like pressing back, including
        // any registered back callbacks. Returning true marks the event handled.
        getOnBackPressedDispatcher().onBackPressed();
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
        // Example: on API 25 with both ui modes equal, the override is dropped. On API 26 or
        // later, or when the modes differ, the configuration is passed to the superclass.
        if (beforeOreo && getResources().getConfiguration().uiMode == getApplicationContext().getResources().getConfiguration().uiMode) {
            return;
        }
        super.applyOverrideConfiguration(configuration);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ThemeColors.ColorResolver.applyActivityTheme(this);
        AdScreenBinding inflate = AdScreenBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        this.binding = inflate;
        AdScreenBinding webBinding = null;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }
        setContentView(inflate.getRoot());
        setSupportActionBar((Toolbar) findViewById(ViewIds.toolbar));
        ActionBar actionBar = getSupportActionBar();
        Intrinsics.checkNotNull(actionBar);
        // The "title" extra is read as a string resource id, and htmlPageTitle is used when it is
        // absent.
        actionBar.setTitle(getString(getIntent().getIntExtra("title", StringIds.htmlPageTitle)));
        ActionBar actionBar2 = getSupportActionBar();
        Intrinsics.checkNotNull(actionBar2);
        actionBar2.setDisplayHomeAsUpEnabled(true);
        ActionBar actionBar3 = getSupportActionBar();
        Intrinsics.checkNotNull(actionBar3);
        actionBar3.setDisplayShowHomeEnabled(true);
        AdScreenBinding adBinding = this.binding;
        if (adBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            adBinding = null;
        }
        adBinding.adView.loadAd(new AdRequest.Builder().build());
        AdScreenBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            webBinding = currentBinding;
        }
        WebView webView = webBinding.webView;
        String stringExtra = getIntent().getStringExtra("url");
        // A missing "url" extra makes checkNotNull throw, ending onCreate before any page loads.
        Intrinsics.checkNotNull(stringExtra);
        webView.loadUrl(stringExtra);
    }
}
