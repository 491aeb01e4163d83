/*
 * Opens GettingStartedActivity and checks that the currency stored under SYSTEM_CURRENCY matches
 * getSystemCurrency and is shown in textView4. It then checks that button3 starts ImportActivity
 * flagged as a new user and finishes the first-run screen.
 */
package com.caltetec.padmaja.expense;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.binding.ButtonPanelBinding2;
import com.caltetec.padmaja.expense.activities.GettingStartedActivity;
import com.caltetec.padmaja.expense.activities.ImportActivity;

/** The first-run screen: the system currency is proposed and a new user goes on to set up a profile. */
@RunWith(RobolectricTestRunner.class)
public class GettingStartedTest {

    @Test
    public void showsTheSystemCurrencyAndStartsANewUser() {
        GettingStartedActivity activity = Robolectric.buildActivity(GettingStartedActivity.class).setup().get();
        ButtonPanelBinding2 binding = GettingStartedActivity.getBinding(activity);
        // The currency is read back from SettingsStore after the activity has been set up.
        String currency = new SettingsStore(activity).getString(SettingsStore.ChangeKey.SYSTEM_CURRENCY);
        assertEquals(activity.getSystemCurrency(), currency);
        assertEquals(currency, binding.textView4.getText().toString());

        binding.button3.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImportActivity.class.getName(), next.getComponent().getClassName());
        // The new-user extra defaults to false here, so the assertion passes only when the
        // activity sets it.
        assertTrue(next.getBooleanExtra("new-user", false));
        assertTrue(activity.isFinishing());
    }
}
