/*
 * Backs the app's expense database up to Google Drive and restores it, using the Drive client
 * passed in. Upload and restore find Drive items by exact name, using list queries over files that
 * are not trashed, and always use the first match. Each async method wraps a blocking private call
 * in a Play services Task. All these Tasks run on one shared single-thread executor, so Drive
 * calls from every instance run one after another and off the caller's thread. An IOException
 * makes the Task fail.
 */
package app.expense.ui;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.api.client.http.FileContent;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;

import backup.BackupInfo;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class DriveBackup {

    private static final Executor executor = Executors.newSingleThreadExecutor();
    private final Drive drive;

    public DriveBackup(Drive drive) {
        this.drive = drive;
    }

    /**
     * Turns a UTC timestamp of the form yyyy-MM-dd'T'HH:mm:ss.SSS'Z' into English text in the
     * device's time zone: day, month name, year and 12-hour time. Input that does not parse gives
     * "".
     */
    public static String formatDate(String d) {
        SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        input.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date = null;
        try {
            date = input.parse(d);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date == null) {
            return "";
        } else {
            SimpleDateFormat format = new SimpleDateFormat("dd MMMM yyyy,hh:mm aaa", new Locale("en"));
            format.setTimeZone(TimeZone.getDefault());
            return format.format(date);
        }
    }

    /**
     * Finds or creates the backup folder. It then either creates the backup file inside that
     * folder or overwrites the first file with the backup name. It returns the Drive modification
     * time and a rounded size.
     */
    private BackupInfo uploadBackup(String filePath) throws IOException {
        FileList result = drive.files().list()
                .setSpaces("drive")
                .setQ("name='BackUp-Day-To-Day Expenses' and trashed=false")
                .execute();
        List<File> files = result.getFiles();

        File folder = null;
        if (files.size() == 0) {
            File fileMetadata = new File();
            fileMetadata.setName("BackUp-Day-To-Day Expenses");
            fileMetadata.setMimeType("application/vnd.google-apps.folder");
            folder = drive.files().create(fileMetadata)
                    .setFields("id")
                    .execute();
            System.out.println("Folder ID: " + folder.getId());
        } else {
            // With several folders of that name, the first one listed is used.
            folder = files.get(0);

        }
        if (folder != null) {
            FileList res = drive.files().list()
                    .setSpaces("drive")
                    .setQ("name='day-to-day-expenses_backupfile' and trashed=false")
                    .execute();
            List<File> fl = res.getFiles();
            File fileMetaData = new File();
            fileMetaData.setName("day-to-day-expenses_backupfile");


            java.io.File filePath1 = new java.io.File(filePath);
            FileContent mediaContent = new FileContent("application/octet-stream", filePath1);
            File file;
            // The file lookup is by name only and is not limited to the folder. An existing file
            // is updated in place, and the folder is added to its parents.
            if (fl.size() == 0) {
                fileMetaData.setParents(Collections.singletonList(folder.getId()));
                file = drive.files().create(fileMetaData, mediaContent)
                        .setFields("id, parents, size, modifiedByMeTime")
                        .execute();
                System.out.println("File ID: " + file.getId());
                Log.d("DriveServcie  helper", file.getSize() + " hgjh" + fileMetaData.getSize() + mediaContent.getLength());
            } else {

                file = drive.files().update(fl.get(0).getId(), fileMetaData, mediaContent)
                        .setAddParents(folder.getId())
                        .setFields("modifiedByMeTime,id,name,size")
                        .execute();
                System.out.println("File ID: " + file.getId());
                Log.d("file size", "file size" + file.getSize());
            }
            long bytes = file.getSize();
            String filesize = "0 Byte";
            String[] s = {"Bytes", "KB", "MB", "GB", "TB"};
            if (bytes != 0) {

                // Picks the unit by the power of 1024. For 1,500,000 bytes the log ratio is about
                // 2.05, so index 2, and 1.43 rounds to "1 MB". For 1023 bytes the result is "1023
                // Bytes".
                int index = (int) Math.floor(Math.log(bytes) / Math.log(1024));
                double d = bytes / Math.pow(1024, index);
                filesize = Math.round(d) + " " + s[index];
            }

            return BackupInfo.create(formatDate(file.getModifiedByMeTime().toString()), filesize);
        }
        // Gives an empty date and size when no folder object was obtained.
        return BackupInfo.create("", "");

    }

    /**
     * Lists backup files by name and asks Drive for only each file's id, size and modification
     * time.
     */
    private FileList findBackupFile() throws IOException {
        return drive.files().list()
                .setSpaces("drive")
                .setQ("name='day-to-day-expenses_backupfile' and trashed=false")
                .setFields("files(id, size, modifiedByMeTime)")
                .execute();
    }

    /**
     * Streams the first file with the backup name into the "expdb" database path, replacing that
     * file's contents. It returns "Success", or null when Drive has no such file.
     */
    private String downloadBackup(Context context) throws IOException {
        FileList res = drive.files().list()
                .setSpaces("drive")
                .setQ("name='day-to-day-expenses_backupfile' and trashed=false")
                .execute();
        java.util.List<File> fl = res.getFiles();
        FileOutputStream fileOutputStream = null;
        InputStream reader = null;
        if (fl.size() > 0) {
            reader = drive.files().get(fl.get(0).getId()).executeMediaAsInputStream();

            try {
                fileOutputStream = new FileOutputStream(context.getDatabasePath("expdb"));
                byte[] buffer = new byte[1024];
                int bytesRead;
                while ((bytesRead = reader.read(buffer)) != -1) {
                    fileOutputStream.write(buffer, 0, bytesRead);
                }
                fileOutputStream.close();
                return "Success";
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                throw (e);
            } catch (IOException e) {
                e.printStackTrace();
                throw (e);
            } finally {
                // The nested finally closes the output stream even if closing the Drive stream
                // throws.
                try {
                    reader.close();
                } finally {
                    if (fileOutputStream != null) {
                        fileOutputStream.close();
                    }
                }
            }

        }
        return null;
    }

    /**
     * The Task's result is a BackupInfo; filePath must name a readable local file.
     */
    public Task uploadBackupAsync(String filePath) {
        return Tasks.call(executor, () -> uploadBackup(filePath));
    }

    public Task findBackupFileAsync() {
        return Tasks.call(executor, () -> findBackupFile());
    }

    /**
     * The Task's result is "Success" or null, as downloadBackup returns.
     */
    public Task downloadBackupAsync(Context context) {
        return Tasks.call(executor, () -> downloadBackup(context));
    }
}
