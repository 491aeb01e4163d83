/*
 * Dialog that lets the user pick a month and year from twelve month buttons and two year arrows,
 * and reports the choice through OnMonthSelectedListener when OK is pressed. month (1 to 12) and
 * year can be preset with setMonYear; otherwise onStart takes them from MainActivity2.date. Views
 * are looked up in onStart, after the dialog has been shown. A single shared click listener both
 * steps the year and moves the highlight between month buttons, keeping month, year, selectedId
 * and the title text in step.
 */
package com.caltetec.padmaja.expense;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.SimpleDateFormat;

public class PadmajaMonthPicker extends DialogFragment {
    private TextView yearView,title;
    private ImageView leftArrow,rightArrow;
    /**
     * -1 marks a value that is not set, which onStart replaces with the month or year of
     * MainActivity2.date.
     */
    private int month = -1, year = -1;
    /**
     * Button ids in calendar order, so index i is month i+1; the month and selectedId conversions
     * depend on this order.
     */
    private int[] ids = { R.id.jan, R.id.feb, R.id.mar, R.id.apr, R.id.may, R.id.jun, R.id.jul, R.id.aug,R.id.sep,R.id.oct,R.id.nov,R.id.dec};
    private View.OnClickListener arrowClickListener;
    private int selectedId;
    OnMonthSelectedListener monthSelectedListener;

   /**
    * mon is 1-based because onStart indexes ids[mon - 1], so it must be 1 to 12.
    */
   public void setMonYear(int mon,int yr)
   {
       this.year=yr;
       this.month=mon;
   }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder=new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        builder.setView(inflater.inflate(R.layout.my_month_picker,null))
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The listener must be set with setOnMonthSelectedListener before OK is
                        // pressed; it receives month as 1 to 12.
                        monthSelectedListener.onMonthSelected(month,year);
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        PadmajaMonthPicker.this.getDialog().cancel();
                    }}
                );

        return builder.create();
    }




    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void onStart() {
        // The fragment's dialog is shown during super.onStart, so the views below can only be
        // found after this call.
        super.onStart();
        leftArrow=(ImageView)getDialog().findViewById(R.id.larrow);
        rightArrow=(ImageView)getDialog().findViewById(R.id.rarrow);
        title=(TextView)getDialog().findViewById(R.id.title);
        String[] months = getContext().getResources().getStringArray(R.array.full_months);
        for(int i=0;i<12;i++) {
            Button view=((Button)getDialog().findViewById(ids[i]));
            view.setTextColor(ContextCompat.getColor(getContext(),R.color.colorAccent));

            view.setBackgroundColor(Color.WHITE);
        view.setText(months[i]);}




        arrowClickListener = new View.OnClickListener() {
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onClick(View v) {

                switch (v.getId())
                {
                    case R.id.larrow:

                        // The year is read back from the displayed text, which keeps the text and
                        // the field in step.
                        year = Integer.parseInt(yearView.getText().toString());
                        --year;
                        yearView.setText(year + "");
                        // The title keeps the currently selected month's label and shows the new
                        // year.
                        Button button=((Button)getDialog().findViewById(selectedId));
                        title.setText(button.getText()+", "+year);
                        return;

                    case R.id.rarrow:
                        year = Integer.parseInt(yearView.getText().toString());
                        ++year;
                        yearView.setText(year + "");
                        Button button2=((Button)getDialog().findViewById(selectedId));
                        title.setText(button2.getText()+", "+year);
                        return;

                    // Any other id is a month button: every button is reset to the unselected
                    // colours and the clicked one is highlighted.
                    default: for(int i =0;i<12;i++) {
                        Button view=((Button)getDialog().findViewById(ids[i]));
                        view.setTextColor(ContextCompat.getColor(getContext(),R.color.colorAccent));

                        view.setBackgroundColor(Color.WHITE);
                    }
                        Button button1=((Button)getDialog().findViewById(v.getId()));
                        button1.setTextColor(Color.WHITE);
                        button1.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.colorAccent));
                        selectedId = v.getId();

                        // Maps the clicked id back to its position, e.g. R.id.mar at index 2 sets
                        // month to 3.
                        for(int i=0;i<12;i++)
                        {
                            if(ids[i] == selectedId)
                            {
                                month = i + 1;
                            }
                        }
                        title.setText(button1.getText()+", "+year);
                }

            }
        };



        leftArrow.setOnClickListener(arrowClickListener);
        rightArrow.setOnClickListener(arrowClickListener);

        // MM gives a 1-based month, e.g. 03 becomes 3, matching the convention used by setMonYear.
        if(month == -1 || year == -1)
        {
            SimpleDateFormat y=new SimpleDateFormat("yyyy");
            year = Integer.parseInt(y.format(MainActivity2.date));
            SimpleDateFormat sdf = new SimpleDateFormat("MM");
            month = Integer.parseInt(sdf.format(MainActivity2.date));

        }

        // yearView is assigned here, after the listener is built; the listener reads it only on a
        // click, by which time it is set.
        yearView = (TextView)getDialog().findViewById(R.id.year);
        yearView.setText(year + "");
      Button button=((Button)getDialog().findViewById(ids[month - 1]));
        selectedId = ids[month - 1];
        button.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.colorAccent));

        title.setText(button.getText()+", "+year);
        button.setTextColor(Color.WHITE);
        for(int i=0;i<12;i++)
        {
            Button view=((Button)getDialog().findViewById(ids[i]));
            view.setOnClickListener(arrowClickListener);
        }


    }

    interface OnMonthSelectedListener{
        void onMonthSelected(int month,int year);
    }

    public void setOnMonthSelectedListener(OnMonthSelectedListener onMonthSelectedListener)
    {
       this.monthSelectedListener=onMonthSelectedListener;
    }
}
