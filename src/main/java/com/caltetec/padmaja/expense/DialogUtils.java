/*
 * Builds and shows a Material alert dialog with a message and one positive button, both given as
 * string resource ids; onClick runs when that button is pressed.
 */
package com.caltetec.padmaja.expense;

import android.app.Activity;
import android.content.DialogInterface;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/** A message dialog with one button, as BackUpImportActivity shows it. */
public final class DialogUtils {
    private DialogUtils() {}

    public static void showDialog(Activity activity, int message, int button, DialogInterface.OnClickListener onClick) {
        new MaterialAlertDialogBuilder(activity)
                .setMessage(message)
                .setPositiveButton(button, onClick)
                .show();
    }
}
