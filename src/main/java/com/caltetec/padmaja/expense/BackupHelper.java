package com.caltetec.padmaja.expense;

import android.content.Context;
import android.database.DatabaseUtils;

/** The local backup as BackUpImportActivity asks for it: the file that BackupAndRestore writes and reads. */
public final class BackupHelper {
    private BackupHelper() {}

    public interface OnImportListener {
        void onImportCompleted(int itemsImported);
    }

    public static boolean backupExists() {
        return BackupAndRestore.isBackUpFileExist();
    }

    /** Copies the backup over the database, then reports how many transactions it holds. */
    public static final class BackupImportTask {
        private final Context context;
        private OnImportListener listener;

        public BackupImportTask(Context context) {
            this.context = context;
        }

        public void setListener(OnImportListener listener) {
            this.listener = listener;
        }

        public void execute() {
            BackupAndRestore.importDB(context);
            ExpenseDatabase database = new ExpenseDatabase(context);
            int items;
            try {
                items = (int) DatabaseUtils.queryNumEntries(
                        database.getReadableDatabase(), "transaction_table");
            } finally {
                database.close();
            }
            if (listener != null) {
                listener.onImportCompleted(items);
            }
        }
    }
}
