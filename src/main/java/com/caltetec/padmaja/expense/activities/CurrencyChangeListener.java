/*
 * Callback that GettingStartedActivity hands to its currency picker. When the reported key is
 * "currency", it refreshes the activity's currency label from the SettingsStore's SYSTEM_CURRENCY
 * entry. Other keys are ignored, and the passed value is never used.
 */
package com.caltetec.padmaja.expense.activities;

import app.binding.ButtonPanelBinding2;

import com.caltetec.padmaja.expense.CurrencyPickerDialog;
import com.caltetec.padmaja.expense.SettingsStore;

import kotlin.jvm.internal.Intrinsics;

public final class CurrencyChangeListener implements CurrencyPickerDialog.OnCurrencySelectedListener {
    final GettingStartedActivity this$0;
    final SettingsStore $preferencesHelper;

    CurrencyChangeListener(GettingStartedActivity activity, SettingsStore settingsStore) {
        this.this$0 = activity;
        this.$preferencesHelper = settingsStore;
    }

    @Override
    public void onCurrencySelected(String key, String value) {
        if (Intrinsics.areEqual(key, "currency")) {
            ButtonPanelBinding2 binding = GettingStartedActivity.getBinding(this.this$0);
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding = null;
            }
            // The label shows what the store holds, not the value argument, so it only changes if
            // the store was updated before this callback ran.
            binding.textView4.setText(this.$preferencesHelper.getString(SettingsStore.ChangeKey.SYSTEM_CURRENCY));
        }
    }
}
