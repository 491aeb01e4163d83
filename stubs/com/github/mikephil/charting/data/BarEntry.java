// Stand-in for MPAndroidChart's BarEntry.
package com.github.mikephil.charting.data;

/** A stacked bar: several values at one x; its y is the sum of the values. */
public class BarEntry extends Entry {
    private final float[] yVals;

    public BarEntry(float x, float[] vals) {
        super(x, sum(vals));
        this.yVals = vals == null ? new float[0] : vals.clone();
    }

    private static float sum(float[] vals) {
        float s = 0f;
        if (vals != null) {
            for (float v : vals) s += v;
        }
        return s;
    }

    /** The stacked values, bottom first. */
    public float[] getYVals() {
        return yVals;
    }
}
