/*
 * Restores a user's finance data from a Google Drive backup during setup, or lets them skip to the
 * main screen. onCreate loads the profile named by the intent, lays out the card for new or
 * returning users and, if the last signed-in Google account already holds the Drive file scope,
 * looks for a backup. Otherwise the sign-in button launches Google sign-in, whose result reaches
 * handleSignInIntent through onActivityResult. Once a backup is shown, the import and retry
 * controls call startImport, which downloads it and opens MainActivity only when the restored
 * database holds transactions. Every path to MainActivity first clears the first-run setting.
 */
package com.caltetec.padmaja.expense.activities

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.Scopes
import com.google.android.gms.common.api.Scope
import com.google.api.client.json.gson.GsonFactory
import com.google.api.services.drive.Drive
import com.google.api.services.drive.DriveScopes
import com.google.api.services.drive.model.FileList
import com.caltetec.padmaja.expense.DriveFileTaskManager
import com.caltetec.padmaja.expense.ExpenseDatabase
import com.caltetec.padmaja.expense.SettingsStore
import com.caltetec.padmaja.expense.profile.EditProfileActivity
import app.expense.ui.DimenIds
import app.expense.ui.DriveBackup
import app.expense.ui.ViewIds
import app.binding.DetailCardBinding
import java.util.Locale
import app.profile.ui.ProfileData
import account.list.FinanceDatabase
import transport.HttpTransports
import app.category2.ImageCropper as ImagePicker
import app.category2.ThemeColors

/**
 * Import screen of the finance app. Used when the user is restoring the data from google drive.
 */
class ImportActivity : AppCompatActivity() {
    /**
     * Loaded in onCreate before setupProfileHeader reads it; the image picker callback also
     * changes its avatar and writes it back.
     */
    lateinit var profile: ProfileData
    private lateinit var binding: DetailCardBinding
    private lateinit var imagePicker: ImagePicker
    /**
     * Switches the card to its "backup found" layout: the sign-in button is hidden, and the
     * primary button and right icon, both wired to startImport, are shown.
     */
    private fun showBackupFound(){
        binding.countText.text="Backup found!"
        Log.d("Drive Activity retrieve","shdajsdasda")

        binding.titleText.visibility=View.GONE
        binding.detailText.text="Import backup from your Google Drive"
        binding.rightIconView.visibility=View.VISIBLE
        binding.bottomCard.visibility=View.GONE
        binding.infoLayout.visibility=View.VISIBLE
        binding.primaryButton.visibility=View.VISIBLE
        binding.iconView.visibility=View.GONE
        binding.secondaryButton.visibility=View.GONE
        binding.actionText.visibility=View.GONE
    }

    /**
     * Clearing FIRST_RUN is done before each of the three MainActivity launches in this class, so
     * setup is marked finished whichever way the user leaves.
     */
    private fun markFirstRunDone() {
        SettingsStore(this).put(
            SettingsStore.ChangeKey.FIRST_RUN,
            false
        )
    }

