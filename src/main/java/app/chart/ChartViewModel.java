/*
 * Holds the chart screen's settings in a ViewModel so they survive configuration changes. These
 * are the chart type, mode, value index, date, two date clauses and the legend and values flags.
 * Two SingleLiveEvent holders, the date pattern and the profile, are what ChartFragment observes.
 * No setter checks its input. Both holders stay null until their setters are called, so they must
 * be set before any fragment observes them.
 */
package app.chart;

import androidx.lifecycle.ViewModel;

import app.expense.ui.SingleLiveEvent;

import java.util.Date;

public final class ChartViewModel extends ViewModel {
    /**
     * Defaults to 0, which ChartFragment reads as the week view.
     */
    private int chartType;
    /**
     * Starts at 1, while the other int fields start at 0.
     */
    private int mode=1;
    private int valueIndex;

    private Date date;
    private String dateClause;
    private String dateClauseForUncategorisedItem;
    /**
     * Setting a new holder replaces the object itself, so observers on the old one see nothing
     * from the new one.
     */
    private SingleLiveEvent datePattern;
    private SingleLiveEvent profile;
    private boolean legendVisible;

    public Date getDate() {
        return date;
    }

    public String getDateClause() {
        return dateClause;
    }

    public String getUncategorisedDateClause() {
        return dateClauseForUncategorisedItem;
    }

    public SingleLiveEvent getDatePattern() {
        return datePattern;
    }

    public SingleLiveEvent getProfile() {
        return profile;
    }

    /**
     * ChartFragment reads this when it builds the presenter and again on each bar chart update.
     */
    private boolean valuesVisible;

    public int getChartType() {
        return chartType;
    }

    public int getMode() {
        return mode;
    }

    public int getValueIndex() {
        return valueIndex;
    }

    public boolean isLegendVisible() {
        return legendVisible;
    }

    public boolean isValuesVisible() {
        return valuesVisible;
    }

    public void setDate( Date date) {
        this.date = date;
    }

    public void setDateClause( String dateClause) {
        this.dateClause = dateClause;
    }

    public void setUncategorisedDateClause( String dateClauseForUncategorisedItem) {
        this.dateClauseForUncategorisedItem = dateClauseForUncategorisedItem;
    }

    public void setDatePattern( SingleLiveEvent datePattern) {
        this.datePattern = datePattern;
    }

    public void setLegendVisible(boolean legendVisible) {
        this.legendVisible = legendVisible;
    }

    public void setValuesVisible(boolean valuesVisible) {
        this.valuesVisible = valuesVisible;
    }

    public void setProfile( SingleLiveEvent profile) {
        this.profile = profile;
    }

    public void setChartType(int chartType) {
        this.chartType = chartType;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setValueIndex(int valueIndex) {
        this.valueIndex = valueIndex;
    }
}
