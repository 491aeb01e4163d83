// Stand-in for MPAndroidChart's Entry.
package com.github.mikephil.charting.data;

/** One value of a data set: an x position and a y value. */
public class Entry {
    private float x;
    private float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }
}
