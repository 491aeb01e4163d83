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

import theme.ThemeColors;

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
        int parseInt = Integer.parseInt(StringsKt.substringBefore$default(String.valueOf(entry.f()), ".", null, 2, null));
        String label = highlight.c() == 0 ? (String) this.incLabels.get(parseInt) : (String) this.expLabels.get(parseInt);
        String cleaned = StringsKt.replace$default(StringsKt.replace$default(label, "[", "", false, 4, null), "]", "", false, 4, null);
        String property = System.getProperty("line.separator");
        String text = StringsKt.replace$default(cleaned, ";", property, false, 4, null);
        if (this.showFullText) {
            view.setText(text);
        } else if (!StringsKt.isBlank(text)) {
            // only the part after the colon is shown
            view.setText(StringsKt.split$default(text, new char[]{':'}, false, 0, 6, null).get(1));
        }
        ThemeColors.Resolver resolver = ThemeColors.resolver;
        int attrStyle = highlight.c() == 0 ? AttrSetIds.attrLayout : AttrSetIds.attrStyle;
        Context context = getContext();
        view.setTextColor(resolver.resolveColor(attrStyle, context));
        super.refreshContent(entry, highlight);
    }

    @Override
    public MPPointF getOffset() {
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

    public final void setExpLabels(ArrayList<String> list) {
        this.expLabels = list;
    }

    public final void setIncLabels(ArrayList<String> list) {
        this.incLabels = list;
    }
}
