// Stand-in for MPAndroidChart's LargeValueFormatter.
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

/** Shortens large numbers with a suffix: 1500 becomes "1.5k", 2000000 becomes "2m". */
public class LargeValueFormatter extends ValueFormatter {
    private static final String[] SUFFIXES = {"", "k", "m", "b", "t"};

    public LargeValueFormatter() {
    }

    @Override
    public String getFormattedValue(float value) {
        double v = value;
        int step = 0;
        while (Math.abs(v) >= 1000 && step < SUFFIXES.length - 1) {
            v /= 1000.0;
            step++;
        }
        return new DecimalFormat("0.#").format(v) + SUFFIXES[step];
    }
}
