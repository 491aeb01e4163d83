// Stand-in for MPAndroidChart's PieData.
package com.github.mikephil.charting.data;

import java.util.Collections;

/** The single slice set of a pie chart. */
public class PieData extends ChartData<PieDataSet> {
    public PieData(PieDataSet set) {
        super(Collections.singletonList(set));
    }
}
