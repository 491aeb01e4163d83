// Stand-in for MPAndroidChart's XAxis.
package com.github.mikephil.charting.components;

/** The horizontal axis; its labels are written below the chart. */
public class XAxis extends AxisBase {
    public enum XAxisPosition { BOTTOM }

    private XAxisPosition position = XAxisPosition.BOTTOM;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }
}
