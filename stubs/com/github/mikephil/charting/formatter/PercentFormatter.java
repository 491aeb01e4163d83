// Stand-in for MPAndroidChart's PercentFormatter.
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

/** Writes a value as a percentage with one decimal, e.g. 12.5 becomes "12.5 %". */
public class PercentFormatter extends ValueFormatter {
    public PercentFormatter() {
    }

    @Override
    public String getFormattedValue(float value) {
        return new DecimalFormat("###,###,##0.0").format(value) + " %";
    }
}
