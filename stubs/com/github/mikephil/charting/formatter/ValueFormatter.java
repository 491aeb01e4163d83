// Stand-in for MPAndroidChart's ValueFormatter.
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

/** Turns a chart value (an axis position or a data value) into the text written for it. */
public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        return new DecimalFormat("#,##0.##").format(value);
    }
}
