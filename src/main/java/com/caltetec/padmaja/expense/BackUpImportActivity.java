/*
 * Offers, as a step before the main screen, to restore a local backup. The skip button goes
 * straight to ImportActivity. The find button first checks storage write permission and, when it
 * is granted, calls showImportDialog, which either imports the file or sends the user on. Every
 * route out of showImportDialog finishes this activity, and the routes that reach MainActivity
 * also write firstRun as false to the shared preferences file used here.
 */
package com.caltetec.padmaja.expense;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.category2.ThemeColors;
import com.caltetec.padmaja.expense.activities.ImportActivity;
import com.caltetec.padmaja.expense.activities.MainActivity;

public class BackUpImportActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This runs before super.onCreate and setContentView so that whatever theme it applies is
        // in place when the layout inflates.
        ThemeColors.ColorResolver.applyActivityTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.look_for_local_backup);

        findViewById(R.id.skipButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getBaseContext(), ImportActivity.class));
                finish();
            }
        });

        findViewById(R.id.findBackup).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without the permission no lookup happens, and a dialog built from the storage
                // backup strings is shown instead.
                if (ContextCompat.checkSelfPermission(BackUpImportActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    showImportDialog();
                }
                else
                {
                    DialogUtils.showDialog(BackUpImportActivity.this,
                            R.string.storage_backup_intro,
                            R.string.storage_backup_go_to_settings,
                        (dialog, which) -> {});
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 520 is handled. A grant goes straight to the import dialog, while a
        // denial or an empty result (which happens when the request is interrupted) records
        // storagePermissionDenied as true. Other codes do nothing.
        switch (requestCode) {
            case 520:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    showImportDialog();
                } else {
                    // commit() writes synchronously, so the flag is stored before this callback
                    // returns.
                    getSharedPreferences("com.mycompany.myAppName", 0).edit().putBoolean("storagePermissionDenied", true).commit();

                }
                return;
        }
    }

    public void showImportDialog() {
        // There are two outcomes: a found backup gets a confirm dialog; otherwise a toast sends
        // the user to ImportActivity, this activity finishes, and firstRun is left unchanged.
        if (BackupHelper.backupExists()) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder
                    .setMessage("BackUp file found. Do you want to import it?")
                    .setPositiveButton("Import", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The listener is set before execute() so the completion callback,
                            // which receives the count of imported items, is in place when the
                            // task reports back.
                            BackupHelper.BackupImportTask backupImportTask = new BackupHelper.BackupImportTask(getBaseContext());
                            backupImportTask.setListener(new BackupHelper.OnImportListener() {
                                @Override
                                public void onImportCompleted(int itemsImported) {
                                    Toast.makeText(getBaseContext(), "completed " + itemsImported, Toast.LENGTH_LONG).show();
                                    startActivity(new Intent(getBaseContext(), MainActivity.class));
                                    getSharedPreferences("com.mycompany.myAppName", 0).edit().putBoolean("firstRun", false).commit();
                                    finish();
                                }
                            });
                            backupImportTask.execute();
                        }
                    });
            alertDialogBuilder.setNegativeButton(getString(R.string.cancel),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // Declining still marks firstRun as false, so refusing the backup ends
                            // this step the same way a finished import does.
                            Toast.makeText(getApplicationContext(), "BackUp not imported", Toast.LENGTH_LONG).show();
                            getSharedPreferences("com.mycompany.myAppName", 0).edit().putBoolean("firstRun", false).commit();
                            startActivity(new Intent(getBaseContext(), MainActivity.class));
                            finish();
                        }
                    });

            AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.show();

        } else {
            Toast.makeText(getApplicationContext(), "BackUp file not found in Local storage, Sign In with Google Account to fetch backup from from Google Drive", Toast.LENGTH_LONG).show();
            startActivity(new Intent(getBaseContext(), ImportActivity.class));
            finish();

        }
    }

}
