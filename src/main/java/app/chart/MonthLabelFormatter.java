/*
 * Formats a 1-based month number as a short month label through the fragment's context; the yearly
 * list uses it for month names.
 */
package app.chart;

import app.expense.ui.DateHelper;

import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MonthLabelFormatter extends Lambda implements Function1 {
    final YearlyFragment fragment;

    MonthLabelFormatter(YearlyFragment yearlyFragment) {
        super(1);
        this.fragment = yearlyFragment;
    }

    /**
     * Sets the day of month to 1 before the 0-based month is set (input 3 becomes index 2, the
     * locale's short name for March), so a current date of the 31st cannot roll into the following
     * month.
     */
    public final String formatMonth(int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(5, 1);
        calendar.set(2, month - 1);
        DateHelper dateFormatter = new DateHelper(this.fragment.getContext());
        Date date = calendar.getTime();
        String pattern = "MMM";
        String monthLabel = dateFormatter.formatDate(date, pattern);
        Intrinsics.checkNotNullExpressionValue(monthLabel, "DateFormatter(context).t\u2026viceLocale(c.time, \"MMM\")");
        return monthLabel;
    }

    @Override
    public Object invoke(Object o) {
        return this.formatMonth(((Number) o).intValue());
    }
}
