/*
 * Binds FrameData entries to monthly_frame cards. Each card shows the date, a left table of name
 * and amount rows, a right table in the accent colour, and a savings or balance footer. Amounts
 * are integers in hundredths, divided by 100 for display. A position-keyed selection map recolours
 * cards; every change to it calls notifyDataSetChanged so visible rows are rebound. The
 * carry-forward preference, read once in the constructor, decides whether the footer adds a value
 * obtained from VaravuSelavu.
 */
package com.caltetec.padmaja.expense;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.preference.PreferenceManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Set;

public class MonthlyAdapter extends ArrayAdapter<FrameData> {
    Context context;
    ArrayList<FrameData> data;
    DateFormatSymbols dateFormatSymbols;
    Boolean carryForwardMode=false;
    /**
     * Kept as a double so Integer amounts divide in floating point. For example, 1250 / hundred
     * gives 12.5, shown as 12.50.
     */
    double hundred = 100.0;

    /**
     * Keys are list positions. getView treats any present key as selected, even one mapped to
     * false, so deselecting has to go through removeSelection or clearSelection.
     */
    private HashMap<Integer, Boolean> mSelection = new HashMap<Integer, Boolean>();

    public MonthlyAdapter(Context context, ArrayList<FrameData> data) {
        super(context, R.layout.monthly_frame, data);
        this.context=context;
        this.data=data;
        this.dateFormatSymbols= new DateFormatSymbols();
        Locale locale;
        // From API 24 the configuration holds a locale list whose first entry is the primary one.
        // Older releases expose a single locale field instead.
        if (android.os.Build.VERSION.SDK_INT >= 24)
            locale = context.getResources().getConfiguration().getLocales().get(0);
        else
            locale = context.getResources().getConfiguration().locale;
        dateFormatSymbols= new DateFormatSymbols(locale);
        // Replacing the month names makes the MMMM pattern in getView print the strings from
        // full_months instead of the locale's own names.
        dateFormatSymbols.setMonths(context.getResources().getStringArray(R.array.full_months));
        // Read only here, so a change to the carry_forward preference shows only in adapters built
        // afterwards.
        carryForwardMode=PreferenceManager.getDefaultSharedPreferences(context).getBoolean("carry_forward", false);
    }

    public static class ViewHolder{
        CardView cardView;
        TextView dateView;
        LinearLayout left;
        LinearLayout right;
        TextView savingsView;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        FrameData frameData = getItem(position);
        if (convertView == null) {
            viewHolder = new MonthlyAdapter.ViewHolder();
            // Check if an existing view is being reused, otherwise inflate the view
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.monthly_frame, parent, false);
            viewHolder.dateView= (TextView) convertView.findViewById(R.id.dateView);
            viewHolder.left= (LinearLayout) convertView.findViewById(R.id.incomeTable);
            viewHolder.savingsView=(TextView)convertView.findViewById(R.id.savings);
            viewHolder.right = (LinearLayout) convertView.findViewById(R.id.expenseTable);
            viewHolder.cardView = (CardView) convertView.findViewById(R.id.card_view_expense);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (MonthlyAdapter.ViewHolder) convertView.getTag();
            // Rows are added to both tables on every bind. A recycled card must therefore be
            // emptied first, or it would keep the previous frame's rows above the new ones.
            viewHolder.left.removeAllViewsInLayout();
            viewHolder.right.removeAllViewsInLayout();
        }
        // Populate the data into the template view using the data object
        Date dt=null;
        try{
        // frameData.date is expected in yyyy-MM-dd form. It is parsed and then shown as two-digit
        // day, full month name and four-digit year.
        dt = new SimpleDateFormat("yyyy-MM-dd").parse(frameData.date);}catch(ParseException e){e.printStackTrace();}
        viewHolder.dateView.setText(new SimpleDateFormat("dd MMMM yyyy", dateFormatSymbols).format(dt));

        System.out.println("date "+frameData.date);

        if(frameData.lname==null){
            Log.d("Null lname",frameData.date);
        }

