/*
 * Shows one month of records as a list with income, expense and savings or balance totals, and
 * lets the user page between months, pick a month from a dialog, jump to a day, or delete several
 * days at once. The selected month lives in the static strings mm and yea. The next/previous
 * buttons and the picker update them, then call updateMonthlyData, which reloads the list and
 * totals from VaravuSelavu using the pattern yyyy-MM-%. The open multi-select ActionMode is kept
 * in a field so that reloading, pausing or hiding the tab can end it.
 */
package com.caltetec.padmaja.expense;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Set;

public class MonthlyFragment extends Fragment {

    public static MonthlyAdapter ma;
    DateFormatSymbols dateFormatSymbols;
    /**
     * Static, so they are set once from MainActivity2.date when the class loads and are shared by
     * the static month-stepping methods; mm holds a two-digit month and yea a four-digit year.
     */
    public static String mm = new SimpleDateFormat("MM").format(MainActivity2.date);
    public static String yea = new SimpleDateFormat("yyyy").format(MainActivity2.date);
    static ListView lv;
    TextView monthView, sav_inc, sav_exp, sav_sav;
    /**
     * Stay -1 until onStart copies the month (1-based) and year from MainActivity2.date.
     */
    int mo = -1, ye = -1;

    View headerView;
    TextView carryForward;
    /**
     * Read from the carry_forward preference in onStart; it decides whether updateMonthlyData
     * shows a balance including the carried amount or plain savings.
     */
    Boolean carryForwardMode = false;
    /**
     * Set by the multi-choice listener when selection mode starts, so other methods can finish it
     * later.
     */
    ActionMode multiModeActionMode;

