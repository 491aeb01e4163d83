// Stand-in for MPAndroidChart's Legend.
package com.github.mikephil.charting.components;

import java.util.ArrayList;
import java.util.List;

/** Legend settings and, when given, the custom legend items. */
public class Legend extends ComponentBase {
    public enum LegendForm { NONE, EMPTY, CIRCLE }

    public enum LegendHorizontalAlignment { RIGHT }

    public enum LegendVerticalAlignment { TOP, BOTTOM }

    public enum LegendOrientation { HORIZONTAL, VERTICAL }

    private LegendHorizontalAlignment horizontalAlignment = LegendHorizontalAlignment.RIGHT;
    private LegendVerticalAlignment verticalAlignment = LegendVerticalAlignment.BOTTOM;
    private LegendOrientation orientation = LegendOrientation.HORIZONTAL;
    private boolean drawInside;
    private boolean wordWrapEnabled;
    private float xEntrySpace = 6f;
    private float yEntrySpace = 0f;
    private final List<LegendEntry> custom = new ArrayList<>();

    public void setHorizontalAlignment(LegendHorizontalAlignment value) {
        horizontalAlignment = value;
    }

    public void setVerticalAlignment(LegendVerticalAlignment value) {
        verticalAlignment = value;
    }

    public void setOrientation(LegendOrientation value) {
        orientation = value;
    }

    public void setDrawInside(boolean value) {
        drawInside = value;
    }

    public void setWordWrapEnabled(boolean value) {
        wordWrapEnabled = value;
    }

    /** Horizontal space between items, in dp. */
    public void setXEntrySpace(float space) {
        xEntrySpace = space;
    }

    /** Vertical space between items, in dp. */
    public void setYEntrySpace(float space) {
        yEntrySpace = space;
    }

    /** Replaces the legend computed from the data with these items. */
    public void setCustom(List<LegendEntry> entries) {
        custom.clear();
        if (entries != null) custom.addAll(entries);
    }
}
