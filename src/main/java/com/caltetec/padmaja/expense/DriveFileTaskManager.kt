package com.caltetec.padmaja.expense

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.preference.PreferenceManager
import app.category2.ThemeColors
import app.expense.ui.DriveBackup
import app.expense.ui.StringIds
import backup.BackupInfo
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.json.gson.GsonFactory
import com.google.api.services.drive.Drive
import com.google.api.services.drive.DriveScopes
import transport.HttpTransports

/**
 * Google sign-in and the Drive backup of the database for a screen. Added as a lifecycle
 * observer (before the screen is started) so the sign-in result can be received. With isBackUp,
 * a finished sign-in goes on with the backup; otherwise it only reports the new account.
 * The listener hears onNotificationMessageReceived(status) for progress (BACKUP_DONE,
 * SIGNED_IN) and onStatusRefresh(message, status) for failures (NO_INTERNET, BACKUP_FAILED,
 * SIGN_IN_FAILED).
 */
class DriveFileTaskManager(
    private val activity: AppCompatActivity,
    private val isBackUp: Boolean,
    private val listener: DriveTaskListener
) : DefaultLifecycleObserver {

    interface DriveTaskListener {
        fun onStatusRefresh(errorMessage: String, status: Int)
        fun onNotificationMessageReceived(status: Int)
    }

    private var signInLauncher: ActivityResultLauncher<Intent>? = null

    override fun onCreate(owner: LifecycleOwner) {
        signInLauncher = activity.activityResultRegistry.register(
            "drive_sign_in_$isBackUp", owner, ActivityResultContracts.StartActivityForResult()
        ) { result ->
            GoogleSignIn.getSignedInAccountFromIntent(result.data)
                .addOnSuccessListener { if (isBackUp) startBackup() else listener.onNotificationMessageReceived(SIGNED_IN) }
                .addOnFailureListener { listener.onStatusRefresh(it.message.toString(), SIGN_IN_FAILED) }
        }
    }

    private fun signInClient() = GoogleSignIn.getClient(
        activity,
        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestScopes(Scope(DriveScopes.DRIVE_FILE))
            .build()
    )

    fun launchSignIn() {
        signInLauncher?.launch(signInClient().signInIntent)
    }

    fun signOut() {
        signInClient().signOut()
    }

    /** Uploads the database file to Drive; signs in first when no account is signed in. */
    fun startBackup() {
        val account = GoogleSignIn.getLastSignedInAccount(activity)
        if (account == null) {
            launchSignIn()
            return
        }
        DriveBackup(buildDrive(activity, account)).uploadBackupAsync(activity.getDatabasePath("expdb").path)
            .addOnSuccessListener { result ->
                val info = result as BackupInfo
                val settings = SettingsStore(activity)
                settings.putString(SettingsStore.ChangeKey.GOOGLE_BACKUP_TIME, info.modifiedTime)
                settings.putString(SettingsStore.ChangeKey.FILE_SIZE, info.fileSize)
                settings.put(SettingsStore.ChangeKey.IS_DATA_MODIFIED, false)
                listener.onNotificationMessageReceived(BACKUP_DONE)
            }
            .addOnFailureListener {
                if (ThemeColors.isNetworkConnected(activity)) listener.onStatusRefresh(it.message.toString(), BACKUP_FAILED)
                else listener.onStatusRefresh(activity.getString(StringIds.internetUnavailable), NO_INTERNET)
            }
    }

    companion object {
        const val BACKUP_DONE = 1002
        const val BACKUP_FAILED = 1003
        const val SIGNED_IN = 1004
        const val SIGN_IN_FAILED = 1005
        const val NO_INTERNET = 2001

        /** Drive's root URL: the "drive_root_url" setting when set (a local Drive replacement), else Google's. */
        @JvmStatic
        fun rootUrl(context: Context): String =
            PreferenceManager.getDefaultSharedPreferences(context).getString("drive_root_url", null)
                ?: context.getString(StringIds.driveRootUrl)

        /** The Drive client acting for a signed-in account. */
        @JvmStatic
        fun buildDrive(context: Context, account: GoogleSignInAccount): Drive {
            val credential = GoogleAccountCredential.usingOAuth2(context, listOf(DriveScopes.DRIVE_FILE))
            credential.setSelectedAccount(account.account)
            return Drive.Builder(HttpTransports.newCompatibleTransport(), GsonFactory(), credential)
                .setRootUrl(rootUrl(context))
                .setApplicationName("Drive API Migration")
                .build()
        }
    }
}
