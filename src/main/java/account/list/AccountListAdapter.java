/*
 * Binds a list of AccountInfo rows into RecyclerView items and turns the selection kept by
 * SelectableAdapter into callbacks. The caller sets the list with setAccountList, and the
 * listeners, before the list is shown. getItemCount, onBindViewHolder and both selectBy methods
 * assume the list is already set. Each bind fills the account and bank labels, swaps the two
 * default names for localized strings and resets the icons. The listener installed in the
 * constructor reports either one clicked account or the whole selected set, depending on
 * multiSelect.
 */
package account.list;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caltetec.padmaja.expense.multipleAccounts.views.AccountListView;


import expense.daily.SelectableAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.expense.ui.LayoutIds;
import app.expense.ui.StringIds;
import app.expense.ui.ViewIds;

import kotlin.jvm.internal.Intrinsics;

public final class AccountListAdapter extends SelectableAdapter {
    /**
     * Raw list whose elements are cast to AccountInfo wherever they are read; it stays null until
     * setAccountList, and every method that indexes or iterates it fails fast through an
     * Intrinsics null check while it is null.
     */
    private ArrayList accountList;

    /**
     * When true, unselected rows get an INVISIBLE checked icon and selected rows a VISIBLE one;
     * when false the icon is GONE on every row.
     */
    private final boolean checkboxHidden;
    private boolean showEditIcon;
    /**
     * Chooses which listener the selection callback notifies and is passed to applyClickEvents for
     * every bound row; it has no setter, so the mode is fixed for the adapter's lifetime.
     */
    private boolean multiSelect;

    private AccountListView.ItemClickListener itemClickListener;
    private AccountListView.MultiSelectListener multiSelectListener;
    private Context context;

    /**
     * Caches the four views of one item_accounts row; the constructor fails if any of the four ids
     * is missing from the inflated layout, and a cast fails if a view has a different type.
     */
    public final class AccountViewHolder extends RecyclerView.ViewHolder {
        private TextView accountNameView;
        private TextView bankNameView;
        private ImageView checkedIcon;
        private ImageView editIcon;

