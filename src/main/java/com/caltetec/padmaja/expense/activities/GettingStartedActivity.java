/*
 * First-run setup screen. onCreate stores the currency derived from the system locale under
 * SYSTEM_CURRENCY, shows it and wires three buttons. One opens a CurrencyPickerDialog whose
 * CurrencyChangeListener refreshes the label, one opens ImportActivity, and one opens
 * ImportActivity with a "new-user" flag. Both import paths finish this activity. Last, the system
 * language is stored under LANGUAGE if it is supported, otherwise "en".
 */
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

import kotlin.collections.ArraysKt;

import app.expense.ui.AttrIds;

import app.category2.ThemeColors;

import kotlin.jvm.internal.Intrinsics;

public final class GettingStartedActivity extends AppCompatActivity {
    private ButtonPanelBinding2 binding;

    /**
     * Static accessor that lets CurrencyChangeListener reach the private binding. It returns null
     * until onCreate has inflated the layout.
     */
    public static final ButtonPanelBinding2 getBinding(GettingStartedActivity activity) {
        return activity.binding;
    }

    /**
     * Each click builds a new dialog and listener. The listener keeps this activity and the same
     * SettingsStore instance created in onCreate.
     */
    private static final void onCreate$lambda$2(GettingStartedActivity activity, SettingsStore settingsStore, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(settingsStore, "$preferencesHelper");
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "this.supportFragmentManager");
        CurrencyPickerDialog currencyPickerDialog = new CurrencyPickerDialog();
        currencyPickerDialog.setOnCurrencySelectedListener(new CurrencyChangeListener(activity, settingsStore));
        currencyPickerDialog.show(fragmentManager, "Currency Picker");
    }

    private static final void onCreate$lambda$3(GettingStartedActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.openImport();
    }

    private static final void onCreate$lambda$4(GettingStartedActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.openImportAsNewUser();
    }

    public final String getSystemCurrency() {
        try {
            // From API 24 the first entry of the system configuration's locale list is used, and
            // before that the single locale field. System resources are read here, not this
            // activity's.
            Currency currency = Currency.getInstance(Build.VERSION.SDK_INT >= 24 ? Resources.getSystem().getConfiguration().getLocales().get(0) : Resources.getSystem().getConfiguration().locale);
            // Example: a United States locale gives "USD - US Dollar" when getDisplayName, which
            // follows the default locale, renders in English.
            return currency.getCurrencyCode() + " - " + currency.getDisplayName();
        } catch (Exception e) {
            // Currency.getInstance throws IllegalArgumentException for a locale with no country or
            // with an unsupported country. Any exception here yields this fixed value.
            return "INR - Indian Rupee";
        }
    }

    public final String getSystemLanguage() {
        // Only the language part of the locale is compared, so a locale such as fr_CA is checked
        // as "fr".
        String language = (Build.VERSION.SDK_INT >= 24 ? Resources.getSystem().getConfiguration().getLocales().get(0) : Resources.getSystem().getConfiguration().locale).getLanguage();
        String[] stringArray = getResources().getStringArray(AttrIds.languagesValues);
        Intrinsics.checkNotNullExpressionValue(stringArray, "res.getStringArray(R.array.languages_values)");
        // Fall back to English when the system language is not supported
        if (!ArraysKt.contains(stringArray, language)) {
            language = "en";
        }
        Intrinsics.checkNotNullExpressionValue(language, "currency");
        return language;
    }

    public final void openImport() {
        startActivity(new Intent(getBaseContext(), ImportActivity.class));
        // finish() removes this screen, so going back from the import screen does not return here.
        finish();
    }

    public final void openImportAsNewUser() {
        Intent intent = new Intent(getBaseContext(), ImportActivity.class);
        // This boolean extra set to true is the only difference from openImport.
        intent.putExtra("new-user", true);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ThemeColors.ColorResolver.applyActivityTheme(this);
        ButtonPanelBinding2 inflate = ButtonPanelBinding2.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        this.binding = inflate;
        ButtonPanelBinding2 newUserBinding = null;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }
        setContentView(inflate.getRoot());
        SettingsStore settingsStore = new SettingsStore(this);
        // The locale-derived currency is written on every onCreate, including when the activity is
        // recreated.
        settingsStore.putString(SettingsStore.ChangeKey.SYSTEM_CURRENCY, getSystemCurrency());
        ButtonPanelBinding2 currencyBinding = this.binding;
        if (currencyBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currencyBinding = null;
        }
        // The label is filled from the store, the same source CurrencyChangeListener reads when
        // the picker reports a change.
        currencyBinding.textView4.setText(settingsStore.getString(SettingsStore.ChangeKey.SYSTEM_CURRENCY));
        ButtonPanelBinding2 pickerBinding = this.binding;
        if (pickerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            pickerBinding = null;
        }
        pickerBinding.button2.setOnClickListener(view -> onCreate$lambda$2(this, settingsStore, view));
        ButtonPanelBinding2 importBinding = this.binding;
        if (importBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            importBinding = null;
        }
        importBinding.button1.setOnClickListener(view -> onCreate$lambda$3(this, view));
        ButtonPanelBinding2 currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            newUserBinding = currentBinding;
        }
        newUserBinding.button3.setOnClickListener(view -> onCreate$lambda$4(this, view));
        // The language is stored only after all three click listeners are attached.
        settingsStore.putString(SettingsStore.ChangeKey.LANGUAGE, getSystemLanguage());
    }
}
