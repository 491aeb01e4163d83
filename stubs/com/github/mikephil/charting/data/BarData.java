// Stand-in for MPAndroidChart's BarData.
package com.github.mikephil.charting.data;

import java.util.Arrays;

/** The bar series of a bar chart, the bar width (in x units) and grouping of the series side by side. */
public class BarData extends ChartData<BarDataSet> {
    private float barWidth = 0.85f;

    public BarData(BarDataSet... sets) {
        super(Arrays.asList(sets));
    }

    public void setBarWidth(float width) {
        barWidth = width;
    }

    public float getBarWidth() {
        return barWidth;
    }

    /** Width of one group: every series' bar plus its space, plus the space between groups. */
    public float getGroupWidth(float groupSpace, float barSpace) {
        return dataSets.size() * (barWidth + barSpace) + groupSpace;
    }

    /**
     * Places the i-th entry of every series side by side in group i, the groups starting at
     * fromX and each getGroupWidth wide; each bar sits centred in its barWidth + barSpace slot.
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        int groups = 0;
        for (BarDataSet set : dataSets) groups = Math.max(groups, set.getEntryCount());
        float groupWidth = getGroupWidth(groupSpace, barSpace);
        for (int i = 0; i < groups; i++) {
            float slotStart = fromX + i * groupWidth + groupSpace / 2f;
            for (int s = 0; s < dataSets.size(); s++) {
                BarDataSet set = dataSets.get(s);
                if (i < set.getEntryCount()) {
                    set.getEntryForIndex(i).setX(slotStart + s * (barWidth + barSpace) + (barWidth + barSpace) / 2f);
                }
            }
        }
    }
}
