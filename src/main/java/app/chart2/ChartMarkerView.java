/*
 * Chart marker popup that shows the label for a highlighted point, taken from one of two label
 * lists chosen by data set. refreshContent turns the point's x value into a list index, cleans the
 * label and colours it by data set before the base class lays the marker out. getOffset places it
 * centred above the point. Both label lists must be set before a highlight is drawn.
 */
package app.chart2;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.ArrayList;

import app.expense.ui.AttrSetIds;
import app.expense.ui.ViewIds;

import kotlin.text.StringsKt;

import app.category2.ThemeColors;

public final class ChartMarkerView extends MarkerView {
    private final boolean showFullText;
    private ArrayList expLabels;
    private ArrayList incLabels;

    public ChartMarkerView(Context context, int layoutResource, boolean showFullText) {
        super(context, layoutResource);
        this.showFullText = showFullText;
    }

    public final ArrayList<String> getExpLabels() {
        return this.expLabels;
    }

    public final ArrayList<String> getIncLabels() {
        return this.incLabels;
    }

    @Override
    public void refreshContent(Entry entry, Highlight highlight) {
        TextView view = (TextView) findViewById(ViewIds.markerText);
        // the integer part of the entry's value is the label index
        int parseInt = Integer.parseInt(StringsKt.substringBefore(String.valueOf(entry.getX()), ".", String.valueOf(entry.getX())));
        // Data set 0 reads expLabels and any other reads incLabels. For example, x 3.0 becomes
        // "3.0", its part before the dot is "3", giving index 3.
        String label = highlight.getDataSetIndex() == 0 ? (String) this.expLabels.get(parseInt) : (String) this.incLabels.get(parseInt);
        String cleaned = StringsKt.replace(StringsKt.replace(label, "[", "", false), "]", "", false);
        String property = System.getProperty("line.separator");
        // Brackets are stripped and each semicolon becomes a line break, so "[Food: 12;Rent: 40]"
        // shows as two lines.
        String text = StringsKt.replace(cleaned, ";", property, false);
        // In short mode a blank text skips setText, so the view keeps its previous text.
        if (this.showFullText) {
            view.setText(text);
        } else if (!StringsKt.isBlank(text)) {
            // only the part after the colon is shown
            view.setText(StringsKt.split(text, new char[]{':'}, false, 0).get(1));
        }
        ThemeColors.ColorResolver resolver = ThemeColors.ColorResolver;
        int attrStyle = highlight.getDataSetIndex() == 0 ? AttrSetIds.attrStyle : AttrSetIds.attrLayout;
        Context context = getContext();
        view.setTextColor(resolver.resolveThemeColor(attrStyle, context));
        // Called last so the base marker measures the view with the new text and colour.
        super.refreshContent(entry, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Integer halving: a 101 by 40 marker gets offset (-50, -40), centred and fully above the
        // point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

    public final void setExpLabels(ArrayList<String> list) {
        this.expLabels = list;
    }

    public final void setIncLabels(ArrayList<String> list) {
        this.incLabels = list;
    }
}
