/*
 * Robolectric tests that start SettingsActivity, take the SettingsFragment from its fragment
 * container and check what a setting change or stored value leads to. The checks cover what
 * SettingsStore reads back and the visible effects: a relaunch for the theme, AppCompat's
 * application locales for the language, the preference summary for the currency, the shown text
 * for the last backup and the checkbox state after a cancelled biometric prompt. Each test builds
 * its own activity. Tests that change process-wide state, a static MainActivity flag or the
 * application locales, reset it as their last step.
 */
package com.caltetec.padmaja.expense;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Looper;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;
import androidx.preference.CheckBoxPreference;
import androidx.preference.ListPreference;
import androidx.preference.Preference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.chart.SettingsFragment;
import app.expense.ui.ViewIds;
import com.caltetec.padmaja.expense.activities.MainActivity;
import com.caltetec.padmaja.expense.activities.SettingsActivity;

/** The settings screen: theme, language and currency preferences. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {

    /**
     * Returns whatever fragment sits in ViewIds.fragmentContainer, cast to SettingsFragment. It
     * gives null if nothing is attached there, and a fragment of another type throws
     * ClassCastException. The tests call it only after setup() has run the activity's creation.
     */
    private SettingsFragment open(SettingsActivity activity) {
        return (SettingsFragment) activity.getSupportFragmentManager().findFragmentById(ViewIds.fragmentContainer);
    }

    @Test
    public void changingTheThemeStoresItAndReopensTheScreen() {
        // setup() takes the activity through create, start and resume, so the fragment and its
        // preferences exist before they are looked up.
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ListPreference theme = open(activity).findPreference("theme_setting");
        // setValue persists the value through the preference. The assert below expects
        // SettingsStore to read the same value back under THEME_SETTING.
        theme.setValue("Sea");
        assertEquals("Sea", new SettingsStore(activity).getString(SettingsStore.ChangeKey.THEME_SETTING));
        // The theme change reopens the screen by starting a new SettingsActivity and finishing
        // this one, so both the started intent and isFinishing are checked.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // The field is static and so outlives the test, and it is cleared here so its value
        // doesn't carry into later tests in the same process.
        MainActivity.restartPending = false;
    }

    @Test
    public void changingTheLanguageStoresItAndAppliesIt() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ListPreference language = open(activity).findPreference("language");
        language.setValue("ta");
        // Runs work queued on the main looper, so anything the change posted there has happened
        // before the asserts read the store and the locales.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("ta", new SettingsStore(activity).getString(SettingsStore.ChangeKey.LANGUAGE));
        // toLanguageTags gives exactly "ta" only when the application locale list holds that one
        // locale.
        assertEquals("ta", AppCompatDelegate.getApplicationLocales().toLanguageTags());
        // Application locales are process-wide in AppCompat, so they are emptied again to keep
        // later tests from starting in Tamil.
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList());
    }

    @Test
    public void theCurrencyPreferenceStoresThePickedCurrency() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Preference currency = open(activity).findPreference("system_currency");
        // Clicking the preference is expected to open the currency picker; after idling, the
        // latest dialog is taken to be that picker.
        currency.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        AutoCompleteTextView input = dialog.findViewById(ViewIds.CURRENCY_INPUT);
        // The text is given in the same "CODE - Name" form that the store is then expected to
        // hold, and that the summary should show.
        input.setText("EUR - Euro");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("EUR - Euro", new SettingsStore(activity).getString(SettingsStore.ChangeKey.SYSTEM_CURRENCY));
        assertEquals("EUR - Euro", currency.getSummary().toString());
    }

    @Test
    public void reopenedSettingsShowTheLastBackupsTimeAndSize() {
        // The values are written before the activity is built, so they are already stored when the
        // settings screen first reads them.
        SettingsStore store = new SettingsStore(RuntimeEnvironment.getApplication());
        store.putString(SettingsStore.ChangeKey.GOOGLE_BACKUP_TIME, "05 March 2024,10:30 am");
        store.putString(SettingsStore.ChangeKey.FILE_SIZE, "56 KB");
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ScreenText.settle(activity);
        List<String> texts = ScreenText.texts(activity.getWindow().getDecorView());
        // anyContains matches a substring of any shown text, so only the date part of the stored
        // time and the size in parentheses need to appear.
        assertTrue(ScreenText.anyContains(texts, "05 March 2024"));
        assertTrue(ScreenText.anyContains(texts, "(56 KB)"));
    }

    @Test
    public void cancellingTheAppLockPromptLeavesTheLockOff() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ShadowBiometricManager biometrics = Shadow.extract(context.getSystemService(BiometricManager.class));
        // Makes the shadowed BiometricManager report that authentication is possible. The error
        // sent below targets the prompt session that the click on app_lock is expected to start.
        biometrics.setCanAuthenticate(true);
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        CheckBoxPreference lock = open(activity).findPreference("app_lock");
        lock.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Delivers a user-cancel error to the current prompt session, as if the user dismissed it.
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "Cancelled");
        // the cancel callback runs on the lock's own executor
        for (int i = 0; i < 100 && lock.isChecked(); i++) {
            // Each pass runs queued main-looper work and then sleeps 20 ms. With at most 100
            // passes the wait is capped near 2 seconds, and the loop stops early once the box is
            // unchecked.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // If the box is still checked after the capped wait, the test fails here.
        assertFalse(lock.isChecked());
        // The preference must also stay enabled after the cancel, so the user can try again.
        assertTrue(lock.isEnabled());
    }
}
