package com.caltetec.padmaja.expense.activities;

import app.binding.ButtonPanelBinding2;

import com.caltetec.padmaja.expense.CurrencyPickerDialog;
import com.caltetec.padmaja.expense.SettingsStore;

import vb.o_2;

public final class CurrencyChangeListener implements CurrencyPickerDialog.OnCurrencySelectedListener {
    final GettingStartedActivity this$0;
    final SettingsStore $preferencesHelper;

    CurrencyChangeListener(GettingStartedActivity activity, SettingsStore settingsStore) {
        this.this$0 = activity;
        this.$preferencesHelper = settingsStore;
    }

    @Override
    public void onCurrencySelected(String key, String value) {
        if (o_2.b(key, "currency")) {
            ButtonPanelBinding2 binding = GettingStartedActivity.getBinding(this.this$0);
            if (binding == null) {
                o_2.o("binding");
                binding = null;
            }
            binding.textView4.setText(this.$preferencesHelper.getValue(SettingsStore.ChangeKey.SYSTEM_CURRENCY));
        }
    }
}
