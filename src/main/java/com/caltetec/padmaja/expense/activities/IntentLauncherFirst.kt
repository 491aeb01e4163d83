/*
 * Wraps an ActivityResultLauncher as an (Intent) -> Unit function. Calling it or launchIntent
 * starts the intent, and the result goes to the launcher's registered callback.
 */
package com.caltetec.padmaja.expense.activities

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

internal class IntentLauncherFirst(private val launcher: ActivityResultLauncher<Intent>) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        launchIntent(intent)
    }

    fun launchIntent(intent: Intent) {
        launcher.launch(intent)
    }
}
