/*
 * Builds the settings screen from a preference XML resource and wires each entry to its action:
 * language and theme summaries, app lock through a biometric prompt, currency picking, ad privacy
 * options, profile management, cash-flow recalculation, and Drive backup and sign-in.
 * onCreatePreferences looks up the preferences, attaches click handlers and creates two
 * DriveFileTaskManager instances, one for backup and one for sign-in, whose listener callbacks
 * refresh the backup and account summaries. While the fragment is resumed it listens to the shared
 * preferences, and onSharedPreferenceChanged reacts to the changed key, restarting activities
 * where a change cannot be applied in place. App-lock callbacks move to the UI thread and keep the
 * checkbox in step with the prompt's outcome.
 */
package app.chart

import ads.GoogleMobileAdsConsentManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricPrompt
import androidx.preference.CheckBoxPreference
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.caltetec.padmaja.expense.CashFlowHelper
import com.caltetec.padmaja.expense.CurrencyPickerDialog
import com.caltetec.padmaja.expense.DriveFileTaskManager
import com.caltetec.padmaja.expense.LastBackupPreference
import com.caltetec.padmaja.expense.SettingsStore
import com.caltetec.padmaja.expense.BiometricLock
import com.caltetec.padmaja.expense.activities.MainActivity
import com.caltetec.padmaja.expense.activities.SettingsActivity
import com.caltetec.padmaja.expense.common.ScreenLockSetupObserver
import com.caltetec.padmaja.expense.profile.ManageProfileActivity
import consent.ConsentError
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import app.expense.ui.DateHelper
import com.caltetec.padmaja.expense.R
import app.category2.ThemeColors

