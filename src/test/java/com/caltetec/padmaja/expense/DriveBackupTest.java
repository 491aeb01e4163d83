/*
 * Runs the Drive backup and restore screens against LocalDriveServer, which is started before each
 * test and stopped after it, with its root URL stored under drive_root_url. Drive work completes
 * asynchronously, so await idles the main looper and polls until a condition holds. The backup
 * test signs in, adds a transaction, presses backup and compares the uploaded file with the expdb
 * database bytes. The restore test seeds Drive with a copy of expdb, deletes the local database
 * and restores it through ImportActivity.
 */
package com.caltetec.padmaja.expense;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.preference.PreferenceManager;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.api.services.drive.DriveScopes;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.expense.ui.ViewIds;
import com.caltetec.padmaja.expense.activities.ImportActivity;
import com.caltetec.padmaja.expense.activities.MainActivity;
import com.caltetec.padmaja.expense.activities.SettingsActivity;
import drivestub.LocalDriveServer;
import model.Transaction;

/** Backup of the database to Google Drive (here the local Drive replacement) and its restore on a new install. */
@RunWith(RobolectricTestRunner.class)
public class DriveBackupTest {
    /**
     * The file's name on Drive; both tests read or write the backup under it.
     */
    private static final String BACKUP_NAME = "day-to-day-expenses_backupfile";
    private LocalDriveServer drive;
    private Context context;

    @Before
    public void setUp() throws Exception {
        drive = new LocalDriveServer();
        drive.start();
        context = RuntimeEnvironment.getApplication();
        // commit writes the preference synchronously, so it is stored before any activity starts.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("drive_root_url", drive.rootUrl()).commit();
    }

    @After
    public void tearDown() {
        drive.stop();
    }

    private void signIn() {
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestScopes(new Scope(DriveScopes.DRIVE_FILE)).build();
        // Puts the sign-in intent for Drive file access through getSignedInAccountFromIntent
        // before the backup is pressed.
        GoogleSignIn.getSignedInAccountFromIntent(GoogleSignIn.getClient(context, options).getSignInIntent());
    }

    private void addTransaction(String name) {
        Transaction t = new Transaction();
        t.setName(name);
        t.setAmount("1250");
        t.setDate("2024-03-05");
        t.setType(1);
        t.setFromAccount(1);
        t.setOtherBankIndicator("n");
        new ExpenseDatabase(context).insertTransaction(t);
    }

    // Drive calls run on a background thread and report on the main looper
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 250 rounds of 20 ms, about five seconds; it returns either way and leaves the
        // assertions to fail if the condition never held.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // A last idle delivers callbacks posted after the final check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void backupUploadsTheDatabase() throws Exception {
        signIn();
        addTransaction("Groceries");
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        activity.findViewById(ViewIds.backupButton).performClick();
        // "-- --" is the file size text before Drive reports one, so the wait ends only once both
        // the upload and the size are in.
        await(() -> drive.content(BACKUP_NAME) != null
                && !new SettingsStore(context).getString(SettingsStore.ChangeKey.FILE_SIZE).equals("-- --"));

        // The upload must be the exact database file, byte for byte.
        assertArrayEquals(Files.readAllBytes(context.getDatabasePath("expdb").toPath()), drive.content(BACKUP_NAME));
        assertNotEquals("-:-", new SettingsStore(context).getString(SettingsStore.ChangeKey.GOOGLE_BACKUP_TIME));
    }

    @Test
    public void restoreOnAFreshInstallBringsTheTransactionsBack() throws Exception {
        addTransaction("Rent");
        drive.put(BACKUP_NAME, Files.readAllBytes(context.getDatabasePath("expdb").toPath()));
        // Deleting expdb after copying it leaves a fresh install whose data only the Drive copy
        // can bring back.
        context.deleteDatabase("expdb");

        ImportActivity activity = Robolectric.buildActivity(ImportActivity.class).setup().get();
        assertTrue(activity.findViewById(ViewIds.detailSecondaryButton).isShown());
        activity.findViewById(ViewIds.detailSecondaryButton).performClick();
        Intent signIn = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The sign-in intent is handed back as its own result data with RESULT_OK.
        shadowOf(activity).receiveResult(signIn, Activity.RESULT_OK, signIn);
        await(() -> !new SettingsStore(context).getString(SettingsStore.ChangeKey.FILE_SIZE).equals("-- --"));

        // The right icon starts the restore; when it is done the activity is expected to finish
        // and open MainActivity.
        activity.findViewById(ViewIds.detailRightIconView).performClick();
        await(activity::isFinishing);

        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        List<?> restored = new ExpenseDatabase(context).getAllTransactions("");
        assertEquals(1, restored.size());
        assertEquals("Rent", ((Transaction) restored.get(0)).getName());
        assertNotNull(GoogleSignIn.getLastSignedInAccount(context));
    }
}
