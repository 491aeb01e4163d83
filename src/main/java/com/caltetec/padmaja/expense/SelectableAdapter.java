/*
 * Adapts a mixed list of rows to a RecyclerView showing only its Transaction rows and dropping
 * everything else. Selection is a set of adapter positions: toggleSelection adds or removes one,
 * getSelectedIds maps them to transaction ids, and clearSelection empties the set and redraws. Row
 * clicks and long clicks go to the SelectionCallback with the row's current position.
 */
package com.caltetec.padmaja.expense;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.expense.ui.DateHelper;
import app.expense.ui.LayoutIds;
import app.expense.ui.ViewIds;
import model.Transaction;

/**
 * CategorizeActivity's list: the transactions of a category query (header rows are skipped), with a
 * multi-selection reported to the activity through SelectionCallback.
 */
public class SelectableAdapter extends RecyclerView.Adapter<SelectableAdapter.RowHolder> {

    public interface SelectionCallback {
        void onItemClicked(int position);

        void onItemLongClicked(int position);
    }

    private final Context context;
    private final ArrayList<Transaction> transactions = new ArrayList<>();
    private final SelectionCallback callback;
    /**
     * Keyed by position in transactions, not in the rows passed in; it holds only true values,
     * since toggling off deletes the key.
     */
    private final SparseBooleanArray selected = new SparseBooleanArray();

    public SelectableAdapter(Context context, ArrayList<?> rows, SelectionCallback callback) {
        this.context = context;
        this.callback = callback;
        // Filtering shifts positions: rows of [header, t1, header, t2] put t1 at 0 and t2 at 1.
        for (Object row : rows) {
            if (row instanceof Transaction) {
                transactions.add((Transaction) row);
            }
        }
    }

    /** Starts with nothing selected. */
    public void init() {
        selected.clear();
    }

    /**
     * Does not notify the adapter, so the row's look changes only when it is next bound.
     */
    public void toggleSelection(int position) {
        if (selected.get(position, false)) {
            selected.delete(position);
        } else {
            selected.put(position, true);
        }
    }

    public int getSelectedItemCount() {
        return selected.size();
    }

    /** Transaction ids of the selected rows. */
    public ArrayList<Integer> getSelectedIds() {
        ArrayList<Integer> ids = new ArrayList<>();
        for (int i = 0; i < selected.size(); i++) {
            // keyAt runs in ascending key order, so ids come out in list order; selected positions
            // 3 and 0 give the id of row 0, then row 3.
            ids.add(transactions.get(selected.keyAt(i)).getTransactionId());
        }
        return ids;
    }

    public void clearSelection() {
        selected.clear();
        // Rebinds every row so highlighted rows lose their selected state.
        notifyDataSetChanged();
    }

    public void cancelSelection() {
        clearSelection();
    }

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.transactionRow, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        Transaction transaction = transactions.get(position);
        holder.name.setText(transaction.getName());
        holder.amount.setText(transaction.getAmount());
        DateHelper dateHelper = new DateHelper(context);
        // Stored dates are parsed as yyyy-MM-dd and shown in DateHelper.DATE_FORMAT.
        holder.date.setText(dateHelper.formatDateUs(dateHelper.parseDateUs(transaction.getDate(), "yyyy-MM-dd"), DateHelper.DATE_FORMAT));
        holder.description.setText(transaction.getDescription());
        // Only a null description hides the view; an empty one stays visible.
        holder.description.setVisibility(transaction.getDescription() == null ? View.GONE : View.VISIBLE);
        holder.itemView.setSelected(selected.get(position, false));
        // The position is read at click time, so it follows moves after binding; it is
        // RecyclerView.NO_POSITION if the row has been removed.
        holder.itemView.setOnClickListener(v -> callback.onItemClicked(holder.getBindingAdapterPosition()));
        holder.itemView.setOnLongClickListener(v -> {
            callback.onItemLongClicked(holder.getBindingAdapterPosition());
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return transactions.size();
    }

    static class RowHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView amount;
        final TextView date;
        final TextView description;

        RowHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(ViewIds.name);
            amount = itemView.findViewById(ViewIds.amt);
            date = itemView.findViewById(ViewIds.dt);
            description = itemView.findViewById(ViewIds.desc);
        }
    }
}
