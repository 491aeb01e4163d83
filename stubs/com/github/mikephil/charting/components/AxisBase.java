// Stand-in for MPAndroidChart's AxisBase.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

/** Axis settings: fixed ends, label spacing (granularity), centred labels, grid lines, label formatter. */
public abstract class AxisBase extends ComponentBase {
    private float axisMinimum;
    private float axisMaximum;
    private boolean minimumSet;
    private boolean maximumSet;
    private float granularity = 1f;
    private boolean granularityEnabled;
    private boolean centerAxisLabels;
    private boolean drawGridLines = true;
    private ValueFormatter valueFormatter;

    public void setAxisMinimum(float min) {
        axisMinimum = min;
        minimumSet = true;
    }

    public void setAxisMaximum(float max) {
        axisMaximum = max;
        maximumSet = true;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    /** Whether setAxisMinimum fixed the lower end (otherwise it follows the data). */
    public boolean isAxisMinimumSet() {
        return minimumSet;
    }

    /** Whether setAxisMaximum fixed the upper end (otherwise it follows the data). */
    public boolean isAxisMaximumSet() {
        return maximumSet;
    }

    /** Smallest step between labels; it applies once setGranularityEnabled(true) is called. */
    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public float getGranularity() {
        return granularity;
    }

    public void setGranularityEnabled(boolean enabled) {
        granularityEnabled = enabled;
    }

    public boolean isGranularityEnabled() {
        return granularityEnabled;
    }

    /** Writes each label in the middle of its interval instead of on its position. */
    public void setCenterAxisLabels(boolean enabled) {
        centerAxisLabels = enabled;
    }

    public boolean isCenterAxisLabelsEnabled() {
        return centerAxisLabels;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setValueFormatter(ValueFormatter f) {
        valueFormatter = f;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }
}
