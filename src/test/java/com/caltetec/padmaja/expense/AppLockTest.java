/*
 * A Robolectric test of the app lock. With biometrics available and the lock setting on, stopping
 * an activity sets DayToDayExpensesApplication.appPaused. Resuming it then starts
 * FingerprintActivity. A successful simulated authentication finishes the lock screen and clears
 * the flag. appPaused is static, so the test resets it first.
 */
package com.caltetec.padmaja.expense;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;

import com.caltetec.padmaja.expense.activities.FingerprintActivity;
import com.caltetec.padmaja.expense.activities.NeedHelpActivity;

/** The app lock: coming back from the background asks for the device's screen lock. */
@RunWith(RobolectricTestRunner.class)
public class AppLockTest {

    @Test
    public void returningFromTheBackgroundOpensTheLockAndAuthenticationUnlocks() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The shadow reports that the device can authenticate; without this the lock has nothing
        // to prompt with.
        ShadowBiometricManager biometrics = Shadow.extract(context.getSystemService(BiometricManager.class));
        biometrics.setCanAuthenticate(true);
        new SettingsStore(context).put(SettingsStore.ChangeKey.APP_LOCK, true);
        // Starts from a known value, since a static flag keeps its value from earlier tests.
        DayToDayExpensesApplication.appPaused = false;

        ActivityController<NeedHelpActivity> screen = Robolectric.buildActivity(NeedHelpActivity.class).setup();
        // Going to the background is what sets the flag.
        screen.pause().stop();
        assertTrue(DayToDayExpensesApplication.appPaused);
        screen.restart().resume();
        Intent lock = shadowOf(screen.get()).getNextStartedActivity();
        assertEquals(FingerprintActivity.class.getName(), lock.getComponent().getClassName());

        FingerprintActivity lockScreen = Robolectric.buildActivity(FingerprintActivity.class, lock).setup().get();
        // Lets the lock screen show its prompt before the simulated success.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        // the success callback runs on the lock's own executor
        for (int i = 0; i < 100 && !lockScreen.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // Up to 100 rounds of 20 ms, about two seconds in total, before the assertion gives
            // up.
            Thread.sleep(20);
        }
        assertTrue(lockScreen.isFinishing());
        // Unlocking clears the flag, so the next resume does not lock again.
        assertFalse(DayToDayExpensesApplication.appPaused);
    }
}
