/*
 * Shows one row per MonthRecord of a YearlyFrame: the month name, income, expense and a savings
 * figure. With the "carry_forward" preference off, savings is that month's income minus expense.
 * With it on, savings is the carry-forward VaravuSelavu returns for the first day of the following
 * month. Rows are recycled through a ViewHolder kept in the view's tag.
 */
package com.caltetec.padmaja.expense;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class YearlyAdapter extends ArrayAdapter<MonthRecord> {

    Context context;
    ArrayList<MonthRecord> data;
    int year;

    public YearlyAdapter(Context context, YearlyFrame yearlyFrame) {
        super(context, R.layout.yearly_record, yearlyFrame.records);
        this.context = context;
        this.data = yearlyFrame.records;
        this.year = yearlyFrame.year;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public View getView(int position, View convertView, ViewGroup parent) {

        final MonthRecord monthRecord = getItem(position);
        ViewHolder viewHolder;

        if (convertView == null) {
            viewHolder = new ViewHolder();
            LayoutInflater mInflater = LayoutInflater.from(getContext());
            convertView = mInflater.inflate(R.layout.yearly_record, parent, false);
            viewHolder.month = (TextView) convertView.findViewById(R.id.month);
            viewHolder.income = (TextView) convertView.findViewById(R.id.inc);
            viewHolder.expen = (TextView) convertView.findViewById(R.id.exp);
            viewHolder.saving = (TextView) convertView.findViewById(R.id.sav);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        String[] m = context.getResources().getStringArray(R.array.full_months);

        // MonthRecord.month is 1-based, so month 1 reads full_months[0].
        viewHolder.month.setText(m[monthRecord.month - 1]);
        DecimalFormat df = new DecimalFormat("#0.00");
        viewHolder.income.setText("" + df.format(monthRecord.income / 100.0));
        viewHolder.expen.setText("" + df.format(monthRecord.exp / 100.0));

        if (PreferenceManager.getDefaultSharedPreferences(context).getBoolean(
                "carry_forward", false)) {
            Calendar cal = Calendar.getInstance();
            cal.set(Calendar.YEAR, year);
            // Calendar.MONTH is 0-based while monthRecord.month is 1-based, so this selects the
            // next month: month 3 gives April, and month 12 rolls over to January of the next
            // year.
            cal.set(Calendar.MONTH, monthRecord.month);
            // Setting day 10 first keeps the date valid, so that a current day of 31 cannot roll a
            // shorter month over into the one after. The next line then moves to day 1.
            cal.set(Calendar.DATE, 10);
            cal.set(Calendar.DATE, cal.getActualMinimum(Calendar.DATE));
            long carry = new VaravuSelavu(context)
                    .getCarryForward(new SimpleDateFormat("yyyy-MM-dd").format(cal.getTime()));
            viewHolder.saving.setText("" + df.format(carry/100.0));
            Log.d("dataModel", new SimpleDateFormat("yyyy-MM-dd").format(cal.getTime()));

        } else {
            // For example, income 500000 and expense 320000 show "1800.00".
            viewHolder.saving
                    .setText("" + df.format((monthRecord.income - monthRecord.exp)/ 100.0));
        }
        return convertView;
    }

    public static class ViewHolder {
        TextView month;
        TextView income;
        TextView expen;
        TextView saving;
    }
}