    PadmajaMonthPicker pm;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dateFormatSymbols = new DateFormatSymbols();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.monthly_layout, container, false);
    }

    @Override
    @TargetApi(11)
    public void onStart() {
        super.onStart();
        Locale locale;
        // From API 24 the configuration exposes a locale list, and its first entry is used; older
        // versions use the single locale field.
        if (Build.VERSION.SDK_INT >= 24) {
            locale = getActivity().getResources().getConfiguration().getLocales().get(0);
        } else
            locale = getActivity().getResources().getConfiguration().locale;

        LayoutInflater inflater = (LayoutInflater) getActivity()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        headerView = inflater.inflate(R.layout.monthly_total_layout, null, /*attachToRoot*/false);
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getActivity());
        carryForwardMode = sharedPref.getBoolean("carry_forward",false);
        dateFormatSymbols = new DateFormatSymbols(locale);
        // Replaces the month names with the full_months resource, so labels formatted with these
        // symbols use the app's own month names.
        dateFormatSymbols.setMonths(getResources().getStringArray(R.array.full_months));
        lv = (ListView) getView().findViewById(R.id.listView);
        // onStart runs on every restart while the list keeps its header, so the header is added
        // only once; without this check the totals header would stack up.
        if (lv.getHeaderViewsCount() == 0)
            lv.addHeaderView(headerView,null,false);

        monthView = (TextView) getView().findViewById(R.id.monpick);


        sav_inc = (TextView) getView().findViewById(R.id.footer);
        sav_exp = (TextView) getView().findViewById(R.id.footer_exp);
        sav_sav = (TextView) getView().findViewById(R.id.footer_sav);
        carryForward = (TextView) getView().findViewById(R.id.carryFwd);

        ((ImageView) getView().findViewById(R.id.next)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setNextMonth();
                Date da = null;
                try {
                    da = new SimpleDateFormat("yyyy-MM-10").parse(yea + "-" + mm + "-10");
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // This label is overwritten by updateMonthlyData, which formats with the resource
                // month names.
                monthView.setText(new SimpleDateFormat("MMMM yyyy").format(da));
                updateMonthlyData();
            }
        });
        ((ImageView) getView().findViewById(R.id.prev)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPreviousMonth();
                Date da = null;
                try {
                    da = new SimpleDateFormat("yyyy-MM-10").parse(yea + "-" + mm + "-10");
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                monthView.setText(new SimpleDateFormat("MMMM yyyy").format(da));
                updateMonthlyData();
            }
        });
        updateMonthlyData();
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                // List positions count the header view, so the header count is subtracted to get
                // the adapter index; with one header, tapping the first data row gives 1 - 1 = 0.
                position = position - lv.getHeaderViewsCount();
                String d = ((FrameData) ma.getItem(position)).date;
                try {
                    // Sets the shared date to the tapped row's day, refreshes the main adapter and
                    // switches to the first tab.
                    MainActivity2.date = new SimpleDateFormat("yyyy-MM-dd").parse(d);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                MainActivity2.adapter.notifyDataSetChanged();
                MainActivity2.tabLayout.getTabAt(0).select();
            }
        });

        lv.setMultiChoiceModeListener(new DailyMultiChoiceModeListener());
        lv.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE_MODAL);

        DecimalFormat df = new DecimalFormat("#0.00");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(MainActivity2.date);
        mo = calendar.get(Calendar.MONTH) + 1;
        ye = calendar.get(Calendar.YEAR);

        monthView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                pm = new PadmajaMonthPicker();
                // Opens the picker at the currently shown month.
                pm.setMonYear(Integer.parseInt(mm), Integer.parseInt(yea));
                pm.show(getFragmentManager(), "picker");
                pm.setOnMonthSelectedListener(new PadmajaMonthPicker.OnMonthSelectedListener() {
                    @Override
                    public void onMonthSelected(int mon, int year) {

                        System.out.println("my" + mon + " " + year);
                        mo = mon;
                        ye = year;
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(Calendar.MONTH, mon - 1);
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.DAY_OF_MONTH, 1);
                        monthView.setText(new SimpleDateFormat("MMMM yyyy",dateFormatSymbols).format(calendar.getTime()));
                        yea = "" + year;
                        // Pads the month to two digits, so month 3 becomes "03" and the query
                        // pattern matches yyyy-MM strings.
                        if (mon < 10)
                            mm = "0" + mon;
                        else
                            mm = "" + mon;
                        updateMonthlyData();
                    }
                });
            }
        });
    }

    @Override
    @TargetApi(11)
    public void onResume() {
        super.onResume();
    }

    public void updateMonthlyData() {

        // Each call builds a new adapter from the month's rows, so any earlier selection state is
        // dropped along with the old adapter.
        ArrayList<FrameData> l = new VaravuSelavu(getActivity()).getMonthly(yea + "-" + mm + "-%", false);
        ma = new MonthlyAdapter(getContext(), l);
        lv.setAdapter(ma);

        // The total fetched with 0 is shown as income and the one with 1 as expense; both are
        // integers in hundredths.
        int try_inc = new VaravuSelavu(getActivity()).getMonthlyTotal(yea + "-" + mm + "-%", 0);
        int try_exp = new VaravuSelavu(getActivity()).getMonthlyTotal(yea + "-" + mm + "-%", 1);
        DecimalFormat df = new DecimalFormat("#0.00");


        // Dividing by 100.0 turns stored hundredths into currency, so 12345 shows as "123.45".
        sav_inc.setText(getContext().getString(R.string.total_income) + " = " + df.format((double) (try_inc / 100.0)));
        sav_exp.setText(getContext().getString(R.string.total_expense) + " = " + df.format((double) (try_exp / 100.0)));

        Date da = null;
        try {
            da = new SimpleDateFormat("yyyy-MM-dd").parse(yea + "-" + mm + "-10");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        monthView.setText(new SimpleDateFormat("MMMM yyyy", dateFormatSymbols).format(da));
        // Reformats mm and yea from the parsed date, so they always keep the MM and yyyy form that
        // the next query needs.
        mm = new SimpleDateFormat("MM", dateFormatSymbols).format(da);
        yea = new SimpleDateFormat("yyyy", dateFormatSymbols).format(da);

        if (carryForwardMode) {


            // With carry forward on, the balance adds the amount carried into the first day of the
            // month. For example, income 50000, expense 30000 and carry 10000 give (50000 - 30000
            // + 10000) / 100 = "300.00".
            Long carry = new VaravuSelavu(getActivity()).getCarryForward(yea + "-" + mm + "-01");
            sav_sav.setText(getContext().getString(R.string.balance) + " = " + df.format((double) ((try_inc - try_exp + carry) / 100.0)));
            carryForward.setText(getString(R.string.carried_forward) + " = " + df.format((double) ((carry) / 100.0)));
        } else {
            carryForward.setText("");
            sav_sav.setText(getContext().getString(R.string.savings) + " = " + df.format((double) ((try_inc - try_exp) / 100.0)));
        }

        // The adapter was just replaced, so any open selection mode is closed and cannot act on
        // stale positions.
        if (multiModeActionMode != null) {
            multiModeActionMode.finish();
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the tab becomes visible, data is reloaded only if MainActivity2 flags a data or
        // date change; when it is hidden, an open selection mode is ended.
        if (isVisibleToUser) {
            if (MainActivity2.dataModified || MainActivity2.dateModified) {
                updateMonthlyData();
            }
        } else {

            if (multiModeActionMode != null) {
                multiModeActionMode.finish();
            }
        }
    }

    @Override
    public void onPause() {
        if (multiModeActionMode != null) {
            multiModeActionMode.finish();
        }
        super.onPause();
    }

    /**
     * Moves mm/yea forward one month by jumping to the month's last day and adding one day, which
     * lands on the 1st of the next month whatever its length. For example, "12" becomes "01" and
     * yea increases by one.
     */
    public static void setNextMonth() {

        Calendar cal = Calendar.getInstance();
        Date da = null;
        try {
            da = new SimpleDateFormat("yyyy-MM-dd").parse(yea + "-" + mm + "-10");
        } catch (ParseException e) {
            e.printStackTrace();
        }

        cal.setTime(da);
        // getActualMaximum respects month length and leap years, giving 28 or 29 for February.
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        cal.add(Calendar.DAY_OF_YEAR, 1);
        Date ndate = cal.getTime();

        mm = new SimpleDateFormat("MM").format(ndate);
        yea = new SimpleDateFormat("yyyy").format(ndate) + "";

    }

    /**
     * Moves back one month by going to day 1 and subtracting a day, which lands on the last day of
     * the previous month. For example, "01" becomes "12" and yea decreases by one.
     */
    public static void setPreviousMonth() {
        Calendar cal = Calendar.getInstance();
        Date da = null;
        try {
            da = new SimpleDateFormat("yyyy-MM-dd").parse(yea + "-" + mm + "-10");
        } catch (ParseException e) {
            e.printStackTrace();
        }

        cal.setTime(da);
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMinimum(Calendar.DAY_OF_MONTH));
        cal.add(Calendar.DAY_OF_YEAR, -1);
        Date pdate = cal.getTime();

        mm = new SimpleDateFormat("MM").format(pdate);
        yea = new SimpleDateFormat("yyyy").format(pdate) + "";
    }

    private class DailyMultiChoiceModeListener implements AbsListView.MultiChoiceModeListener{

        /**
         * Counts checked rows for the mode title; it goes up or down by one on each check change
         * and resets when a new mode is created.
         */
        int multipleSelectionCount;
        @Override
        public void onItemCheckedStateChanged(ActionMode mode, int position, long id, boolean checked) {

            /*
            The position argument includes the list's header views, so subtract
            getHeaderViewsCount() to get the position within the adapter.
             */
            multiModeActionMode = mode;
            // Like item clicks, checked positions include the header and are shifted to adapter
            // indices before being passed to the adapter's selection.
            position -= lv.getHeaderViewsCount();
            if(checked) {
                multipleSelectionCount++;
                ma.setNewSelection(position,checked);
            } else {
                multipleSelectionCount--;
                ma.removeSelection(position);
            }
            mode.setTitle(""+multipleSelectionCount);

        }

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            // Uses the shared list context menu, but removes edit and categorize so only bulk
            // actions stay available.
            multipleSelectionCount = 0;
            MenuInflater mi = mode.getMenuInflater();
            mi.inflate(R.menu.userdatalist_contextmenu, menu);
            menu.removeItem(R.id.edit);
            menu.removeItem(R.id.categorize);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false tells the framework the menu did not change.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            switch (item.getItemId()) {
                case R.id.delete:
                    // Captures the checked positions before the dialog opens; the count also picks
                    // the plural form of the confirmation message.
                    final int size = ma.getCurrentCheckedPosition().size();
                    final Set<Integer> set;
                    set = ma.getCurrentCheckedPosition();
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setMessage(getActivity().getResources().getQuantityString(R.plurals.number_of_items, size, size));
                    builder.setPositiveButton(getActivity().getString(R.string.delete),new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ArrayList<String> dates = new ArrayList();
                            StringBuilder str = new StringBuilder();
                            // Turns each selected index into that row's date, then deletes all
                            // those dates in one call. It also sets dataModified so other tabs
                            // reload when shown again.
                            for(Integer id: set){
                                dates.add(((FrameData) ma.getItem(id)).date);
                                str.append(id + " ");
                            }
                            Log.d("ids ",str.toString());
                            new VaravuSelavu(getActivity()).deleteMultipleDates(dates);
                            MainActivity2.dataModified = true;
                            updateMonthlyData();
                        }
                    });
                    builder.setNegativeButton(getActivity().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            //Do nothing
                        }
                    });

                    AlertDialog alert = builder.create();
                    alert.show();
                    // Selection mode ends as soon as the dialog is shown; deletion happens only if
                    // the user confirms.
                    mode.finish();
                    return true;
                default:
                    // Any other action item is not handled here: the list is refreshed and false
                    // is returned.
                    ma.notifyDataSetChanged();
                    return false;
            }

        }
        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Clears the adapter's selection when the mode closes, whether by finish() or by the
            // user.
            ma.clearSelection();
        }
    }
}
