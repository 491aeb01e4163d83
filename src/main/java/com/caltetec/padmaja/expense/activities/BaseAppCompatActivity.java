/*
 * Base activity that, each time it resumes, shows FingerprintActivity when app lock is enabled in
 * settings, not marked unsupported, and the application reports it was paused.
 */
package com.caltetec.padmaja.expense.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.caltetec.padmaja.expense.DayToDayExpensesApplication;
import com.caltetec.padmaja.expense.SettingsStore;

public class BaseAppCompatActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();

        SettingsStore settingsStore = new SettingsStore(this);
        boolean appLockRequired = settingsStore.getBoolean(SettingsStore.ChangeKey.APP_LOCK);
        boolean appLockUnavailable = settingsStore.getBoolean(SettingsStore.ChangeKey.APP_LOCK_UNSUPPORTED);

        // All three conditions must hold; the resumed activity stays underneath and the lock
        // screen starts on top of it.
        if (appLockRequired && !appLockUnavailable && DayToDayExpensesApplication.appPaused) {
            // Show the app lock screen
            Log.d("activity_fingerprint", "Calling activity_fingerprint activity");
            Intent i = new Intent(this, FingerprintActivity.class);
            startActivity(i);
        }
    }
}
