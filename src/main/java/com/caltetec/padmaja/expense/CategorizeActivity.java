/*
 * Lists either the transactions of one category or the uncategorized ones, for the date and
 * transaction type passed in the launching intent, and lets the user select rows to move them to
 * another category or change their date. A tap and a long tap on a row both toggle its selection.
 * The first selection opens a contextual action mode whose items act on the adapter's selected IDs
 * through ExpenseDatabase, then call reloadItems and finish the mode. One FloatingPopup is shared
 * by the category action, the outside-touch handler and action-mode teardown, and each of them
 * dismisses it when it is showing.
 */
package com.caltetec.padmaja.expense;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import android.content.Intent;
import app.category2.ThemeColors;
import app.expense.ui.FloatingPopup;
import com.caltetec.padmaja.expense.activities.BaseAppCompatActivity;
import com.caltetec.padmaja.expense.activities.ChartPDFPreviewActivity;
import com.caltetec.padmaja.expense.activities.CustomCategoryActivity;
import model.Category;
import model.DailyTotal;

public class CategorizeActivity extends BaseAppCompatActivity implements SelectableAdapter.SelectionCallback {


    /**
     * This is non-null only while the selection bar is open. toggleSelection creates it lazily,
     * and both updateActionMode and onDestroyActionMode reset it to null.
     */
    private ActionMode actionMode;
    private ActionModeCallback actionModeCallback;
    /**
     * The value -1, which is also the default when the extra is absent, selects uncategorized mode
     * and hides the fab.
     */
    int categoryId;
    int transactionType;
    /**
     * Passed unchanged to both listing queries as their date filter.
     */
    String dateExtra;
    RecyclerView recyclerView;
    SelectableAdapter adapter;
    Toolbar toolbar;
    long profileId;
    // The category popup; named as the class it replaces so its calls read QuickSelectPopup.isShowing().
    private FloatingPopup QuickSelectPopup;

    /**
     * The action mode is started before the toggle, so the first tapped row always opens the bar;
     * notifyItemChanged then redraws only that row's selected state.
     */
    private void toggleSelection(int position)
    {
        if (actionMode == null) {
            actionMode = startSupportActionMode(actionModeCallback);
        }

        updateActionMode(position);
        adapter.notifyItemChanged(position);
    }

    private void updateActionMode(int position)
    {
        adapter.toggleSelection(position);
        final int checkedCount = adapter.getSelectedItemCount();
        // Deselecting the last row closes the bar, and finish() also runs onDestroyActionMode,
        // which clears the adapter selection.
        if (checkedCount == 0) {
            actionMode.finish();
            actionMode = null;
            return;
        }
        // The title shows the selected count; for example, three selected rows show "3".
        actionMode.setTitle(String.valueOf(checkedCount));
        actionMode.invalidate();
    }

    @Override
    public void onItemClicked(int position) {
        toggleSelection(position);
    }

    @Override
    public void onItemLongClicked(int position) {
        toggleSelection(position);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ThemeColors.ColorResolver.applyActivityTheme(this);

        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        // Extras must be present here, because a null bundle or a missing dateExtra throws before
        // the layout is set.
        dateExtra = bundle.get("dateExtra").toString();
        transactionType = bundle.getInt("transactionType");
        categoryId = bundle.getInt("categoryId", -1);
        profileId = bundle.getLong("profileId");
        setContentView(R.layout.activity_categorize);
        toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        final AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("A9EB9A554996321D09479DEB6C273994");
        builder.addTestDevice("0B2F71C18280A1033F7F6F87252C6767");
        builder.addTestDevice("E6A10E681601ADBAECFE621BF1E818F5");
        builder.addTestDevice("ACFFE2C0C93B8CF360EE8844B4CDDD1C");
        builder.addTestDevice("EB36884186AA8DD9EADACCF99321A254");

        mAdView.loadAd(builder.build());
        if (categoryId == -1) {
            getSupportActionBar().setTitle(getString(R.string.uncategorized_items));
            findViewById(R.id.fab).setVisibility(View.GONE);
        } else {
            getSupportActionBar().setTitle("Categorized Items");
            findViewById(R.id.fab).setVisibility(View.VISIBLE);
        }
        actionModeCallback = new ActionModeCallback();
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        // One category popup for the screen, opened under the toolbar at the right edge.
        int width = getResources().getDisplayMetrics().widthPixels;
        QuickSelectPopup = new FloatingPopup(this, width - 56, 56, width, findViewById(R.id.rootLayout), findViewById(R.id.rootLayout));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because onResume follows onCreate, this also builds the list on first start, and it
        // rebuilds the list on return from screens opened here, such as CustomCategoryActivity.
        reloadItems();
    }


    /**
     * Runs the same category query that reloadItems uses and passes the resulting HTML to
     * ChartPDFPreviewActivity. The first list element is cast to DailyTotal and supplies the
     * report's label and amount, so the result must start with one. The HTML is built
     * synchronously before startActivity, and the wait dialog is cancelled right after.
     */
    public void printPdf(View view) {

        ExpenseReportGenerator pdfGenerator = new ExpenseReportGenerator(this);
        ExpenseDatabase databaseHelper = new ExpenseDatabase(getBaseContext());
        ArrayList<Object> reportList = databaseHelper.getCategoryTransactions(dateExtra, categoryId, transactionType, profileId);
        if (reportList != null && !reportList.isEmpty()) {
            AlertDialog alertDialog;
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder.setMessage(getString(R.string.writing_pdf_please_wait));
            alertDialogBuilder.setCancelable(false);

            alertDialog = alertDialogBuilder.create();
            alertDialog.show();
            DailyTotal header = (DailyTotal) reportList.get(0);
            startActivity(new Intent(this, ChartPDFPreviewActivity.class).putExtra("preview", pdfGenerator.buildCategoryReportHtml(reportList, categoryId, header.getLabel(), header.getAmount())));
            alertDialog.cancel();
        }
    }

