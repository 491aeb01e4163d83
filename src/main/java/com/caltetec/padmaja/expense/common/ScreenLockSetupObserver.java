package com.caltetec.padmaja.expense.common;

import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.os.Build;
import android.provider.Settings;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import f.c_2;
import f.e_2;

public final class ScreenLockSetupObserver implements DefaultLifecycleObserver {

  private final e_2 registry;
  private c_2 activityResultLauncher;

  public ScreenLockSetupObserver(final e_2 registry) {
    this.registry = registry;
  }

  public final void launchScreenLockSetup() {
    Intent enrollIntent = null;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      enrollIntent =
          new Intent(Settings.ACTION_BIOMETRIC_ENROLL)
              .putExtra(
                  Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                  BiometricManager.Authenticators.BIOMETRIC_WEAK
                      | BiometricManager.Authenticators.DEVICE_CREDENTIAL);
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      enrollIntent = new Intent(Settings.ACTION_SECURITY_SETTINGS);
    }
    if (enrollIntent != null) {
      activityResultLauncher.a(enrollIntent);
    }
  }

  @Override
  public void d(final LifecycleOwner owner) {
    final String key = "key";
    activityResultLauncher = 
        registry.l(key, owner, new g.d_2(), ResultLogger.INSTANCE);
  }
}
