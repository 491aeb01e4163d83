/*
 * Gates the app behind a biometric prompt. onCreate sets up a BiometricLock whose callback decides
 * the outcome. A success, or a device without a credential, clears
 * DayToDayExpensesApplication.appPaused and closes only this screen. Any error or cancellation
 * closes the whole task with finishAffinity. Authentication starts only when canAuthenticate
 * returns true; otherwise the screen stays up with no prompt.
 */
package com.caltetec.padmaja.expense.activities

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricPrompt
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.caltetec.padmaja.expense.BiometricLock
import com.caltetec.padmaja.expense.DayToDayExpensesApplication
import app.expense.ui.DrawableIds
import app.expense.ui.LayoutIds
import app.expense.ui.StringIds
import app.expense.ui.ViewIds
import app.category2.ThemeColors

class FingerprintActivity : AppCompatActivity() {
    private fun unlockAndFinish() {
        // The flag is cleared before finishing, so any code that reads appPaused sees the unlocked
        // state once this screen is gone.
        DayToDayExpensesApplication.appPaused = false
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ThemeColors.applyActivityTheme(this)
        setContentView(LayoutIds.activityFingerprint)
        val lock = BiometricLock(this)
        lock.setCallback(object : BiometricLock.LockCallback {
            override fun onSuccess() {
                unlockAndFinish()
            }

            override fun onError(errorCode: Int) {
                // Only the two lockout codes swap the icon and text and show a toast; every error
                // code, lockout or not, then goes on to finish the task.
                if (errorCode == BiometricPrompt.ERROR_LOCKOUT || errorCode == BiometricPrompt.ERROR_LOCKOUT_PERMANENT) {
                    runOnUiThread {
                        Toast.makeText(applicationContext, getString(StringIds.lockoutMessage),
                                Toast.LENGTH_LONG).show()
                        val imageView = findViewById<View>(ViewIds.fingerprintImage) as ImageView
                        imageView.setImageDrawable(
                                ContextCompat.getDrawable(baseContext,
                                        DrawableIds.lockoutIcon))
                        val textView = findViewById<View>(ViewIds.fingerprintText) as TextView
                        textView.setText(StringIds.lockoutMessage)
                    }
                }
                // This closes this activity and every activity below it in the same task.
                ActivityCompat.finishAffinity(this@FingerprintActivity)
                finishAffinity()
                Log.d("c", "Calling finish affinity")
            }

            override fun onNoDeviceCredential() {
                unlockAndFinish()
            }

            override fun onCancelled(errorCode: Int) {
                finishAffinity()
            }
        })
        if (lock.canAuthenticate()) {
            lock.authenticate(
                    this@FingerprintActivity)
        }
    }
}
