// Stand-in for MPAndroidChart's BarDataSet.
package com.github.mikephil.charting.data;

import java.util.List;

/** The bars of one series. */
public class BarDataSet extends DataSet<BarEntry> {
    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }
}