class SettingsFragment : PreferenceFragmentCompat(), SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * These handles are filled once in onCreatePreferences, and most are later dereferenced with
     * !!, so the preference XML must contain their keys.
     */
    private var themePreference: ListPreference? = null
    private var languagePreference: ListPreference? = null
    private var appLockPreference: CheckBoxPreference? = null
    private var appVersionPreference: Preference? = null
    private var calculatorPreference: Preference? = null
    private var suggestionPreference: Preference? = null
    private var currencyPreference: Preference? = null
    private var signInPreference: Preference? = null
    private var lastBackupPreference: LastBackupPreference? = null
    private var multipleAccountsPreference: Preference? = null
    /**
     * These lateinit fields are assigned in onCreatePreferences, so every click or callback that
     * uses them runs after that point.
     */
    private lateinit var driveFileTaskManagerForbackUp: DriveFileTaskManager
    private lateinit var driveFileTaskManagerForSignIn: DriveFileTaskManager
    private lateinit var screenLockSetupObserver: ScreenLockSetupObserver



    override fun onCreatePreferences(
        savedInstanceState: Bundle?,
        rootKey: String?
    ) {
        setPreferencesFromResource(R.xml.preferences, rootKey)

        val activity = requireActivity()
        // The observer is created and added to the lifecycle here so that the app-lock dialog can
        // later call launchScreenLockSetup on it.
        screenLockSetupObserver = ScreenLockSetupObserver(activity.activityResultRegistry)
        lifecycle.addObserver(screenLockSetupObserver)

        // Both summaries show the label of the selected entry; the language preference must exist
        // because of the !!, while the theme preference may be absent.
        languagePreference = findPreference<ListPreference>(SettingsStore.ChangeKey.LANGUAGE.key.first)!!.apply {
            summary = entry.toString()
        }
        themePreference = findPreference<ListPreference>(SettingsStore.ChangeKey.THEME_SETTING.key.first)
            ?.apply {
                summary = entry.toString()
            }
        appLockPreference = findPreference(SettingsStore.ChangeKey.APP_LOCK.key.first)
        appVersionPreference = findPreference("app_version")
        calculatorPreference = findPreference(SettingsStore.ChangeKey.HAS_CALCULATOR.key.first)
        suggestionPreference = findPreference(SettingsStore.ChangeKey.AUTO_SUGGESTION.key.first)
        currencyPreference = findPreference(SettingsStore.ChangeKey.SYSTEM_CURRENCY.key.first)
        lastBackupPreference = findPreference("last_modified_time")
        signInPreference = findPreference("gotosignin")
        multipleAccountsPreference = findPreference("multiple_accounts")
        // Tapping recalculate_cf recalculates the cash flow and restarts MainActivity.
        val preference = findPreference<Preference>("recalculate_cf")!!
        preference.setOnPreferenceClickListener { restartMainActivity(it) }

        val pref = findPreference<Preference>("privacy_settings")
        val googleMobileAdsConsentManager =
            GoogleMobileAdsConsentManager.getInstance(requireActivity().applicationContext)
        // The privacy entry is shown only when the consent manager reports that privacy options
        // are required, and its click handler is attached only in that case.
        if (googleMobileAdsConsentManager.isPrivacyOptionsRequired) {
            pref?.isVisible = true

            pref!!.setOnPreferenceClickListener {
                showPrivacyConsent(googleMobileAdsConsentManager, this, it)
            }
        } else pref?.isVisible = false
        multipleAccountsPreference!!.setOnPreferenceClickListener {
            openManageProfile(it)
        }
        val biometricLocker = BiometricLock(requireContext())
        // If the device cannot authenticate now, an app lock that was enabled earlier is switched
        // off so the setting matches the device.
        if (!biometricLocker.canAuthenticate()) {
            if (appLockPreference!!.isChecked) appLockPreference!!.isChecked = false
        }
        // Below API 23 the app lock is always marked unsupported; from API 23 on, it is marked
        // only when the stored APP_LOCK_UNSUPPORTED flag is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val pref = SettingsStore(context)
            if (pref.getBoolean(SettingsStore.ChangeKey.APP_LOCK_UNSUPPORTED)) markAppLockUnsupported()
        } else markAppLockUnsupported()
        // The comparison is <=, so the calculator option is disabled on API 23 and on every lower
        // level.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) calculatorPreference!!.isEnabled =
            false
        // The summary is read from the stored SYSTEM_CURRENCY value, and onSharedPreferenceChanged
        // refreshes it whenever that key changes.
        currencyPreference!!.summary =
            SettingsStore(context).getString(SettingsStore.ChangeKey.SYSTEM_CURRENCY)
        currencyPreference!!.setOnPreferenceClickListener {
            showCurrencyPicker(it)
        }
        appVersionPreference!!.summary =
            ThemeColors.getVersionName(requireContext()) + "\n" + getString(R.string.BUY_ME_A_COFFEE)
        appVersionPreference!!.setOnPreferenceClickListener {
            openPlayStoreListing(it)
        }

        // For the backup manager's listener, status 2001 replaces the given message with the
        // internet-unavailable string; every status then shows a long toast and refreshes the
        // backup summary, which also hides the progress started by onBackUpClicked.
        driveFileTaskManagerForbackUp = DriveFileTaskManager(
            requireActivity() as AppCompatActivity,
            isBackUp = true,
            object : DriveFileTaskManager.DriveTaskListener {
                override fun onStatusRefresh(errorMessage: String, status: Int) {
                    val message = if (status == 2001) {
                        getString(R.string.internet_unavailable)
                    } else errorMessage
                    Toast.makeText(requireContext(), "" + message, Toast.LENGTH_LONG).show()
                    refreshLastBackupSummary()
                }

                override fun onNotificationMessageReceived(status: Int) {
                    refreshLastBackupSummary()

                }


            }
        )
        lifecycle.addObserver(driveFileTaskManagerForbackUp)
        lastBackupPreference!!.setClickListener {
            onBackUpClicked(this, it)
        }


        // The account summary is filled before the sign-in manager exists, and it is filled again
        // after every status or notification from that manager.
        refreshSignInAccount()
        driveFileTaskManagerForSignIn = DriveFileTaskManager(
            requireActivity() as AppCompatActivity,
            isBackUp = false,
            object : DriveFileTaskManager.DriveTaskListener {
                // Any status shows its message unchanged, and the account summary is then
                // reloaded.
                override fun onStatusRefresh(errorMessage: String, status: Int) {
                    Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_LONG).show()
                    refreshSignInAccount()

                }

                override fun onNotificationMessageReceived(status: Int) {
                    refreshSignInAccount()

                }


            }
        )
        lifecycle.addObserver(driveFileTaskManagerForSignIn)
        signInPreference!!.setOnPreferenceClickListener {
            onSignInClicked(it)
        }

    }

    /**
     * Signing out first makes each tap start the sign-in flow from a signed-out state, and
     * returning false reports the click as not consumed.
     */
    private fun onSignInClicked(preference: Preference): Boolean {
        driveFileTaskManagerForSignIn.signOut()
        driveFileTaskManagerForSignIn.launchSignIn()
        return false
    }

    /**
     * The progress indicator stays visible until one of the backup listener callbacks calls
     * refreshLastBackupSummary, which hides it.
     */
    private fun onBackUpClicked(localFragment: SettingsFragment, view: View) {
        (localFragment.lastBackupPreference)!!.showProgress()
        localFragment.driveFileTaskManagerForbackUp.startBackup()
    }

    /**
     * The method recalculates the cash flow, marks MainActivity as restart-pending, starts it and
     * finishes the hosting activity.
     */
    private fun restartMainActivity(preference: Preference): Boolean {
        CashFlowHelper(context).recalculateCashFlow()
        MainActivity.restartPending = true
        startActivity(Intent(activity, MainActivity::class.java))
        activity?.finish()
        return true
    }


    /**
     * The method shows the privacy options form, and its callback passes any load or show error to
     * showConsentError, which shows a toast only when the error is non-null.
     */
    private fun showPrivacyConsent(
        googleMobileAdsConsentManager: GoogleMobileAdsConsentManager,
        localFragment: SettingsFragment,
        preference: Preference
    ): Boolean {
        val activity = requireActivity()
        googleMobileAdsConsentManager.showPrivacyOptionsForm(
            activity
        ) { loadAndShowFormError ->
            showConsentError(
                localFragment,
                loadAndShowFormError
            )
        }
        return true
    }

    private fun showConsentError(localFragment: SettingsFragment, e: ConsentError?) {
        if (e != null) {
            Toast.makeText(localFragment.activity, e.message, Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * Opens ManageProfileActivity for the multiple-accounts entry and returns true to mark the
     * click as handled.
     */
    private fun openManageProfile(preference: Preference): Boolean {
        val intent = Intent(requireContext(), ManageProfileActivity::class.java)
        startActivity(intent)
        return true
    }

    /**
     * Opens the currency picker dialog; the currency summary is not updated here but in
     * onSharedPreferenceChanged when the SYSTEM_CURRENCY key changes.
     */
    private fun showCurrencyPicker(preference: Preference): Boolean {
        val fragmentManager2 = requireActivity().supportFragmentManager
        val picker = CurrencyPickerDialog()
        picker.setOnCurrencySelectedListener(CurrencyPickListener())
        picker.show(fragmentManager2, "Currency Picker")
        return false
    }

    class CurrencyPickListener : CurrencyPickerDialog.OnCurrencySelectedListener {
        override fun onCurrencySelected(currencySymbol: String, accountType: String) {
        }
    }

    /**
     * The store page address is built from this app's package name; if no activity can handle the
     * view intent, the exception is caught and the tap has no effect.
     */
    private fun openPlayStoreListing(preference: Preference): Boolean {
        val intent2: Intent
        try {
            intent2 = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + requireActivity().packageName)
            )
            startActivity(intent2)
        } catch (e: ActivityNotFoundException) {
        }
        return false
    }


    /**
     * requireContext throws IllegalStateException once the fragment is detached, so a backup
     * callback arriving after that is ignored rather than crashing the app. The info text is the
     * last_backup string filled with the formatted backup time and the stored file size.
     */
    private fun refreshLastBackupSummary() {
        refreshSignInAccount()
        try {
            lastBackupPreference?.hideProgress()
            lastBackupPreference?.setInfoText(
                String.format(
                    requireContext().getString(R.string.last_backup),
                    formatBackupTime(requireContext().applicationContext),
                    SettingsStore(requireContext()).getString(SettingsStore.ChangeKey.FILE_SIZE)
                )
            )
        } catch (_: IllegalStateException) {
        }
    }

    /**
     * The summary is the email of the last signed-in account, or the R.string.agree text when no
     * account is signed in; an IllegalStateException from a detached fragment is caught in the
     * same way.
     */
    private fun refreshSignInAccount() {
        try {
            val account =
                GoogleSignIn.getLastSignedInAccount(requireContext())
            signInPreference!!.summary = if (account != null) account.email
            else getString(R.string.agree)
        } catch (_: IllegalStateException) {

        }
    }

    /**
     * Every callback runs its work on the UI thread: a missing device credential opens the setup
     * dialog, an error or a cancel unchecks the box, and success checks it. Authentication starts
     * only when canAuthenticate returns true.
     */
    private fun showAppLockSetup() {
        val context = requireContext()
        val locker = BiometricLock(context)
        locker.setCallback(object : BiometricLock.LockCallback {
            override fun onNoDeviceCredential() {
                requireActivity().runOnUiThread { onAppLockSetupRequested(localObject = this@SettingsFragment) }
            }

            override fun onError(errorCode: Int) {
                if (activity != null) {
                    activity!!.runOnUiThread {
                        onAppLockError(
                            errorCode,
                            localObject = this@SettingsFragment
                        )
                    }
                }
            }

            override fun onCancelled(errorCode: Int) {
                requireActivity().runOnUiThread { appLockPreference!!.isChecked = false }
            }

            override fun onSuccess() {
                activity!!.runOnUiThread { onAppLockDisabled(localObject = this@SettingsFragment) }
            }
        })
        if (locker.canAuthenticate()) {
            locker.authenticate(activity)
        }
    }

    /**
     * The dialog offers the system screen-lock setup, but the box is unchecked right after the
     * dialog is shown, whatever the user picks, so app lock has to be enabled again once a
     * credential exists.
     */
    private fun onAppLockSetupRequested(localObject: SettingsFragment) {
        val localActivity = localObject.activity
        val builder = MaterialAlertDialogBuilder(localActivity!!)
            .setMessage(localObject.getString(R.string.screen_lock_required))
            .setPositiveButton(R.string.settings) { _, _ ->
                localObject.screenLockSetupObserver.launchScreenLockSetup()
            }
            .setNegativeButton(R.string.cancel) { _, _ ->
                localObject.appLockPreference!!.isChecked = false
            }
        builder.create().show()
        localObject.appLockPreference!!.isChecked = false
    }

    /**
     * Both temporary and permanent lockout errors get a long toast, and for every error the box is
     * unchecked if it is currently checked.
     */
    private fun onAppLockError(errorCode: Int, localObject: SettingsFragment) {
        if (errorCode == BiometricPrompt.ERROR_LOCKOUT || errorCode == BiometricPrompt.ERROR_LOCKOUT_PERMANENT) {
            val localContext = localObject.context
            Toast.makeText(
                localContext!!.applicationContext,
                localObject.getString(R.string.no_device_auth),
                Toast.LENGTH_LONG
            ).show()
        }

        // Unchecking writes the preference, and while the fragment is resumed this calls
        // onSharedPreferenceChanged again, which acts only on a checked box, so no new prompt
        // starts.
        if (localObject.appLockPreference!!.isChecked)
            localObject.appLockPreference!!.isChecked = false
    }

    private fun onAppLockDisabled(localObject: SettingsFragment) {
        localObject.appLockPreference!!.isChecked = true
    }

    private fun onAppLockUnsupported(localObject: SettingsFragment) {
        localObject.markAppLockUnsupported()
        return
    }

    /**
     * The listener is registered only between onResume and onPause, so preference writes made
     * while the fragment is paused are not handled here.
     */
    override fun onPause() {
        super.onPause()
        val preferences = preferenceManager.sharedPreferences
        preferences?.unregisterOnSharedPreferenceChangeListener(this)
    }

    override fun onResume() {
        super.onResume()
        val preferences = preferenceManager.sharedPreferences
        preferences?.registerOnSharedPreferenceChangeListener(this)

    }


    /**
     * Disables the app-lock checkbox and replaces its summary with a fixed English message.
     */
    private fun markAppLockUnsupported() {
        appLockPreference!!.isEnabled = false
        appLockPreference!!.summary = "This device does not support Applock feature"
    }

    /**
     * The key is forced non-null and looked up as a preference on this screen, and each branch
     * matches one SettingsStore key through its key.first string.
     */
    override fun onSharedPreferenceChanged(sharedSettingsStore: SharedPreferences?, key: String?) {
        val pref = findPreference<Preference>(key!!)
        if (key == SettingsStore.ChangeKey.LANGUAGE.key.first) {
            // The summary shows the new entry, and the chosen language is applied right away.
            val localListPreference = pref as ListPreference?
            localListPreference!!.summary = localListPreference.entry
            ThemeColors.applyLanguage(requireContext())
        } else if (key == SettingsStore.ChangeKey.THEME_SETTING.key.first) {
            val localListPreference = pref as ListPreference?
            localListPreference!!.summary = localListPreference.entry
            val themeColor = ThemeColors
            // Themes in this list are applied in place, the others need the screen to be reopened
            if (themeColor.getThemeNames().contains(localListPreference.entry)) {
                themeColor.applyAppTheme(this.requireActivity().application)
            } else {
                MainActivity.restartPending = true
                startActivity(Intent(this.activity, SettingsActivity::class.java))
                activity?.finish()
            }


        } else if (key == SettingsStore.ChangeKey.DATE_FORMAT.key.first) {
            // The stored format is copied into DateHelper's shared DATE_FORMAT, so later date
            // formatting uses it.
            val settingsStore = SettingsStore(context)
            DateHelper.DATE_FORMAT = (settingsStore.getString(SettingsStore.ChangeKey.DATE_FORMAT))
        } else if (key == SettingsStore.ChangeKey.SYSTEM_CURRENCY.key.first) {
            pref!!.summary = SettingsStore(context).getString(SettingsStore.ChangeKey.SYSTEM_CURRENCY)
        } else if (key == SettingsStore.ChangeKey.APP_LOCK.key.first) {
            // Only checking the box starts the biometric setup, and unchecking needs no action
            // here.
            val localPref = pref as CheckBoxPreference?
            if (localPref!!.isChecked) {
                showAppLockSetup()
            }

        }
        // This flag is set for every key, including keys that no branch handles.
        MainActivity.refreshTabs = true
    }

    companion object {
        @JvmStatic
        fun formatBackupTime(context: Context?): String {
            val settingsStore = SettingsStore(context)
            var backupTimeStamp = settingsStore.getString(SettingsStore.ChangeKey.GOOGLE_BACKUP_TIME)
            val currentLanguage = settingsStore.getString(SettingsStore.ChangeKey.LANGUAGE)
            try {
                val format1 = SimpleDateFormat("dd MMMM yyyy,hh:mm aaa", Locale("en"))
                val dt = format1.parse(backupTimeStamp)
                backupTimeStamp = SimpleDateFormat(
                    "dd MMMM yyyy,hh:mm aaa",
                    Locale(currentLanguage)
                ).format(dt)
            } catch (e: ParseException) {
                e.printStackTrace()
            }


            return backupTimeStamp

        }
    }
}
