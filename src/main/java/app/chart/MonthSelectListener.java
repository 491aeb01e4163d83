/*
 * Handles a month picked in the yearly list by moving the fragment's expense view model end date
 * to the first day of that month.
 */
package app.chart;

import app.expense.ui.ExpenseViewModel;
import model.MonthSummary;

import java.util.Calendar;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MonthSelectListener extends Lambda implements Function1 {
    final YearlyFragment fragment;

    MonthSelectListener(YearlyFragment yearlyFragment) {
        super(1);
        this.fragment = yearlyFragment;
    }

    /**
     * The summary's month is 1-based, so month 5 becomes calendar index 4 on day 1, while the time
     * of day stays the current one; the null check fails if the fragment's view model was never
     * assigned.
     */
    public final void onMonthSelected(MonthSummary monthSummary) {
        Intrinsics.checkNotNullParameter(monthSummary, "it");
        Calendar calendar = Calendar.getInstance();
        calendar.set(monthSummary.getYear(), monthSummary.getMonth() - 1, 1);
        ExpenseViewModel viewModel = YearlyFragment.access$getViewModel$p(this.fragment);
        Intrinsics.checkNotNull(viewModel);
        Date date = calendar.getTime();
        Intrinsics.checkNotNullExpressionValue(date, "cal.time");
        viewModel.setEndDate(date);
    }

    @Override
    public Object invoke(Object o) {
        this.onMonthSelected((MonthSummary) o);
        return Unit.INSTANCE;
    }
}
