// Stand-in for MPAndroidChart's Description.
package com.github.mikephil.charting.components;

/** A short text written in the chart's bottom-right corner. */
public class Description extends ComponentBase {
    private String text = "";

    public Description() {
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
