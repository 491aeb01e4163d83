/*
 * Shows a category chart and a bar chart for the current period and profile, using a
 * ChartViewModel kept in the host activity's store so other parts of that activity can set its
 * values. The binding is inflated in onCreateView, and the presenter is built in onViewCreated
 * because it needs that binding. Changes to the date pattern or the profile, and the first view
 * creation, all run refreshCharts. That method reloads the presenter data and then rebuilds the
 * bar chart for the chart type in the view model. The date pattern and profile holders must
 * already be set on the view model before the view is created, since they are observed there.
 */
package app.chart;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.github.mikephil.charting.charts.BarChart;

import account.list.FinanceDatabase;

import app.binding.ChartBinding;
import app.chart2.BarChartHelper;
import app.chart2.CategoryChartPresenter;
import app.expense.ui.StringIds;
import app.profile.ui.ProfileData;
import app.expense.ui.AttrIds;
import app.category2.ThemeColors;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

public final class ChartFragment extends Fragment {
    private CategoryChartPresenter pieChartHelper;
    /**
     * The view model is created on first access, using the activity's ViewModelStore and default
     * factory, so it outlives this fragment's view and instance.
     */
    private final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(ChartViewModel.class),
            new ParentViewModelStoreProvider(this), new ParentCreationExtrasProvider(this),
            new ParentViewModelFactoryProvider(this));
    private ChartViewModel getViewModel(){
        return (ChartViewModel)viewModel.getValue();
    }
    private ChartBinding binding;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding= ChartBinding.inflate(getLayoutInflater(),container,false);
        return binding.getRoot();
    }
    @Override
    public void onViewCreated(android.view.View view, android.os.Bundle bundle) {
        super.onViewCreated(view, bundle);

        // The values-visible flag is read only here for the presenter, so a later change reaches
        // the presenter only when the view is created again.
        pieChartHelper = new CategoryChartPresenter(requireContext(),getViewModel(),binding , getViewModel().isValuesVisible());
        // Observers are tied to the view lifecycle, so they stop when the view is destroyed and
        // are added again with the next view.
        getViewModel().getDatePattern().observe(getViewLifecycleOwner(), new ChangeObserver(new Function1<String, Unit>() {
            @Override
            public Unit invoke(String it) {
                Log.d("ChartFragment","datePattern changed.. "+getViewModel().getDatePattern().getValue());
                refreshCharts();
                return Unit.INSTANCE;
            }
        }));

        getViewModel().getProfile().observe(getViewLifecycleOwner(),new ChangeObserver( new Function1<ProfileData, Unit>() {
            @Override
            public Unit invoke(ProfileData it) {
                Log.d("ChartFragment","profile changed.. "+getViewModel().getProfile().getValue());
                refreshCharts();
                return Unit.INSTANCE;
            }
        }));
        // Draws the charts once right away instead of waiting for the first change.
        refreshCharts();
    }

    private void refreshCharts(){
        pieChartHelper.loadData();
        updateChart();
    }

    /**
     * A new BarChartHelper, and a fresh account list, are built on every update. The chart colour
     * comes from the current theme attribute.
     */
    private void updateChart() {
        Context context=requireContext();
        final BarChart barChart = binding.barChart;
        int chartColor = ThemeColors.ColorResolver.resolveThemeColor(AttrIds.chartColor,requireContext());
        boolean valuesVisible = getViewModel().isValuesVisible();
        // When no profile is set, profile id 1 is used. For example, a null profile value loads
        // the accounts of profile 1, and the same fallback is used in each branch below.
        ArrayList accounts=new FinanceDatabase(requireContext()).getAccountsByProfile(
                getViewModel().getProfile().getValue()!=null?
                        ((ProfileData) getViewModel().getProfile().getValue()).getProfileId():1);
        BarChartHelper barChartHelper = new BarChartHelper(context,barChart, chartColor, valuesVisible,accounts);
        // chart type picks the period shown: 0 week, 1 month, 2 year, 3 nothing, 4 all years
        switch (getViewModel().getChartType()){
            // Clears the old bars and shows the no-data message. A chart type outside 0 to 4
            // matches no branch and leaves the chart unchanged.
            case 3:{
                barChart.clear();
                barChart.setNoDataText(getString(StringIds.noDataMessage));
            }break;
            case 0:{

                barChartHelper.showWeek(barChart,getViewModel().getDate(),getViewModel().getProfile().getValue()!=null?
                        ((ProfileData) getViewModel().getProfile().getValue()).getProfileId():1);
            }break;
            case 1:{
                // Month view is keyed by the date pattern string, not by the Date used for the
                // week view.
                barChartHelper.showMonth(barChart,(String) getViewModel().getDatePattern().getValue(),getViewModel().getProfile().getValue()!=null?
                        ((ProfileData) getViewModel().getProfile().getValue()).getProfileId():1);
            }break;
            case 2:{
                // Year view picks its year through the view model's value index.
                barChartHelper.showYear(barChart,getViewModel().getValueIndex(),getViewModel().getProfile().getValue()!=null?
                        ((ProfileData) getViewModel().getProfile().getValue()).getProfileId():1);
            }break;
            case 4:{
                barChartHelper.showYears(barChart,getViewModel().getProfile().getValue()!=null?
                        ((ProfileData) getViewModel().getProfile().getValue()).getProfileId():1);
            }break;
        }
    }


}
