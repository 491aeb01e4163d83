/*
 * Builds a month-and-year picker entirely in code: a year row between two arrows, a three-column
 * grid of twelve month cells and a cancel label. The arrows only shift the shown year. A tap on a
 * month stores it and hands month and current year to the listener, and cancel calls onCancel.
 * setMonthYear sets both values, and update redraws the year and bolds the chosen cell.
 */
package app.expense.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Month/year picker shown by MonthPickerHelper: a year row with previous/next arrows, the twelve
 * months in a grid and a cancel button. Months are reported 1-based.
 */
public final class MonthPickerView extends LinearLayout {
    private final TextView yearText;
    private final GridLayout monthGrid;
    private MonthSelectedListener listener;
    /**
     * 1-based month, matched to grid child index plus one; month and year stay 0 until
     * setMonthYear is called.
     */
    private int month;
    private int year;

    public MonthPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        // 16dp in pixels, truncated by the int cast; at density 2.0 this is 32.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);

        LinearLayout yearRow = new LinearLayout(context);
        yearRow.setGravity(Gravity.CENTER_VERTICAL);
        TextView previous = arrow(context, "\u2039", -1);
        yearText = new TextView(context);
        yearText.setGravity(Gravity.CENTER);
        yearText.setTextSize(20);
        TextView next = arrow(context, "\u203A", 1);
        yearRow.addView(previous);
        // Zero width with weight 1 gives the year text all the space left between the arrows.
        yearRow.addView(yearText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        yearRow.addView(next);
        addView(yearRow);

        monthGrid = new GridLayout(context);
        monthGrid.setColumnCount(3);
        for (int m = 1; m <= 12; m++) {
            final int selected = m;
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setPadding(pad, pad, pad, pad);
            // Each label is a date in month m of 2000 formatted with the "MMM" pattern; makeDate
            // is given m - 1 here, while the picker itself counts months from 1.
            cell.setText(new DateHelper(context).formatDate(new DateHelper(context).makeDate(1, m - 1, 2000), "MMM"));
            cell.setOnClickListener(v -> {
                month = selected;
                // With no listener set, a tap still changes month but reports nothing.
                if (listener != null) listener.onMonthSelected(month, year);
            });
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams(
                    GridLayout.spec(GridLayout.UNDEFINED), GridLayout.spec(GridLayout.UNDEFINED, 1f));
            // Zero width plus column weight 1 splits each row evenly across the three columns,
            // giving four rows of three.
            lp.width = 0;
            monthGrid.addView(cell, lp);
        }
        addView(monthGrid);

        TextView cancel = new TextView(context);
        cancel.setText(android.R.string.cancel);
        cancel.setPadding(pad, pad, pad, 0);
        cancel.setGravity(Gravity.END);
        cancel.setOnClickListener(v -> {
            if (listener != null) listener.onCancel();
        });
        addView(cancel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private TextView arrow(Context context, String text, int step) {
        TextView arrow = new TextView(context);
        arrow.setText(text);
        arrow.setTextSize(28);
        arrow.setPadding(40, 0, 40, 0);
        arrow.setOnClickListener(v -> {
            // Changes only the year; the listener hears nothing until a month is tapped.
            year += step;
            update();
        });
        return arrow;
    }

    /** Shows the given month (1-12) of the given year as selected. */
    public void setMonthYear(int month, int year) {
        this.month = month;
        this.year = year;
        update();
    }

    public void setOnMonthSelectedListener(MonthSelectedListener listener) {
        this.listener = listener;
    }

    private void update() {
        yearText.setText(String.valueOf(year));
        for (int i = 0; i < monthGrid.getChildCount(); i++) {
            ((TextView) monthGrid.getChildAt(i)).setTypeface(null, i + 1 == month ? Typeface.BOLD : Typeface.NORMAL);
        }
    }
}
