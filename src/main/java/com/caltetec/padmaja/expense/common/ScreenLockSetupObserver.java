/*
 * Opens the system screen for enrolling a biometric or device credential, or the general security
 * settings on older releases, and logs the data Intent of the result. The launcher is registered
 * with the supplied registry in onCreate, tied to the lifecycle owner, so this observer must be
 * added to a lifecycle before launchScreenLockSetup is called.
 */
package com.caltetec.padmaja.expense.common;

import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContracts;

public final class ScreenLockSetupObserver implements DefaultLifecycleObserver {

  private final ActivityResultRegistry registry;
  /**
   * Stays null until onCreate registers it.
   */
  private ActivityResultLauncher activityResultLauncher;

  public ScreenLockSetupObserver(final ActivityResultRegistry registry) {
    this.registry = registry;
  }

  public final void launchScreenLockSetup() {
    Intent enrollIntent = null;
    // On API 30 and up, enrollment accepts either a weak biometric or a device credential (PIN,
    // pattern or password).
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      enrollIntent =
          new Intent(Settings.ACTION_BIOMETRIC_ENROLL)
              .putExtra(
                  Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                  BiometricManager.Authenticators.BIOMETRIC_WEAK
                      | BiometricManager.Authenticators.DEVICE_CREDENTIAL);
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      // API 23 to 29 open the general security settings instead.
      enrollIntent = new Intent(Settings.ACTION_SECURITY_SETTINGS);
    }
    // Below API 23 no intent is built and nothing is launched.
    if (enrollIntent != null) {
      activityResultLauncher.launch(enrollIntent);
    }
  }

  @Override
  public void onCreate(final LifecycleOwner owner) {
    // Each launcher registered under this one key by the same registry shares the same slot.
    final String key = "key";
    activityResultLauncher = 
        registry.register(key, owner, new ActivityResultContracts.StartActivityForResult(),
            result -> Log.d("result.data ", String.valueOf(result.getData())));
  }
}