    /**
     * Turns a finished sign-in into a Drive client, stores it in the shared driveClient, and asks
     * it for the backup file list to decide whether to show the backup, stay here, or go to
     * MainActivity.
     */
    private fun handleSignInIntent(intent: Intent) {
        GoogleSignIn.getSignedInAccountFromIntent(intent)
            .addOnSuccessListener { googleAccount ->

                val credential = GoogleAccountCredential.usingOAuth2(
                    this,
                    listOf(DriveScopes.DRIVE_FILE)
                )

                credential.setSelectedAccount(googleAccount.account)


                val googleDriveService = Drive.Builder(HttpTransports.newCompatibleTransport(), GsonFactory(), credential)


                    .setRootUrl(DriveFileTaskManager.rootUrl(this))
                    .setApplicationName("Drive API Migration")
                    .build()
                // Overwrites any client stored by an earlier sign-in or restore, since the field
                // is shared through the companion object.
                driveClient = DriveBackup(googleDriveService)

                driveClient!!.findBackupFileAsync().addOnSuccessListener { googleDriveFileHolder ->
                    googleDriveFileHolder as FileList?

                    if(googleDriveFileHolder==null)
                        // A null list only shows the toast and keeps the user on this screen.
                        Toast.makeText(baseContext,"Backup file not found",Toast.LENGTH_LONG).show()

                    else if(googleDriveFileHolder.files.isEmpty()) {
                        Toast.makeText(baseContext, "Backup file not found", Toast.LENGTH_LONG).show()
                        markFirstRunDone()
                        val intent = Intent(this@ImportActivity, MainActivity::class.java)
                        startActivity(intent)
                        finish()
                    }

                    else {
                        // Only the first file in the list is described.
                        val file = googleDriveFileHolder.files[0]
                        val bokBuilder = StringBuilder()
                        val size = file.getSize()

                        val fileSize: String

                        val units = arrayOf("Bytes", "KB", "MB", "GB", "TB")
                        bokBuilder.append("A backup file (")

                        // A size of 0 is handled apart because the logarithm below is undefined
                        // for it.
                        if (size == 0L) {
                            fileSize = "0 Byte"
                        } else {
                            // index of the 1024-based unit
                            val digitGroups =
                                Math.floor(Math.log(size.toDouble()) / Math.log(1024.0)).toInt()
                            val fVal =
                                (Math.round(size.toDouble() / Math.pow(1024.0, digitGroups.toDouble()))).toString() + " " + units[digitGroups]

                            fileSize = fVal
                        }

                        bokBuilder.append(fileSize)
                        bokBuilder.append(") last modified on ")
                        // The Drive modified-by-me time is turned into text and reformatted by
                        // DriveBackup.formatDate before it is shown and stored.
                        val dateTime = file.modifiedByMeTime.toString()
                        val finalDate = DriveBackup.formatDate(dateTime)
                        bokBuilder.append(finalDate)
                        bokBuilder.append(" is found.")
                        val settings =
                            SettingsStore(baseContext)
                        // The formatted date and size are saved under the keys that
                        // onSkipRestoreClick fills with placeholder text instead.
                        settings.putString(
                            SettingsStore.ChangeKey.GOOGLE_BACKUP_TIME,
                            finalDate
                        )
                        settings.putString(SettingsStore.ChangeKey.FILE_SIZE, fileSize)
                        // The whole sentence is uppercased with the device locale.
                        binding.subtitleText.text = bokBuilder.toString().uppercase(Locale.getDefault())
                        binding.subtitleText.typeface = Typeface.SANS_SERIF
                        binding.subtitleText.visibility = View.VISIBLE

                        showBackupFound()

                    }

                }
                    .addOnFailureListener { e ->
                        Toast.makeText(baseContext,"Failed to sign in. Check Internet Connectivity",Toast.LENGTH_LONG).show()
                     Log.d("ImportActivity",e.toString()) }
            }
    }
    /**
     * Builds a Drive client for the given account, stores it in driveClient, and starts the
     * download; the result decides between MainActivity and showError.
     */
    private fun restoreFromDrive(account: GoogleSignInAccount?) {

        Toast.makeText(this, account!!.email, Toast.LENGTH_LONG).show()
        val credential = GoogleAccountCredential.usingOAuth2(
            this,
            listOf(DriveScopes.DRIVE_FILE)
        )

        credential.setSelectedAccount(account.account)


        val googleDriveService = Drive.Builder(HttpTransports.newCompatibleTransport(), GsonFactory(), credential)


            .setRootUrl(DriveFileTaskManager.rootUrl(this))
            .setApplicationName("Drive API Migration")
            .build()

        driveClient = DriveBackup(googleDriveService)

        try{
            driveClient!!.downloadBackupAsync(baseContext).addOnSuccessListener { s ->
                // update the UI
                if(s=="Success") {
                    val db = ExpenseDatabase(baseContext)
                    // Even a successful download counts only if the local database then holds
                    // transactions; an empty database is shown as a copy failure.
                    if(db.hasTransactions()) {
                        markFirstRunDone()
                        val intent = Intent(this@ImportActivity, MainActivity::class.java)
                        startActivity(intent)
                        finish()
                    }else{
                        showError("Copying failed.")
                    }
                }
                else{
                    showError("Copying failed.")
                }
            }
                .addOnFailureListener { exception ->
                   handleRestoreFailure(exception)
                }
        }catch (e:java.lang.Exception){
           e.printStackTrace()
            showError(e.message)
        }

    }

