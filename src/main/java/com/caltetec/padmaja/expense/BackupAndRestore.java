/*
 * Copies the app's SQLite file "expdb" to and from Expense/expdb.bak on external storage by raw
 * file-channel copy, reporting each outcome with a Toast. exportDB writes the backup and stores
 * its time under the "local_backup_time" preference, importDB overwrites the live database file
 * with the backup, and isBackUpFileExist checks the same backup path. All methods are static and
 * share only these fixed paths.
 */
package com.caltetec.padmaja.expense;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.Date;

public class BackupAndRestore {

    /**
     * True only for MEDIA_MOUNTED, meaning readable and writable; MEDIA_MOUNTED_READ_ONLY and
     * every other state give false.
     */
    public static boolean isExternalStorageWritable() {
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            return true;
        }
        return false;
    }

    public static boolean isBackUpFileExist() {
        // if the backup file exist.
        File backupFile = new File(Environment.getExternalStorageDirectory() + "/" + "Expense/expdb.bak");

        // This path must stay the same as the one importDB and exportDB build from the Expense
        // directory plus "expdb.bak".
        return backupFile.exists();
    }

    public static void importDB(Context context) {
        try {

            File sd = new File(Environment.getExternalStorageDirectory() + "/" + "Expense");
            Log.d("import", sd.canWrite() + "alex");

            // False when the Expense directory is missing or unreadable, in which case nothing is
            // copied.
            if (sd.canRead()) {
                Log.d("import", "impoting");

                File currentDB = context.getDatabasePath("expdb");
                if (!currentDB.exists()) {
                    // Opening the database once creates its file and directory, so the
                    // FileOutputStream below has a place to write.
                    new ExpenseDatabase(context).getReadableDatabase().close();
                }
                Toast.makeText(context, "exists " + currentDB.getAbsolutePath(), Toast.LENGTH_LONG);
                String backupDBPath = String.format("%s.bak", "expdb");
                System.out.println("back up path "+backupDBPath);

                File backupDB = new File(sd, backupDBPath);

                // A missing backup file throws FileNotFoundException here, and the outer catch
                // shows it as a Toast.
                FileChannel src = new FileInputStream(backupDB).getChannel();
                FileChannel dst = null;
                try {
                    // Opening the output stream truncates the live database, and the copy then
                    // fills it from position 0 with src.size() bytes.
                    dst = new FileOutputStream(currentDB).getChannel();
                    dst.transferFrom(src, 0, src.size());
                } finally {
                    src.close();
                    if (dst != null) {
                        dst.close();
                    }
                }
                Toast.makeText(context, "Imported", Toast.LENGTH_SHORT).show();

            } else {
                Toast.makeText(context, "Cannot read", Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            // Any failure, including a missing backup or an unreadable file, ends here with the
            // exception message shown to the user.
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
            Log.d("alex", e.getMessage());
        }

    }

    public static void exportDB(Context context) {
        try {

            File dir = new File(Environment.getExternalStorageDirectory() + "/" + "Expense");

            if (!dir.exists()) {
                // The directory is created on the first export so that the canWrite check below
                // can succeed.
                dir.mkdirs();
            }
            // Check mounted state.
            String state = Environment.getExternalStorageState();
            if (!Environment.MEDIA_MOUNTED.equals(state)) {
                Toast.makeText(context, "Sdcard was not mounted !!", Toast.LENGTH_SHORT).show();
            }
            // False if mkdirs failed or storage is not writable, and this gives the "Backup
            // failed" message.
            if (dir.canWrite()) {

                String backupDBPath = String.format("%s.bak", "expdb");
                File current = context.getDatabasePath("expdb");
                File backupDB = new File(dir, backupDBPath);
                System.out.println("back up path "+context.getExternalFilesDir(null));
                FileChannel src = new FileInputStream(current).getChannel();
                FileChannel dst = null;
                try {
                    dst = new FileOutputStream(backupDB).getChannel();
                    dst.transferFrom(src, 0, src.size());
                } finally {
                    src.close();
                    if (dst != null) {
                        dst.close();
                    }
                }

                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
                sharedPreferences.getString("local_backup_time", "--:--");
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // The pattern gives a two-digit day, the full month name, the year, then 12-hour
                // time with an AM/PM marker.
                String currentDateTimeString = new SimpleDateFormat(
                        "dd MMMM yyyy,hh:mm aaa").format(new Date());
                editor.putString("local_backup_time",
                        currentDateTimeString);
                Log.d("time", sharedPreferences.getString("local_backup_time", "--:--"));
                // commit writes synchronously, so the new backup time is saved before the method
                // returns.
                editor.commit();

            } else {

                Toast.makeText(context, "Backup failed", Toast.LENGTH_SHORT).show();

            }

        } catch (Exception e) {
            e.printStackTrace();
            // Any exception, such as a missing database file, gets the same message as an
            // unwritable directory.
            Toast.makeText(context, "Backup failed", Toast.LENGTH_SHORT).show();
        }
    }

}
