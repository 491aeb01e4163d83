/*
 * Draws a pie chart of expense shares by category for the period picked in ChartsActivity's static
 * fields: a single day, a month or a year. onStart looks up the chart and calls updateData, which
 * reads the total and category percentages through VaravuSelavu. When there are none it shows a
 * message instead of the chart; otherwise it builds labelled entries, colours and a legend.
 * Tapping a slice puts its label and amount in the centre, and clearing the tap restores the
 * period total kept in centerText.
 */
package com.caltetec.padmaja.expense;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class DailyChartFragment extends Fragment {
    PieChart pieChart;
    /**
     * Compared with ChartsActivity.type to pick the period.
     */
    static int DAILY = 0;
    static int MONTHLY = 1;
    static int YEARLY = 2;
    /**
     * Text of the period total, kept so setCenterText can restore it after a slice is deselected.
     */
    String centerText;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_daily_chart, container, false);
        return v;

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
    @Override
    public void onStart() {
        super.onStart();
        // The chart is looked up here, after onCreateView has built the view, and the data is
        // reread on every start.
        pieChart = (PieChart) getView().findViewById(R.id.chart);
        updateData();
    }
    public void updateData(){
        // Visibility is reset first, since a previous call may have hidden the chart for an empty
        // period.
        pieChart.setVisibility(View.VISIBLE);
        TextView noData = (TextView)getView().findViewById(R.id.noChart);
        noData.setVisibility(View.GONE);
        String date = "*";
        final ArrayList<PercentCategory> percentCategories;
        ArrayList<PieEntry> entries = new ArrayList<>();
        pieChart.setCenterText("");
        VaravuSelavu varavuSelavu = new VaravuSelavu(getActivity());
        // Each branch builds the date argument for getPercentCategory and the centre text; the 1
        // passed in is the type asked for, matching the expense total label. The daily date is a
        // yyyy-MM-dd string, while the month and year forms end in "%".
        if(ChartsActivity.type == DAILY) {
            date = new SimpleDateFormat("yyyy-MM-dd").format(ChartsActivity.date);
            // "##.00" prints no leading zero, so 1234 hundredths shows as 12.34 but 50 shows as
            // .50.
            centerText =  getString(R.string.total_expense) + "\n" +
                    new DecimalFormat("##.00")
                    .format(varavuSelavu
                            .getDailyTotal(date, 1) / 100.0f);
        }
        else if(ChartsActivity.type == MONTHLY) {
            date = ChartsActivity.yyyy + "-" + ChartsActivity.mm + "-" + "%";
            centerText =  getString(R.string.total_expense) + "\n" +
                    new DecimalFormat("##.00").format(
                            varavuSelavu
                                    .getMonthlyTotal(date, 1) / 100.0f);

        }
        else if(ChartsActivity.type == YEARLY) {
            date = ChartsActivity.year + "-" + "%";
            centerText =  getString(R.string.total_expense) + "\n" +
                    new DecimalFormat("##.00").format(
                            varavuSelavu
                                    .getYearly(ChartsActivity.year).totalExpense / 100.0f);
        }
            pieChart.setCenterText(centerText);
            percentCategories = varavuSelavu.getPercentCategory(date, 1);
        // With no categorized expenses the chart is hidden and a message explains why, using the
        // uncategorized count first when there is one.
        if(percentCategories.size() == 0) {
                pieChart.setVisibility(View.GONE);
                noData.setVisibility(View.VISIBLE);
                if(ChartsActivity.unCategorizedCount > 0)
                    noData.setText("There are " + ChartsActivity.unCategorizedCount + " item(s) not categorized.\n Swipe up to show it(them) and long press to categorize.");
                else if(ChartsActivity.type == DAILY)
                    noData.setText(getString(R.string.no_expenses_on_this_day));
                else if(ChartsActivity.type == MONTHLY)
                    noData.setText(getString(R.string.no_expenses_in_this_month));
                else if(ChartsActivity.type == YEARLY)
                    noData.setText(getString(R.string.no_expenses_in_this_year));
                return;
            }
            for(PercentCategory obj : percentCategories) {
                // Category names are looked up as string resources; getIdentifier gives 0 when
                // none exists, and the label then falls back to the app_language string.
                int idRes = R.string.app_language;
                try {
                    int foundRes = this.getResources().getIdentifier(obj.getCategoryName(), "string", getActivity().getPackageName());
                    if (foundRes != 0)
                        idRes = foundRes;
                } catch (Exception e) {
                }
                entries.add(new PieEntry(obj.getPercent(), getResources().getString(idRes)));
            }
            PieDataSet dataSet = new PieDataSet(entries, "");
            // Slice colours are taken in order from this list, and the chart library repeats them
            // when there are more slices than colours.
            int[] COLORFUL_COLORS = {
                    Color.rgb(174, 216, 199),
                    Color.rgb(102, 210, 213),
                    Color.rgb(49, 144, 187),
                    Color.rgb(53, 85, 138),
                    Color.rgb(251, 70, 104),
                    Color.rgb(254, 210, 151),
                    Color.rgb(81, 126, 126),
                    Color.rgb(146, 32, 64),
                    Color.rgb(99, 189, 207),
                    Color.rgb(122, 203, 165),
                    Color.rgb(254, 239, 169),
                    Color.rgb(151, 97, 163),
                    Color.rgb(253, 103, 105),
                    Color.rgb(230, 225, 177),
                    Color.rgb(255, 254, 162),
                    Color.rgb(220, 110, 79),
                    Color.rgb(253, 154, 155),
                    Color.rgb(182, 182, 182),
                    Color.rgb(150, 136, 217),
                    Color.rgb(190, 193, 134),
                    Color.rgb(187, 228, 229),
                    Color.rgb(85, 98, 111),
                    Color.rgb(100, 77, 82)
            };
            ArrayList<Integer> colors = new ArrayList<>();

            for (int c : COLORFUL_COLORS)
                colors.add(c);

            dataSet.setColors(colors);
            PieData data = new PieData(dataSet);
            // Values are shown as percentages, and entry labels are hidden so names appear only in
            // the legend.
            data.setValueFormatter(new PercentFormatter());
            data.setValueTextSize(12f);
            Description desc = new Description();
            desc.setText("");
            pieChart.setDescription(desc);
            Legend legend = pieChart.getLegend();
            legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
            legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
            legend.setOrientation(Legend.LegendOrientation.VERTICAL);
            legend.setTextSize(12f);
            pieChart.setData(data);
            pieChart.setDrawEntryLabels(false);
            pieChart.invalidate();
            pieChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, Highlight h) {
                    PieEntry pieEntry = (PieEntry) e;
                    // h.getX() is the slice index, which matches the order of percentCategories
                    // because entries were added in that order; the amount is shown as returned,
                    // unformatted.
                    pieChart.setCenterText(pieEntry.getLabel() + "\n" + percentCategories.get((int) h.getX()).getAmount());
                }

                @Override
                public void onNothingSelected() {
                    setCenterText();
                }
            });
    }

    /**
     * Restores the period total after a slice is deselected.
     */
    public void setCenterText() {
        pieChart.setCenterText(centerText);
    }

}