        public AccountViewHolder(View v) {
            super(v);
            Intrinsics.checkNotNullParameter(v, "view");
            View findViewById = v.findViewById(ViewIds.bankDetails);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.bankDetails)");
            this.bankNameView = (TextView) findViewById;
            View findViewById2 = v.findViewById(ViewIds.account_identification);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.account_identification)");
            this.accountNameView = (TextView) findViewById2;
            View findViewById3 = v.findViewById(ViewIds.checked);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.checked)");
            ImageView imageView = (ImageView) findViewById3;
            this.checkedIcon = imageView;
            View findViewById4 = v.findViewById(ViewIds.editAccountIcon);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.editAccountIcon)");
            this.editIcon = (ImageView) findViewById4;
        }

        /**
         * Gets the accountNameView attribute of the AccountViewHolder object
         *
         * @return The accountNameView value
         */
        public final TextView getAccountNameView() {
            return this.accountNameView;
        }

        /**
         * Gets the bankNameView attribute of the AccountViewHolder object
         *
         * @return The bankNameView value
         */
        public final TextView getBankNameView() {
            return this.bankNameView;
        }

        /**
         * Gets the checkedIcon attribute of the AccountViewHolder object
         *
         * @return The checkedIcon value
         */
        public final ImageView getCheckedIcon() {
            return this.checkedIcon;
        }

        /**
         * Gets the editIcon attribute of the AccountViewHolder object
         *
         * @return The editIcon value
         */
        public final ImageView getEditIcon() {
            return this.editIcon;
        }
    }

    public AccountListAdapter(
            Context context, boolean checkboxHidden, boolean multiSelect, boolean showEditIcon) {
        this.context = context;
        this.checkboxHidden = checkboxHidden;
        this.multiSelect = multiSelect;
        this.showEditIcon = showEditIcon;
        // getItemId returns each account's accountId, so with stable ids the accountIds in the
        // list must be distinct for RecyclerView to match rows to their views across updates.
        setHasStableIds(true);
        // Single-select mode hands the account at newPosition to itemClickListener; multi-select
        // mode rebuilds the full selected list for multiSelectListener; a missing listener makes
        // either branch do nothing.
        setClickListener(
                new SelectableAdapter.OnSelectionChangeListener() {
                    @Override
                    public void onSelectionChanged(int newPosition) {
                        Log.d("Selected ", getSelectedPositions().toString());
                        if (!isMultiSelect()) {
                            AccountListView.ItemClickListener listener = getItemClickListener();
                            if (listener != null) {
                                List accounts = getAccountList();
                                Intrinsics.checkNotNull(accounts);
                                Object accInfo = accounts.get(newPosition);
                                Intrinsics.checkNotNullExpressionValue(accInfo, "accountList!!.get(position)");
                                listener.onItemClick(((AccountInfo) accInfo));
                                return;
                            }
                            return;
                        }
                        AccountListView.MultiSelectListener listener2 = getMultiSelectListener();
                        if (listener2 != null) {
                            List accounts2 = getAccountList();
                            Intrinsics.checkNotNull(accounts2);
                            // Walks the list in order and keeps the accounts whose index is
                            // selected, so the result follows list order, not click order: with
                            // accounts A, B, C and positions 2 then 0 selected, the listener gets
                            // [A, C].
                            List<AccountInfo> selected = new ArrayList();
                            int index = 0;
                            Iterator iter = accounts2.iterator();
                            while (iter.hasNext()) {
                                Object item = iter.next();
                                int index2 = index + 1;
                                if (index < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                }
                                AccountInfo accountInfo = (AccountInfo) item;
                                if (CollectionsKt.contains(getSelectedPositions(), index)) {
                                    selected.add(accountInfo);
                                }
                                index = index2;
                            }
                            listener2.onSelectionChanged(selected);
                        }
                    }
                });
    }

    /**
     * Gets the accountList attribute of the AccountListAdapter object
     *
     * @return The accountList value
     */
    public final ArrayList getAccountList() {
        return this.accountList;
    }

    /**
     * Gets the multiSelect attribute of the AccountListAdapter object
     *
     * @return The multiSelect value
     */
    public final boolean isMultiSelect() {
        return this.multiSelect;
    }

    /**
     * Gets the itemClickListener attribute of the AccountListAdapter object
     *
     * @return The itemClickListener value
     */
    public final AccountListView.ItemClickListener getItemClickListener() {
        return this.itemClickListener;
    }

    /**
     * Gets the multiSelectListener attribute of the AccountListAdapter object
     *
     * @return The multiSelectListener value
     */
    public final AccountListView.MultiSelectListener getMultiSelectListener() {
        return this.multiSelectListener;
    }

    @Override
    public AccountViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the item view to the parent itself; the
        // parent is still used to build layout params.
        View inflate = from.inflate(LayoutIds.item_accounts, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context)\n   \u2026_accounts, parent, false)");
        return new AccountViewHolder(inflate);
    }

    /**
     * Sets the accountList attribute of the AccountListAdapter object
     *
     * @param arrayList The new accountList value
     */
    public final void setAccountList(ArrayList arrayList) {
        // Only swaps the reference and does not notify the RecyclerView, so rows and selected
        // positions follow the new list only once the adapter is notified elsewhere.
        this.accountList = arrayList;
    }

    /**
     * Sets the itemClickListener attribute of the AccountListAdapter object
     *
     * @param listener The new itemClickListener value
     */
    public final void setItemClickListener(AccountListView.ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Gets the itemCount attribute of the AccountListAdapter object
     *
     * @return The itemCount value
     */
    @Override
    public int getItemCount() {
        ArrayList arrayList = this.accountList;
        Intrinsics.checkNotNull(arrayList);
        return arrayList.size();
    }

    /**
     * Sets the multiSelectListener attribute of the AccountListAdapter object
     *
     * @param listener The new multiSelectListener value
     */
    public final void setMultiSelectListener(AccountListView.MultiSelectListener listener) {
        this.multiSelectListener = listener;
    }

    /**
     * Gets the itemId attribute of the AccountListAdapter object
     *
     * @return The itemId value
     */
    @Override
    public long getItemId(int position) {
        // The accountId is widened to long and serves as the stable id enabled in the constructor;
        // a null list or element fails the check below.
        Object accInfo;
        ArrayList arrayList = this.accountList;
        if (arrayList != null) {
            accInfo = arrayList.get(position);
        } else {
            accInfo = null;
        }
        Intrinsics.checkNotNull(accInfo);
        return ((AccountInfo) accInfo).getAccountId();
    }

    public final void selectByAccountId(int acctId) {
        // -1 means no account, so it clears the whole selection instead of looking up a row.
        if (acctId != -1) {
            List arrayList = this.accountList;
            Intrinsics.checkNotNull(arrayList);
            // One slot per row, holding the row index when the accountId matches and null
            // otherwise; capacity is presized to the list size.
            List<Integer> selectedIndices = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));

            int index = 0;
            for (Object obj : arrayList) {
                int index2 = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                selectedIndices.add(acctId == ((AccountInfo) obj).getAccountId() ? Integer.valueOf(index) : null);
                index = index2;
            }

            // Only the first match is toggled: with ids [5, 7, 9] and acctId 7 the slots are
            // [null, 1, null] and toggleAt(1) runs; a later duplicate id is ignored, and no match
            // leaves the selection unchanged.
            List<Integer> list = CollectionsKt.filterNotNull(selectedIndices);
            if (!list.isEmpty()) {
                toggleAt(list.get(0));
            }
        } else {
            clearSelection();
        }
    }

    /**
     * Replaces the selection with the positions of every account whose accountId appears in
     * selectedIds; ids absent from the list are dropped, and an empty input gives an empty
     * selection.
     */
    public final void selectByIds(List selectedIds) {
        Intrinsics.checkNotNullParameter(selectedIds, "selectedIds");
        List arrayList = this.accountList;
        Intrinsics.checkNotNull(arrayList);
        List<Integer> selectedIndices = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        int index = 0;
        for (Object obj : arrayList) {
            int index2 = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            // The id is boxed as Integer before the lookup, so with row ids [5, 7, 9] and
            // selectedIds [9, 5, 42] the positions become [0, 2]; an entry stored as a Long never
            // equals an Integer and never matches.
            selectedIndices.add(selectedIds.contains(Integer.valueOf(((AccountInfo) obj).getAccountId())) ? Integer.valueOf(index) : null);
            index = index2;
        }
        List<Integer> list = CollectionsKt.filterNotNull(selectedIndices);
        setSelectedPositions(list);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        AccountViewHolder viewHolder = (AccountViewHolder) holder;
        ArrayList arrayList = this.accountList;
        Intrinsics.checkNotNull(arrayList);
        Object accInfo = arrayList.get(position);
        Intrinsics.checkNotNullExpressionValue(accInfo, "accountList!!.get(position)");
        AccountInfo accountInfo = (AccountInfo) accInfo;

        String acctName = accountInfo.getAccountName();
        String acctBank = accountInfo.getBankName();

        // The built-in default entries are shown with their localized labels.
        if ("Primary Account".equals(accountInfo.getAccountName())) {
            // The resource is found by name at runtime through getIdentifier; if no string named
            // primary_account exists the id is 0 and getString throws Resources.NotFoundException.
            acctName =
                    context.getString(
                            context.getResources()
                                    .getIdentifier(
                                            "primary_account",
                                            "string",
                                            context.getPackageName()));
        }
        if ("Primary Bank".equals(accountInfo.getBankName())) {
            acctBank =
                    context.getString(
                            context.getResources()
                                    .getIdentifier(
                                            "primary_bank",
                                            "string",
                                            context.getPackageName()));
        }

        // Both icons are reset on every bind because holders are recycled, so a holder reused from
        // a selected row would otherwise keep its check; 4 is View.INVISIBLE, 8 is View.GONE and 0
        // is View.VISIBLE.
        viewHolder.getCheckedIcon().setVisibility(checkboxHidden ? 4 : 8);
        viewHolder.getEditIcon()
                .setVisibility(showEditIcon ? 0 : 8);
        // The suffix is added only when primaryFlag equals exactly "y": bank X with flag y shows X
        // followed by the primary label in parentheses, any other flag leaves X with a trailing
        // space, and a null bank name prints as null.
        viewHolder.getBankNameView()
                .setText(acctBank + ' ' + (Intrinsics.areEqual(accountInfo.getPrimaryFlag(), "y") ? "(" + context.getString(
                StringIds.primary) + ")" : ""));
        viewHolder.getAccountNameView()
                .setText(acctName);

        View view = viewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "viewHolder.itemView");
        // Click handling is rewired on each bind with the current position and mode, since a
        // recycled holder last served a different position.
        applyClickEvents(view, position, multiSelect, false);

        // A row counts as checked when its position is selected or equals getLastPosition(); it
        // then gets a VISIBLE icon if checkboxHidden is true and GONE if false, overriding the
        // reset above.
        if (CollectionsKt.contains(getSelectedPositions(), position) || getLastPosition() == position) {
            viewHolder.getCheckedIcon()
                    .setVisibility(!checkboxHidden ? 8 : 0);
        }
    }
}