    /**
     * Logs the failure and passes the exception message, which may be null, to showError.
     */
    private fun handleRestoreFailure(exception: Exception) {
        Log.e("ImportActivity", " " + exception.message)
        showError(exception.message)
    }

    /**
     * Skipping a restore marks setup done and stores placeholder backup time and size, then opens
     * MainActivity.
     */
    private fun onSkipRestoreClick(view: View) {
        markFirstRunDone()
        val settings =
            SettingsStore(baseContext)
        settings.putString(
            SettingsStore.ChangeKey.GOOGLE_BACKUP_TIME,
            "-:-"
        )
        settings.putString(
            SettingsStore.ChangeKey.FILE_SIZE,
            "-- --"
        )
        val intent = Intent(baseContext, MainActivity::class.java)
        startActivity(intent)
        finish()
    }

    /**
     * The is_onboarding extra tells EditProfileActivity it is opened from this setup screen; this
     * activity stays on the back stack.
     */
    private fun onEditProfileClick(view: View) {
        val intent= Intent(baseContext, EditProfileActivity::class.java)
        intent.putExtra("is_onboarding", true)
        startActivity(intent)
    }

    private fun onSignInClick(view: View) {
       startGoogleSignIn()
    }

    /**
     * Retry and import do the same thing: both call startImport.
     */
    private fun onRetryClick(view: View) {
        startImport()
    }

    private fun onImportClick(view: View) {
        startImport()
    }

    companion object {
        /**
         * Shared by all instances of this activity; set by handleSignInIntent and
         * restoreFromDrive.
         */
        var driveClient: DriveBackup?=null
    }
    /**
     * Fills the header with the profile's avatar and name; clipToOutline makes the image follow
     * the view's outline.
     */
    private fun setupProfileHeader() {
        val profileImage = binding.leftIconView
        val imagePath = this.profile.profileAvatar
        ThemeColors.loadImage(imagePath, profileImage, baseContext)
        profileImage.clipToOutline = true
        binding.statusText.text=profile.profileName

    }

    /**
     * Asks for email and the Drive file scope; request code 0 must match the case handled in
     * onActivityResult.
     */
    private fun startGoogleSignIn(){

        val connect_drive = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestScopes(Scope(Scopes.DRIVE_FILE))
            .build()
        val Sign_in_Client = GoogleSignIn.getClient(baseContext, connect_drive)
        val intent3: Intent = Sign_in_Client.signInIntent
        startActivityForResult(intent3, 0)
    }

    private fun showImportFailedMessage(){

        // The import message view is looked up by id rather than through binding.
        val importTextView = findViewById<TextView>(ViewIds.importMessage)
        importTextView.text="Importing failed.Please try again."

    }

    /**
     * Shows the message in red, restores the import icon so the user can try again, and hides the
     * progress bar that startImport showed.
     */
    private fun showError(message: String?) {
        binding.subtitleText.setTextColor(Color.RED)
        binding.subtitleText.text=message

        showImportFailedMessage()
        binding.rightIconView.visibility=View.VISIBLE
        binding.progressBar.visibility=View.GONE


    }