        //Left anchor table
        for(int i=0;i<frameData.lname.size();i++) {
            // subitems on the left table
            LinearLayout subItemLayout = new LinearLayout(context);
            subItemLayout.setOrientation(LinearLayout.HORIZONTAL);
            subItemLayout.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.MATCH_PARENT));

            TextView category = new TextView(context);
            // Zero width with weights 0.6 and 0.4 splits the row, so the name takes 60% of the
            // width and the amount 40%, whatever the text lengths.
            TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 0.6F);
            category.setLayoutParams(layoutParams);
            category.setTextSize(15);
            category.setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
            category.setText(frameData.lname.get(i));
            System.out.println(frameData.lname.get(i) + " ");

            TextView amt = new TextView(context);
            TableRow.LayoutParams amtParams = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 0.4F);
            amt.setLayoutParams(amtParams);
            amt.setTextSize(15);
            amt.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);
            amt.setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
            // lamt is read by the same index as lname, so it needs at least as many entries. With
            // #0.00, 123456 shows as 1234.56 and 5 as 0.05.
            amt.setText("" + new DecimalFormat("#0.00").format(frameData.lamt.get(i) / hundred));
            subItemLayout.addView(category);
            subItemLayout.addView(amt);
            viewHolder.left.addView(subItemLayout);
        }
        //Right anchor table
        for(int i=0;i<frameData.rname.size();i++) {
            LinearLayout subItemLayout = new LinearLayout(context);
            subItemLayout.setOrientation(LinearLayout.HORIZONTAL);
            subItemLayout.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.MATCH_PARENT));

            TableRow.LayoutParams layoutParams1 = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 0.6F);
            TextView category = new TextView(context);
            category.setLayoutParams(layoutParams1);
            category.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
            category.setTextSize(15);
            category.setText(frameData.rname.get(i));

            TextView expamt = new TextView(context);
            TableRow.LayoutParams expamtParams = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 0.4F);
            expamt.setLayoutParams(expamtParams);
            expamt.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);
            expamt.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
            expamt.setText("" + new DecimalFormat("#0.00").format(frameData.ramt.get(i) / hundred));
            expamt.setTextSize(15);
            subItemLayout.addView(category);
            subItemLayout.addView(expamt);

            viewHolder.right.addView(subItemLayout);

        }
        DecimalFormat df = new DecimalFormat("#0.00");
        // Both branches read the last element of lamt and of ramt, so each list must be non-empty
        // when the footer is built.
        if(carryForwardMode) {
            VaravuSelavu varavuSelavu = new VaravuSelavu(context);
            Long carryForward = varavuSelavu.getCarryForward(frameData.date);
            // The int amounts are widened to long here. For example, carry 5000 plus 20000 minus
            // 12000 gives 13000, shown as 130.00.
            long total = carryForward.longValue() + frameData.lamt.get(frameData.lamt.size() - 1) - frameData.ramt.get(frameData.ramt.size() - 1);
            viewHolder.savingsView.setText(context.getString(R.string.balance) + " = " + df.format((double) total / hundred));
        }
        else{
            // Without carry-forward the footer is the last lamt minus the last ramt. For example,
            // 20000 - 25000 = -5000 is shown as -50.00.
            int savings = frameData.lamt.get(frameData.lamt.size() - 1) - frameData.ramt.get(frameData.ramt.size() - 1);
            viewHolder.savingsView.setText(context.getString(R.string.savings) + " = " + df.format((double) savings / hundred));
        }

        // The colour is set in both branches, because a recycled card may still carry the colour
        // of its previous position.
        if (mSelection.get(position) != null) {

            viewHolder.cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary));
        } else {
            viewHolder.cardView.setCardBackgroundColor(Color.parseColor("#e5fffe"));
        }
        return convertView;
    }

    public void setNewSelection(int position, boolean value) {
        mSelection.put(position, value);
        // Redraws every visible card so the new selection colour appears at once.
        notifyDataSetChanged();
    }

    public Set<Integer> getCurrentCheckedPosition() {
        // Returns the map's live key view, not a copy. After clearSelection swaps in a new map, a
        // set returned earlier still holds the old keys.
        return mSelection.keySet();
    }

    public void removeSelection(int position) {
        mSelection.remove(position);
        notifyDataSetChanged();
    }

    public void clearSelection() {
        // A fresh map is assigned rather than cleared, so sets previously returned by
        // getCurrentCheckedPosition are left unchanged.
        mSelection = new HashMap<Integer, Boolean>();
        notifyDataSetChanged();
    }
}
