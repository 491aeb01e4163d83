/*
 * One year and the list of its month summaries; callers add months to the list that getMonths
 * returns.
 */
package model;

import java.util.ArrayList;
import java.util.List;

/** The month summaries of one year. */
public class YearSummary {

    private int year;
    private final List<MonthSummary> months = new ArrayList<>();

    public void setYear(int year) {
        this.year = year;
    }

    public List<MonthSummary> getMonths() {
        return months;
    }
}
