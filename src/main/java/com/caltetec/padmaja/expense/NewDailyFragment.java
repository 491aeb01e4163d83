/*
 * Shows one day's records, note and running total, keyed on the shared date held in
 * MainActivity2.date. onStart finds the views and adds the list header and footer, then wires the
 * arrows, the date picker and the note editor. Each of these changes the date or the stored data
 * and then calls updateData. updateData reads records, note and totals from VaravuSelavu using a
 * yyyy-MM-dd key for that date, and shows amounts after dividing them by 100. A modal multi-choice
 * listener tracks the selected rows in the adapter and drives edit, delete and categorize. That
 * action mode is finished on each reload, on pause and when the fragment is hidden.
 */
package com.caltetec.padmaja.expense;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Set;

public class NewDailyFragment extends Fragment {
    /**
     * Static, so it is shared by every instance of this fragment. It is reassigned on each
     * onStart.
     */
    static RelativeLayout dateView;
    ImageView left, right, editcommit;
    /**
     * Read-only display of the day's note in the footer. It is swapped with the editnote/fl edit
     * frame so that only one of the two shows at a time.
     */
    public static TextView textnote;
    static EditText editnote;
    /**
     * Null until the first row is checked. It is kept so that reloads, pauses and hiding can close
     * the contextual bar.
     */
    ActionMode multiModeActionMode;
    FrameLayout fl;
    DateFormatSymbols dateFormatSymbols;
    /**
     * Replaced with a new adapter on every updateData. The multi-choice listener always reads
     * whichever adapter was set last.
     */
    static DailyAdapter dailyAdapter;
    ListView dailyListView;
    /**
     * Kept between starts so the next onStart can remove the old header or footer before adding a
     * new one. Without that removal, every restart would stack another copy under the list.
     */
    View footerView;
    View carryForwardView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Locale currentLocale;
        // getLocales exists only from API 24; older devices read the single locale field instead.
        if (Build.VERSION.SDK_INT >= 24) {
            currentLocale = getActivity().getResources().getConfiguration().getLocales().get(0);
        } else {
            currentLocale = getActivity().getResources().getConfiguration().locale;
        }
        dateFormatSymbols = new DateFormatSymbols(currentLocale);
        // Month and weekday names come from the app's string arrays, so displayDate shows those
        // names and not the ones built into the locale.
        dateFormatSymbols.setMonths(getResources().getStringArray(R.array.full_months));
        dateFormatSymbols.setWeekdays(getResources().getStringArray(R.array.full_weekdays));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.new_daily_layout, container, false);

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();

        Locale currentLocale;
        if (Build.VERSION.SDK_INT >= 24) {
            currentLocale = getActivity().getResources().getConfiguration().getLocales().get(0);
        } else {
            currentLocale = getActivity().getResources().getConfiguration().locale;
        }
        // Repeated on every start so the names follow a locale change made while the fragment was
        // stopped.
        dateFormatSymbols = new DateFormatSymbols(currentLocale);
        dateFormatSymbols.setMonths(getResources().getStringArray(R.array.full_months));
        dateFormatSymbols.setWeekdays(getResources().getStringArray(R.array.full_weekdays));
        // Looked up here, not in onCreateView, so this relies on getView being non-null, which
        // holds after onCreateView has returned.
        dateView = (RelativeLayout) getView().findViewById(R.id.textView3);
        dailyListView = (ListView) getView().findViewById(R.id.daiy_listView);
        if (carryForwardView != null) {
            dailyListView.removeHeaderView(carryForwardView);
        }
        if (footerView != null) {
            dailyListView.removeFooterView(footerView);
        }
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getActivity());

        // The carry-forward header exists only while this preference is on. If it was switched
        // off, the old header is removed above and not added back.
        boolean carryForward = sharedPref.getBoolean("carry_forward", false);
        if(carryForward)
        {
            LayoutInflater inflater = (LayoutInflater) getActivity()
                    .getSystemService( Context.LAYOUT_INFLATER_SERVICE );
            carryForwardView = inflater.inflate(R.layout.my_text_view, null, false);
            carryForwardView.setVisibility(View.VISIBLE);
            // Added as a non-selectable header. It shifts every list position by one, and the
            // multi-choice listener subtracts the header count to undo this.
            dailyListView.addHeaderView(carryForwardView,null,false);
        }
        LayoutInflater inflater = (LayoutInflater) getActivity()
                .getSystemService( Context.LAYOUT_INFLATER_SERVICE );
        footerView = inflater.inflate(R.layout.layout_note, null, false);
        dailyListView.addFooterView(footerView);
        textnote = (TextView) footerView.findViewById(R.id.textnote);
        editnote = (EditText) footerView.findViewById(R.id.editnote);
        fl = (FrameLayout) footerView.findViewById(R.id.editframe);
        editcommit = (ImageView) footerView.findViewById(R.id.commitText);
        right = (ImageView) getView().findViewById(R.id.nextDate);
        left = (ImageView) getView().findViewById(R.id.prevDate);
        updateData();
        dailyListView.setMultiChoiceModeListener(new DailyMultiChoiceModeListener());
        dailyListView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE_MODAL);

        View.OnClickListener buttonClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // One listener serves both arrows and tells them apart by view id. Any other id
                // changes nothing and just reloads.
                switch (v.getId()) {
                    case R.id.nextDate:
                        MainActivity2.date = getNextDate(MainActivity2.date);

                        break;
                    case R.id.prevDate:
                        MainActivity2.date = getPreviousDate(MainActivity2.date);
                        break;
                }
                updateData();
            }
        };

        right.setOnClickListener(buttonClickListener);
        left.setOnClickListener(buttonClickListener);
        dateView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();

                DatePickerFragment dateFrag = new DatePickerFragment();

                // pass current date to dialog fragment
                dateFrag.setCurrentDate(MainActivity2.date);

                // Add a listener to get the selected date
                dateFrag.setOnDateSetListener(new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int day) {
                        // getInstance starts from the current time and only year, month and day
                        // are replaced, so the new date keeps the current time of day. DatePicker
                        // months are zero-based, like Calendar.
                        Calendar cal = Calendar.getInstance();
                        cal.set(year, month, day);
                        MainActivity2.date = cal.getTime();
                        updateData();
                        // Only the picker sets dateModified; the arrow buttons leave it as it is.
                        MainActivity2.dateModified = true;

                    }
                });

                dateFrag.show(fragmentManager, "Date picker");
            }
        });
        textnote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the edit frame filled with the current note text and hides the read-only
                // view.
                fl.setVisibility(View.VISIBLE);
                editnote.setText(textnote.getText().toString());
                textnote.setVisibility(View.GONE);
            }
        });
        editcommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trimmed text is saved under the day key and then read back, so textnote
                // shows what the store returned rather than the raw input.
                new VaravuSelavu(getActivity()).setNote(editnote.getText().toString().trim(), new SimpleDateFormat("yyyy-MM-dd").format(MainActivity2.date));
                textnote.setText(new VaravuSelavu(getActivity()).getNote(new SimpleDateFormat("yyyy-MM-dd").format(MainActivity2.date)));
                textnote.setVisibility(View.VISIBLE);
                fl.setVisibility(View.GONE);
            }
        });
        updateData();

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Rebuilds the adapter from the store for the current date, then resets the note to view mode.
     * It clears dataModified and closes any open selection mode. It also refreshes the total,
     * adding the carry-forward amount when that preference is on.
     */
    public void updateData() {
        displayDate();
        // Final so that the adapter callback below can update the total later.
        final TextView totsav = (TextView) getView().findViewById(R.id.totsav);
        final TextView cfView = (TextView) getView().findViewById(R.id.cf);


        ArrayList<Object> dailyDataList = new VaravuSelavu(getActivity()).getDailyData(new SimpleDateFormat("yyyy-MM-dd").format(MainActivity2.date));
        dailyAdapter = new DailyAdapter(getActivity(), dailyDataList);
        dailyAdapter.setDataModifiedListener(new DailyAdapter.DataModifiedListener() {
            @Override
            public void onDataModifiedByAdapter() {
                VaravuSelavu varavuSelavu = new VaravuSelavu(getActivity());
                String day = new SimpleDateFormat("yyyy-MM-dd").format(MainActivity2.date);
                if (PreferenceManager.getDefaultSharedPreferences(getActivity()).getBoolean("carry_forward", false)) {
                    // Example: carry forward 1500 plus savings -250 gives 1250, then 1250/100f is
                    // shown as "12.50".
                    totsav.setText(new DecimalFormat("#0.00").format((varavuSelavu.getCarryForward(day) + varavuSelavu.getTotalSavings(day)) / 100f));
                } else {
                    totsav.setText(new DecimalFormat("#0.00").format(varavuSelavu.getTotalSavings(day) / 100f));
                }
            }
        });
        dailyAdapter.clearReferenceCount();
        dailyListView.setAdapter(dailyAdapter);
        // Discards a note edit left open, for example one from before the date changed.
        textnote.setVisibility(View.VISIBLE);
        fl.setVisibility(View.GONE);
        textnote.setText(new VaravuSelavu(getActivity()).getNote(new SimpleDateFormat("yyyy-MM-dd").format(MainActivity2.date)));
        // Cleared because the list now matches the stored data.
        MainActivity2.dataModified = false;
        VaravuSelavu varavuSelavu = new VaravuSelavu(getActivity());
        // Checked positions refer to the previous adapter, so the selection mode is closed on
        // every reload.
        if (multiModeActionMode != null) {
            multiModeActionMode.finish();
        }
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getActivity());
        boolean carryForward = sharedPref.getBoolean("carry_forward", false);
        if (carryForward) {
            Long carryForward1 = new VaravuSelavu(getActivity()).getCarryForward(new SimpleDateFormat("yyyy-MM-dd").format(MainActivity2.date));
            Log.d("cf", "cffff " + carryForward1 + "   " + new DecimalFormat("#0.00").format(carryForward1 / 100f));
            cfView.setText(getString(R.string.balance));

            totsav.setText(new DecimalFormat("#0.00").format((carryForward1 + varavuSelavu.getTotalSavings(new SimpleDateFormat("yyyy-MM-dd").format(MainActivity2.date))) / 100f));
            // This is the header inflated in onStart under the same preference, which is how it is
            // expected to be present here.
            TextView amt = (TextView) carryForwardView.findViewById(R.id.amt);
            // Example: a carry forward of 1500 is shown as "15.00".
            amt.setText(""+ new DecimalFormat("#0.00").format((carryForward1/100f)));
        } else {

            totsav.setText(new DecimalFormat("#0.00").format(varavuSelavu.getTotalSavings(new SimpleDateFormat("yyyy-MM-dd").format(MainActivity2.date)) / 100f));

        }
    }


    /**
     * Fills three labels from MainActivity2.date: the two-digit day, "MMMM, yyyy" using the custom
     * month names, and the weekday name.
     */
    public void displayDate() {
        TextView monthAndYear = (TextView) dateView.findViewById(R.id.dayOfMonth);
        monthAndYear.setText(new SimpleDateFormat("dd").format(MainActivity2.date));
        monthAndYear = (TextView) dateView.findViewById(R.id.monthAndYear);
        monthAndYear.setText(new SimpleDateFormat("MMMM, yyyy", dateFormatSymbols).format(MainActivity2.date));

        monthAndYear = (TextView) dateView.findViewById(R.id.dayOfWeek);
        monthAndYear.setText(new SimpleDateFormat("EEEE", dateFormatSymbols).format(MainActivity2.date));
    }

    public static Date getNextDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Adding to DAY_OF_YEAR carries into month and year. For example, 31 December plus one day
        // gives 1 January of the next year, with the time of day unchanged.
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        return calendar.getTime();
    }

    public static Date getPreviousDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_YEAR, -1);
        return calendar.getTime();
    }

    @Override
    public void onPause() {
        // Closes the contextual bar so it does not stay over the screen while the fragment is
        // paused.
        if (multiModeActionMode != null) {
            multiModeActionMode.finish();
        }
        super.onPause();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A parent pager calls this when it pages away. Losing visibility ends the selection mode
        // the same way onPause does.
        if (!isVisibleToUser) {
            if (multiModeActionMode != null) {
                multiModeActionMode.finish();
            }
        }
    }

    private class DailyMultiChoiceModeListener implements AbsListView.MultiChoiceModeListener {
        /**
         * A count kept separately from the adapter's checked set. It is reset to zero each time a
         * new action mode is created.
         */
        int multipleSelectionCount;

        @Override
        public void onItemCheckedStateChanged(final ActionMode mode, int position, long id, boolean checked) {
            dailyAdapter.clearSingleSelection();
            // Header rows have list positions below the header count and are ignored. For example,
            // with one header, list position 3 maps to adapter row 2.
            if((position - dailyListView.getHeaderViewsCount()) < 0)
            {
                return;
            }
            Log.d("position ","asdhas "+(position-dailyListView.getHeaderViewsCount())+"header count "+ dailyListView.getHeaderViewsCount());
            multiModeActionMode = mode;
            if (checked) {
                multipleSelectionCount++;
                dailyAdapter.setNewSelection(position - dailyListView.getHeaderViewsCount(), checked);
            } else {
                multipleSelectionCount--;
                dailyAdapter.removeSelection(position - dailyListView.getHeaderViewsCount());

            }
            // Exactly one checked row enables edit. The loop leaves position1 at the only element
            // of the set, and that record's type decides the categorize item: type 0 hides it.
            if (multipleSelectionCount == 1) {
                mode.getMenu().findItem(R.id.edit).setVisible(true);
                Set<Integer> currentCheckedPosition = dailyAdapter.getCurrentCheckedPosition();
                int position1 = -1;
                for (Integer pos : currentCheckedPosition) {
                    position1 = pos;
                }
                Rec item = (Rec) dailyAdapter.getItem(position1);
                if (item.getType() == 0) {
                    mode.getMenu().findItem(R.id.categorize).setVisible(false);

                } else {
                    mode.getMenu().findItem(R.id.categorize).setVisible(true);
                }
            } else {
                // With zero or several rows checked, edit is hidden, and categorize shows only
                // when the adapter reports a single type among the selection.
                if (dailyAdapter.isSingleTypeSelected()) {
                    mode.getMenu().findItem(R.id.categorize).setVisible(true);

                } else {
                    mode.getMenu().findItem(R.id.categorize).setVisible(false);


                }
                mode.getMenu().findItem(R.id.edit).setVisible(false);
            }
            // The title shows the count of checked rows.
            mode.setTitle(multipleSelectionCount + "");
        }

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            multipleSelectionCount = 0;
            mode.getMenuInflater().inflate(R.menu.userdatalist_contextmenu, menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returns false because the menu is not changed here; item visibility is set in
            // onItemCheckedStateChanged instead.
            return false;
        }

        @Override
        public boolean onActionItemClicked(final ActionMode mode, MenuItem item) {
            switch (item.getItemId()) {
                case R.id.edit:
                    // The record-edit flag is checked in onDestroyActionMode, so finishing the
                    // mode here keeps the selection for the edit.
                    dailyAdapter.setRecordEdit();
                    dailyAdapter.notifyDataSetChanged();
                    mode.finish();
                    return true;
                case R.id.delete:

                    // The size is read before the dialog opens and fills the plural confirmation
                    // message.
                    final int size = dailyAdapter.getCurrentCheckedPosition().size();
                    final Set<Integer> currentCheckedPosition = dailyAdapter.getCurrentCheckedPosition();
                    AlertDialog.Builder mBuilder = new AlertDialog.Builder(getActivity());
                    mBuilder.setMessage(getActivity().getResources().getQuantityString(R.plurals.number_of_items, size, size));
                    mBuilder.setPositiveButton(getActivity().getString(R.string.delete), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            // Adapter positions are mapped to record ids before deletion, while
                            // the adapter still holds those rows.
                            ArrayList<Integer> idsToDelete = new ArrayList<>();
                            StringBuilder builder = new StringBuilder();
                            for (Integer pos : currentCheckedPosition) {
                                Rec item = (Rec) dailyAdapter.getItem(pos);
                                idsToDelete.add(item.getId());
                                builder.append(pos + " ");
                            }
                            Log.d("ids ", builder.toString());
                            new VaravuSelavu(getActivity()).deleteRecord(idsToDelete);
                            // Marks the stored data as changed after the delete.
                            MainActivity2.dataModified = true;
                            dailyAdapter.updateData();
                        }
                    });
                    mBuilder.setNegativeButton(getActivity().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                        }
                    });
                    // The dialog does not block, so mode.finish below runs before the user
                    // answers.
                    mBuilder.create().show();
                    mode.finish();
                    return true;
                case R.id.categorize:
                    final ArrayList<Integer> ids = new ArrayList<>();
                    // Ends up as the type of the last record visited, and the popup uses it to
                    // choose which categories to offer.
                    int type1 = -1;
                    StringBuilder builder = new StringBuilder();
                    for (Integer pos : dailyAdapter.getCurrentCheckedPosition()) {
                        final Rec item = (Rec) dailyAdapter.getItem(pos);
                        ids.add(item.getId());
                        type1 = item.getType();
                        builder.append(pos + " ");
                    }
                    Log.d("ids ", builder.toString());
                    PopupUtil.showPopUp(getActivity(), dateView, type1, new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position,
                                                long id) {
                            CategoryModel category = (CategoryModel) parent.getAdapter().getItem
                                    (position);
                            // Every selected record gets the chosen category id in a single call.
                            new VaravuSelavu(getActivity()).updateCategory(ids, category.getCategoryId());
                            MainActivity2.dataModified = true;
                            dailyAdapter.updateData();
                            PopupUtil.dismissPopUp();
                            // The mode is finished only after a category is picked, so it stays
                            // open while the popup is showing.
                            mode.finish();
                        }
                    });
                    // Breaks instead of returning, so the notify call below runs and false is
                    // returned.
                    break;
            }
            dailyAdapter.notifyDataSetChanged();
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Clears the selection unless edit was chosen, in which case the checked rows are kept
            // for the adapter's edit.
            if (!dailyAdapter.getRecordEdit()) {
                dailyAdapter.clearAll();
            }
        }


    }
}
