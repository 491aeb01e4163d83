/*
 * Shows a MonthPickerView inside a Material alert dialog, reusing one builder per helper. It keeps
 * the last shown dialog so that dismissPicker can close it.
 */
package app.expense.ui;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class MonthPickerHelper {
    private final Context context;
    private final MaterialAlertDialogBuilder builder;
    private AlertDialog dialog;

    public MonthPickerHelper(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.builder = new MaterialAlertDialogBuilder(context);
    }

    /**
     * Closes only the most recently shown dialog; before any picker is shown it does nothing.
     */
    public final void dismissPicker() {
        AppCompatDialog appCompatDialog = this.dialog;
        if (appCompatDialog != null) {
            appCompatDialog.dismiss();
        }
    }

    /**
     * i and i2 are passed unchanged to setMonthYear; the listener is attached to the view, not to
     * the dialog.
     */
    public final void showMonthPicker(MonthSelectedListener monthSelectedListener, int i, int i2) {
        Intrinsics.checkNotNullParameter(monthSelectedListener, "onMonthSelectedListener");
        MonthPickerView monthPickerView = new MonthPickerView(this.context, null, 0);
        monthPickerView.setMonthYear(i, i2);
        monthPickerView.setOnMonthSelectedListener(monthSelectedListener);
        this.builder.setView(monthPickerView);
        this.dialog = this.builder.show();
    }
}
