// Stand-in for MPAndroidChart's IndexAxisValueFormatter.
package com.github.mikephil.charting.formatter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Writes label i at axis position i; positions without a label get an empty text. */
public class IndexAxisValueFormatter extends ValueFormatter {
    private final List<String> values;

    public IndexAxisValueFormatter(Collection<String> values) {
        this.values = values == null ? new ArrayList<String>() : new ArrayList<>(values);
    }

    @Override
    public String getFormattedValue(float value) {
        int index = Math.round(value);
        if (index < 0 || index >= values.size()) return "";
        String s = values.get(index);
        return s == null ? "" : s;
    }
}