    /**
     * Hides the modal overlay that was made visible when the popup opened, and dismisses the popup
     * if it is still showing.
     */
    public void touchedOutside(View view) {
        findViewById(R.id.modal).setVisibility(View.GONE);
        if(QuickSelectPopup.isShowing())
        {
            QuickSelectPopup.dismiss();
        }

    }

    public void reloadItems() {
        // Each reload builds a fresh adapter over the new list, which drops any earlier selection.
        ArrayList<Object> reportList;
        if (categoryId == -1)
            reportList = new ExpenseDatabase(CategorizeActivity.this).getUncategorisedTransactions(dateExtra, transactionType, profileId);
        else
            reportList = new ExpenseDatabase(getBaseContext()).getCategoryTransactions(dateExtra, categoryId, transactionType, profileId);

        // An empty result swaps the list for the nodata view.
        if (reportList.size() == 0) {
            findViewById(R.id.nodata).setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            findViewById(R.id.nodata).setVisibility(View.GONE);
            adapter = new SelectableAdapter(CategorizeActivity.this, reportList, this);
            adapter.init();
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(CategorizeActivity.this);
            recyclerView.setLayoutManager(mLayoutManager);
            // This check keeps repeated reloads from stacking another divider on every call.
            if (recyclerView.getItemDecorationCount() == 0)
                recyclerView.addItemDecoration(new DividerItemDecoration(CategorizeActivity.this, LinearLayoutManager.VERTICAL));
            recyclerView.setAdapter(adapter);
        }
    }


    private class ActionModeCallback implements ActionMode.Callback {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu)
        {
            // Reuses the shared context menu with delete and edit removed; the remaining items are
            // handled in onActionItemClicked.
            mode.getMenuInflater().inflate(R.menu.userdatalist_contextmenu, menu);
            menu.removeItem(R.id.delete);
            menu.removeItem(R.id.edit);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false tells the framework the menu was not changed, since its items do not
            // vary with the selection.
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // This runs both for finish() and when the user closes the bar, so the selection and
            // the popup are cleaned up together either way.
            adapter.clearSelection();
            actionMode = null;
            if(QuickSelectPopup.isShowing())
            {
                QuickSelectPopup.dismiss();
            }
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {

            Log.d("API123", "here");
            switch (item.getItemId()) {
                case R.id.categorize:
                    // The IDs are captured when the action is tapped, and the popup's listener
                    // moves exactly these rows.
                    ArrayList<Integer> selectedIds = adapter.getSelectedIds();
                    // Tapping categorize again while the popup is open just closes it.
                    if(QuickSelectPopup.isShowing())
                    {
                        QuickSelectPopup.dismiss();
                    }
                    else {
                        FloatingPopup quickSelectPopup = QuickSelectPopup;
                        int[] location = {toolbar.getWidth() - 56, 56};
                        findViewById(R.id.modal).setVisibility(View.VISIBLE);
                        quickSelectPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                            @Override
                            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                                Category currCategoryItem = (Category) parent.getAdapter().getItem(position);
                                // ID 9999 is the entry that opens CustomCategoryActivity. It moves
                                // nothing and leaves the popup and the action mode open.
                                if (currCategoryItem.getId() == 9999L) {
                                    startActivity(new Intent(CategorizeActivity.this, CustomCategoryActivity.class));
                                    return;
                                }
                                new ExpenseDatabase(getBaseContext()).moveTransactionsToCategory(selectedIds, currCategoryItem.getId());
                                // A failed reload is only logged, so the popup still closes and
                                // the mode still finishes.
                                try {
                                    reloadItems();
                                } catch (Exception e) {
                                    Log.d("subbi try catch 5", e.getMessage());
                                }
                                if(QuickSelectPopup.isShowing())
                                {
                                    QuickSelectPopup.dismiss();
                                }
                                findViewById(R.id.modal).setVisibility(View.INVISIBLE);
                                mode.finish();
                            }
                        });
                        quickSelectPopup.show(transactionType, 3);
                    }
                    return true;

                case R.id.changedate:

                    FragmentManager fm = getSupportFragmentManager();
                    final DatePickerFragment datePickerFragment = new DatePickerFragment();
                    // The picker starts on today's date, whatever the current dates of the
                    // selected rows are.
                    datePickerFragment.setCurrentDate(new Date());
                    datePickerFragment.setOnDateSetListener(new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                            ArrayList<Integer> selectedIds = new ArrayList<>();
                            selectedIds = adapter.getSelectedIds();
                            Calendar c = Calendar.getInstance();
                            // DatePicker months are zero-based like Calendar's, so they pass
                            // through unchanged; month 0 is formatted as 01 in the yyyy-MM-dd
                            // string, and Locale.US keeps the digits ASCII.
                            c.set(year, month, dayOfMonth);
                            new ExpenseDatabase(getBaseContext()).changeTransactionsDate(selectedIds, new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(c.getTime()));
                            reloadItems();
                            mode.finish();
                        }
                    });
                    datePickerFragment.show(fm, "Date picker");
                    return true;

                default:
                    // Any other item drops the selection and returns false, so the click is not
                    // treated as handled.
                    adapter.cancelSelection();
                    return false;
            }
        }
    }

}
