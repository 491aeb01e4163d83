/*
 * Robolectric tests that drive three older parts of the app directly: calling the reminder
 * receiver and reading what it posted, reading the guides list, and a backup round trip. In the
 * round trip, a transaction added after the export must be gone once the restore is confirmed on
 * the backup screen. The tests share no fields. The two helpers write transactions on 2024-04-01
 * and then count them by name on that same date.
 */
package com.caltetec.padmaja.expense;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.caltetec.padmaja.expense.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The daily reminder notification, the category guide screen and the local backup. */
@RunWith(RobolectricTestRunner.class)
public class OlderScreensTest {

    @Test
    public void reminderReceiverPostsItsNotification() {
        Context context = RuntimeEnvironment.getApplication();
        // onReceive is called directly rather than through a broadcast, so the notification is
        // posted before the next line reads it.
        new AlarmReceiver().onReceive(context, new Intent(context, AlarmReceiver.class));
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The shadow keeps every notification posted in this test, so a size of exactly one means
        // the receiver posted a single notification.
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Day-To-Day Expenses", posted.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }

    @Test
    public void guidesScreenListsTheCategoryGuides() {
        GuidesActivity activity = Robolectric.buildActivity(GuidesActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.guideList);
        // Seventeen guide rows are expected, and the first must show the auto-and-transport
        // string.
        assertEquals(17, list.getAdapter().getCount());
        // Passing a null convertView makes the adapter inflate a fresh row, so the list does not
        // need to be laid out first.
        TextView name = list.getAdapter().getView(0, null, list).findViewById(R.id.name);
        assertEquals(activity.getString(R.string.auto_and_transport), name.getText().toString());
    }
    /**
     * Writes a 500-amount, type 1 transaction on account 1, on the fixed date that
     * transactionsNamed reads back.
     */
    private static void insert(Context context, String name) {
        model.Transaction t = new model.Transaction();
        t.setName(name);
        t.setAmount("500");
        t.setDate("2024-04-01");
        t.setType(1);
        t.setFromAccount(1);
        t.setOtherBankIndicator("n");
        new ExpenseDatabase(context).insertTransaction(t);
    }

    /**
     * Counts only the entries that are Transactions with exactly this name; other objects in the
     * returned list are skipped.
     */
    private static int transactionsNamed(Context context, String name) {
        int n = 0;
        for (Object o : new ExpenseDatabase(context).getDailyTransactions("2024-04-01", 1L))
            if (o instanceof model.Transaction && name.equals(((model.Transaction) o).getName())) n++;
        return n;
    }

    @Test
    public void localBackupIsWrittenAndRestoredFromTheBackupScreen() {
        Application app = RuntimeEnvironment.getApplication();
        insert(app, "Lunch");
        // The export runs between the two inserts, so the backup holds Lunch but not Taxi; after
        // the restore, Lunch should count 1 and Taxi 0.
        BackupAndRestore.exportDB(app);
        insert(app, "Taxi");
        assertTrue(BackupHelper.backupExists());
        assertEquals(1, transactionsNamed(app, "Taxi"));

        // The permission is granted before the screen is built, so the backup screen finds it
        // already held.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        BackUpImportActivity activity = Robolectric.buildActivity(BackUpImportActivity.class).setup().get();
        activity.findViewById(R.id.findBackup).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work posted by the positive button, the restore and the navigation, before
        // anything is asserted.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, transactionsNamed(app, "Lunch"));
        assertEquals(0, transactionsNamed(app, "Taxi"));
        // A finished restore is expected to start MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
