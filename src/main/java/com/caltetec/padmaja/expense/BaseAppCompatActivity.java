/*
 * Shows FingerprintActivity when an activity built on this class resumes after being stopped, as
 * long as app_lock is on and app_lock_unsupported is off.
 */
package com.caltetec.padmaja.expense;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

public class BaseAppCompatActivity extends AppCompatActivity {
    // true once an activity has been stopped, so the lock screen is shown on the next resume
    static boolean unlocked = true;

    void setUnlocked(boolean value) {
        unlocked = value;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The flag is static, so every subclass shares it. A pause alone, such as a dialog
        // covering the screen, clears it, and only a full stop sets it again.
        setUnlocked(false);
    }

    @Override
    protected void onResume() {
        super.onResume();

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        if (preferences.getBoolean("app_lock", false) &&
                !preferences.getBoolean("app_lock_unsupported", false) && unlocked) {
            Log.d("fingerprint", "Calling fingerprint activity");
            startActivity(new Intent(this, FingerprintActivity.class));

        }
    }


    @Override
    protected void onStop() {
        super.onStop();
        setUnlocked(true);
    }
}
