/*
 * Shows a date-picker dialog whose starting day is the date handed in through setCurrentDate, or
 * today when none was given. The chosen date goes to the listener handed in through
 * setOnDateSetListener. Both setters must be called before the dialog is created.
 */
package com.caltetec.padmaja.expense;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;

import java.util.Calendar;
import java.util.Date;

public class DatePickerFragment extends DialogFragment {

    DatePickerDialog.OnDateSetListener onDateSetListener;
    Date currentDate;

    public void setCurrentDate(Date date) {
        this.currentDate = date;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Use the given date as the default date in the picker

        final Calendar c = Calendar.getInstance();
        // With a null currentDate the Calendar keeps the current time, so the picker opens on
        // today.
        if (currentDate != null) {
            c.setTime(currentDate);
        }

        int year = c.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based (January is 0), which is the same convention
        // DatePickerDialog expects, so it is passed on unchanged.
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        // Create a new instance of DatePickerDialog and return it
        return new DatePickerDialog(getActivity(), onDateSetListener, year, month, day);
    }

    public void setOnDateSetListener(DatePickerDialog.OnDateSetListener onDateSetListener){
        this.onDateSetListener=onDateSetListener;
    }

}