    /**
     * Sets up the theme, binding and profile, then chooses the layout for new or returning users,
     * wires the buttons, and checks for a backup at once if Drive access is already granted.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ThemeColors.applyActivityTheme(this)
        binding = DetailCardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val db = FinanceDatabase(this)
        // The profile id falls back to 1 when the intent carries no profileId extra.
        profile= db.getProfile(intent.getLongExtra("profileId",1))!!
        // When an image is picked, the header shows it at once and the new path is saved to the
        // profile in the database.
        imagePicker = ImagePicker(this) { imageUri, newPath ->
            binding.leftIconView.setImageURI(imageUri)
            profile.profileAvatar = newPath
            FinanceDatabase(baseContext).updateProfile(profile)
        }
        setupProfileHeader()

        // New users keep the skip button; returning users have it, the bottom card and the title
        // hidden.
        val isNewUser = intent.getBooleanExtra("new-user",false)

        val profileHelper = SettingsStore(baseContext)
        // CARRY_FORWARD is set to true every time this screen is created.
        profileHelper.put(SettingsStore.ChangeKey.CARRY_FORWARD,true)

        if (isNewUser) {
            binding.infoLayout.visibility= View.GONE
            binding.secondaryButton.visibility=View.VISIBLE

        }else{
            binding.bottomCard.visibility= View.GONE
            binding.titleText.visibility= View.GONE
            binding.tertiaryButton.visibility= View.GONE
            binding.secondaryButton.visibility= View.VISIBLE
            binding.subtitleText.visibility= View.VISIBLE
            binding.actionText.visibility= View.GONE
        }

       binding.tertiaryButton.setOnClickListener{onSkipRestoreClick(it)}

        binding.bottomCard.setOnClickListener { onEditProfileClick(it) }

        binding.secondaryButton.setOnClickListener {  onSignInClick(it) }
        // isDriveAuthorized has just confirmed a last signed-in account exists, so the non-null
        // assertion relies on that check.
        if (isDriveAuthorized()) {
            showBackupIfPresent(GoogleSignIn.getLastSignedInAccount(baseContext)!!)
        } else{

            binding.secondaryButton.visibility= View.VISIBLE
        }
        binding.primaryButton.setOnClickListener {  onRetryClick(it)}

        binding.rightIconView.setOnClickListener{
            onImportClick(it)
        }

    }

    /**
     * Looks for a backup with a client of its own that is not stored in driveClient, and unlike
     * handleSignInIntent it neither saves the size and date nor leaves the screen when none is
     * found.
     */
    private fun showBackupIfPresent(account: GoogleSignInAccount) {
        val credential = GoogleAccountCredential.usingOAuth2(this, listOf(DriveScopes.DRIVE_FILE))
        credential.setSelectedAccount(account.account)
        val service = Drive.Builder(HttpTransports.newCompatibleTransport(), GsonFactory(), credential)
            .setRootUrl(DriveFileTaskManager.rootUrl(this))
            .setApplicationName("Drive API Migration")
            .build()
        DriveBackup(service).findBackupFileAsync().addOnSuccessListener { result ->
            val files = (result as FileList?)?.files
            if (files != null && files.isNotEmpty()) showBackupFound()
            else Toast.makeText(baseContext, "Backup file not found", Toast.LENGTH_LONG).show()
        }.addOnFailureListener { e -> Log.d("ImportActivity", e.toString()) }
    }

    /**
     * Returns true only when a last signed-in account exists and its granted scopes include the
     * Drive file scope.
     */
    protected fun isDriveAuthorized(): Boolean {
        val account = GoogleSignIn.getLastSignedInAccount(baseContext)
        val connect_drive: GoogleSignInOptions =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestScopes(Scope(Scopes.DRIVE_FILE))
                .requestEmail()
                .build()

        return if (GoogleSignIn.getClient(this, connect_drive) == null || account == null ||
            !account.grantedScopes
                .contains(Scope(Scopes.DRIVE_FILE))
        ) {
            false
        } else true
    }
    /** Shows the importing state and restores the backup of the last signed-in account. */
    fun startImport() {
        // The import icon is made INVISIBLE rather than GONE, so the layout does not shift while
        // the progress bar shows.
        binding.progressBar.visibility=View.VISIBLE
        binding.rightIconView.visibility=View.INVISIBLE
        binding.countText.text="Importing..."
        binding.subtitleText.text="Copying data from your Google Drive."
        binding.subtitleText.setTextColor(ContextCompat.getColor(baseContext, com.caltetec.padmaja.expense.R.color.subtitle_text))
        // Uses the last signed-in account, which reaches restoreFromDrive as a nullable value.
        restoreFromDrive(GoogleSignIn.getLastSignedInAccount(baseContext))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // -1 is Activity.RESULT_OK; a cancelled sign-in or a missing result intent only shows
            // the toast.
            0 -> if (resultCode == -1 && data != null) {
                handleSignInIntent(data)
            } else {
                Toast.makeText(baseContext, "Sigin failed", Toast.LENGTH_LONG).show()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
