// Stand-in for MPAndroidChart's MPPointF.
package com.github.mikephil.charting.utils;

/** A plain x/y pair of floats (used for marker offsets). */
public class MPPointF {
    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
