/*
 * Shows a yearly summary screen. On each resume it looks up its views and takes the year from
 * MainActivity2.date. It then loads that year's YearlyFrame through VaravuSelavu, binds its
 * records to the month list with a YearlyAdapter, and fills in the income, expense and difference
 * totals. The next and previous arrows move the shared year by one and repeat the same load, bind
 * and totals steps. A carry_forward preference switches the difference label to the balance
 * string.
 */
package com.caltetec.padmaja.expense;

import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.util.Calendar;

public class YearlyFragment extends Fragment {


    /**
     * These views are bound in onResume, so they stay null until the fragment first resumes.
     */
    TextView yearView,totalExp, totalnc,totSav, savOrbal;

    ImageView next, prev;

    ProgressDialog progressDialog;
    ListView lv;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.yearly_layout,container,false);
    }

    @Override
    public void onStart(){
        super.onStart();

    }


    /**
     * Static, so every instance of the fragment shares it. onResume resets it to the year of
     * MainActivity2.date, so arrow changes last only until the next resume.
     */
    static int year;
    WebView mWebView;
    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void onResume(){
        super.onResume();
        // getView() is non-null here because onCreateView has already returned the inflated layout
        // before onResume runs.
        next = (ImageView) getView().findViewById(R.id.nextDate);
        prev = (ImageView) getView().findViewById(R.id.prevDate);
        yearView = (TextView) getView().findViewById(R.id.yearView);

        totalExp = (TextView) getView().findViewById(R.id.totalExpense);
        totalnc = (TextView) getView().findViewById(R.id.totalIncome);
        totSav = (TextView) getView().findViewById(R.id.totalSaving);
        savOrbal =(TextView) getView().findViewById(R.id.savOrbal);
        Calendar c = Calendar.getInstance();
        c.setTime(MainActivity2.date);

        year = c.get(Calendar.YEAR);
        yearView.setText(""+year);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        boolean carry_forward = prefs.getBoolean("carry_forward",false);
        // Only the true case changes the label. When the preference is false, the label keeps the
        // text the layout gives it.
        if(carry_forward)
            savOrbal.setText(getString(R.string.balance));


        lv = (ListView) getView().findViewById(R.id.monthList);

        YearlyFrame yearlyFrame = new VaravuSelavu(getActivity()).getYearly(year);
        YearlyAdapter yearlyAdapter = new YearlyAdapter(getContext(),yearlyFrame);
        System.out.println("record "+yearlyFrame.records.size());
        lv.setAdapter(yearlyAdapter);


        // setOnClickListener replaces any listener set on an earlier resume, so handlers do not
        // pile up across resumes.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                year++;
                yearView.setText(""+year);
                YearlyFrame yearlyFrame = new VaravuSelavu(getActivity()).getYearly(year);
                YearlyAdapter yearlyAdapter = new YearlyAdapter(getContext(),yearlyFrame);
                System.out.println("record "+yearlyFrame.records.size());
                lv.setAdapter(yearlyAdapter);
                setTotals(yearlyFrame.totalIncome, yearlyFrame.totalExpense);
            }
        });
        prev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                year--;
                yearView.setText(""+year);
                YearlyFrame yearlyFrame = new VaravuSelavu(getActivity()).getYearly(year);
                YearlyAdapter yearlyAdapter = new YearlyAdapter(getContext(),yearlyFrame);
                System.out.println("record "+yearlyFrame.records.size());
                lv.setAdapter(yearlyAdapter);
                setTotals(yearlyFrame.totalIncome, yearlyFrame.totalExpense);
            }
        });

        // The first totals come from the frame loaded above, and each arrow click refreshes them
        // for its new year.
        setTotals(yearlyFrame.totalIncome, yearlyFrame.totalExpense);

    }
    // Amounts are kept in hundredths and shown with two decimals.
    private void setTotals(long totalIncome, long totalExpense) {
        DecimalFormat decim = new DecimalFormat("#0.00");

        totalExp.setText(""+decim.format(totalExpense/100.00));

        totalnc.setText(""+decim.format(totalIncome/100.00));


        // For example, income 12345 and expense 2345 give 10000, shown as 100.00. A larger expense
        // gives a negative figure such as -5.00.
        totSav.setText(""+decim.format((totalIncome-totalExpense)/100.00));

    }
}
