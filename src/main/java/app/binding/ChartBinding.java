/*
 * Binds the views of a chart screen whose root is a ScrollView, including a nested binding for an
 * embedded summary layout. inflate builds the view tree from LayoutIds.chart and hands it to bind.
 * bind looks up the bar chart, the summary view, the summary layout and the summary text in that
 * order, and fails on the first one that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;

import com.github.mikephil.charting.charts.BarChart;

import app.expense.ui.LayoutIds;
import app.expense.ui.ViewIds;
import views.ViewFinder;

public final class ChartBinding {
    private final ScrollView rootView;

    public final BarChart barChart;

    /**
     * Not a view but a nested binding, built from the view found under ViewIds.chartSummary so
     * that view's own children are reachable through it.
     */
    public final PieChartLayoutBinding chartSummary;

    public final RelativeLayout summaryLayout;

    public final AppCompatTextView summaryText;

    /**
     * Same object as the root, because bind assigns the cast root to both this field and rootView.
     */
    public final ScrollView chartScrollView;

    private ChartBinding(ScrollView rootView, BarChart barChart,
            PieChartLayoutBinding chartSummary, RelativeLayout summaryLayout,
            AppCompatTextView summaryText, ScrollView chartScrollView) {
        this.rootView = rootView;
        this.barChart = barChart;
        this.chartSummary = chartSummary;
        this.summaryLayout = summaryLayout;
        this.summaryText = summaryText;
        this.chartScrollView = chartScrollView;
    }

    public ScrollView getRoot() {
        return rootView;
    }

    public static ChartBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false so the parent is only used for layout params; attaching is
        // done by addView below when requested, which then needs a non-null parent.
        View root = inflater.inflate(LayoutIds.chart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChartBinding bind(View rootView) {
        int id;
        missingId: {
            id = ViewIds.barChart;
            BarChart barChart = ViewFinder.findChildViewById(rootView, id);
            if (barChart == null) {
                break missingId;
            }

            id = ViewIds.chartSummary;
            View chartSummaryView = ViewFinder.findChildViewById(rootView, id);
            if (chartSummaryView == null) {
                break missingId;
            }
            // Runs only once the summary view is known to exist, since the null check above breaks
            // out first.
            PieChartLayoutBinding chartSummary = PieChartLayoutBinding.bind(chartSummaryView);

            id = ViewIds.summaryLayout;
            RelativeLayout summaryLayout = ViewFinder.findChildViewById(rootView, id);
            if (summaryLayout == null) {
                break missingId;
            }

            id = ViewIds.summaryText;
            AppCompatTextView summaryText = ViewFinder.findChildViewById(rootView, id);
            if (summaryText == null) {
                break missingId;
            }

            ScrollView chartScrollView = (ScrollView) rootView;

            return new ChartBinding((ScrollView) rootView, barChart, chartSummary, summaryLayout,
                    summaryText, chartScrollView);
        }
        // The message names the id that was last assigned before the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
