package com.caltetec.padmaja.expense.activities;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import app.binding.ButtonPanelBinding2;

import com.caltetec.padmaja.expense.CurrencyPickerDialog;
import com.caltetec.padmaja.expense.SettingsStore;

import java.util.Currency;

import jb.k_2;

import app.expense.ui.AttrIds;

import theme.ThemeColors;

import vb.o_2;

public final class GettingStartedActivity extends AppCompatActivity {
    private ButtonPanelBinding2 binding;

    public static final ButtonPanelBinding2 getBinding(GettingStartedActivity activity) {
        return activity.binding;
    }

    private static final void onCreate$lambda$2(GettingStartedActivity activity, SettingsStore settingsStore, View view) {
        o_2.f(activity, "this$0");
        o_2.f(settingsStore, "$preferencesHelper");
        FragmentManager fragmentManager = activity.s0();
        o_2.e(fragmentManager, "this.supportFragmentManager");
        CurrencyPickerDialog currencyPickerDialog = new CurrencyPickerDialog();
        currencyPickerDialog.setOnCurrencySelectedListener(new CurrencyChangeListener(activity, settingsStore));
        currencyPickerDialog.h2(fragmentManager, "Currency Picker");
    }

    private static final void onCreate$lambda$3(GettingStartedActivity activity, View view) {
        o_2.f(activity, "this$0");
        activity.openImport();
    }

    private static final void onCreate$lambda$4(GettingStartedActivity activity, View view) {
        o_2.f(activity, "this$0");
        activity.openImportAsNewUser();
    }

    public final String getSystemCurrency() {
        try {
            Currency currency = Currency.getInstance(Build.VERSION.SDK_INT >= 24 ? Resources.getSystem().getConfiguration().getLocales().get(0) : Resources.getSystem().getConfiguration().locale);
            return currency.getCurrencyCode() + " - " + currency.getDisplayName();
        } catch (Exception e) {
            return "INR - Indian Rupee";
        }
    }

    public final String getSystemLanguage() {
        String language = (Build.VERSION.SDK_INT >= 24 ? Resources.getSystem().getConfiguration().getLocales().get(0) : Resources.getSystem().getConfiguration().locale).getLanguage();
        String[] stringArray = getResources().getStringArray(AttrIds.languagesValues);
        o_2.e(stringArray, "res.getStringArray(R.array.languages_values)");
        // Fall back to English when the system language is not supported
        if (!k_2.z(stringArray, language)) {
            language = "en";
        }
        o_2.e(language, "currency");
        return language;
    }

    public final void openImport() {
        startActivity(new Intent(getBaseContext(), ImportActivity.class));
        finish();
    }

    public final void openImportAsNewUser() {
        Intent intent = new Intent(getBaseContext(), ImportActivity.class);
        intent.putExtra("new-user", true);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ThemeColors.INSTANCE.applyTheme(this);
        ButtonPanelBinding2 inflate = ButtonPanelBinding2.inflate(getLayoutInflater());
        o_2.e(inflate, "inflate(layoutInflater)");
        this.binding = inflate;
        ButtonPanelBinding2 newUserBinding = null;
        if (inflate == null) {
            o_2.o("binding");
            inflate = null;
        }
        setContentView(inflate.getRoot());
        SettingsStore settingsStore = new SettingsStore(this);
        settingsStore.putValue(SettingsStore.ChangeKey.SYSTEM_CURRENCY, getSystemCurrency());
        ButtonPanelBinding2 currencyBinding = this.binding;
        if (currencyBinding == null) {
            o_2.o("binding");
            currencyBinding = null;
        }
        currencyBinding.textView4.setText(settingsStore.getValue(SettingsStore.ChangeKey.SYSTEM_CURRENCY));
        ButtonPanelBinding2 pickerBinding = this.binding;
        if (pickerBinding == null) {
            o_2.o("binding");
            pickerBinding = null;
        }
        pickerBinding.button2.setOnClickListener(view -> onCreate$lambda$2(this, settingsStore, view));
        ButtonPanelBinding2 importBinding = this.binding;
        if (importBinding == null) {
            o_2.o("binding");
            importBinding = null;
        }
        importBinding.button1.setOnClickListener(view -> onCreate$lambda$3(this, view));
        ButtonPanelBinding2 currentBinding = this.binding;
        if (currentBinding == null) {
            o_2.o("binding");
        } else {
            newUserBinding = currentBinding;
        }
        newUserBinding.button3.setOnClickListener(view -> onCreate$lambda$4(this, view));
        settingsStore.putValue(SettingsStore.ChangeKey.LANGUAGE, getSystemLanguage());
    }
}
