/*
 * Binds a month screen layout, holding some views directly and a nested binding for an included
 * summary header. inflate creates the tree from LayoutIds.monthView. bind then resolves the
 * account selector, summary card, header, list and month layout in that order and throws on the
 * first that is missing. The header view itself is not stored: it is passed to
 * CardSummaryBinding.bind, and the resulting binding is kept in its place.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.caltetec.padmaja.expense.customviews.AccountSelector;
import com.caltetec.padmaja.expense.customviews.monthview.MonthLayout;

import app.expense.ui.ViewIds;
import app.expense.ui.LayoutIds;
import views.ViewFinder;

public final class MonthViewBinding {
    private final ConstraintLayout rootView;

    public final ConstraintLayout contentRoot;

    public final AccountSelector accountSelector;

    public final CardView summaryCard;

    /**
     * Holds the binding built from the header view, not the header view itself.
     */
    public final CardSummaryBinding monthHeader;

    public final RecyclerView entries;

    public final MonthLayout monthLayout;

    private MonthViewBinding(ConstraintLayout rootView, AccountSelector accountSelector, CardView summaryCard,
            CardSummaryBinding monthHeader, RecyclerView entries, MonthLayout monthLayout,
            ConstraintLayout contentRoot) {
        this.rootView = rootView;
        this.accountSelector = accountSelector;
        this.summaryCard = summaryCard;
        this.monthHeader = monthHeader;
        this.entries = entries;
        this.monthLayout = monthLayout;
        this.contentRoot = contentRoot;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static MonthViewBinding bind(View rootView) {
        int id;
        missingId: {
            id = ViewIds.accountSelector;
            AccountSelector accountSelector = (AccountSelector) ViewFinder.findChildView(rootView, id);
            if (accountSelector == null) {
                break missingId;
            }

            id = ViewIds.summaryCard;
            CardView summaryCard = (CardView) ViewFinder.findChildView(rootView, id);
            if (summaryCard == null) {
                break missingId;
            }

            id = ViewIds.monthHeader;
            // Looked up as a plain View because it is only handed on to CardSummaryBinding.bind,
            // not stored.
            View monthHeader = ViewFinder.findChildView(rootView, id);
            if (monthHeader == null) {
                break missingId;
            }
            // Runs before the list and month layout lookups, so anything it throws leaves this
            // method before those views are checked.
            CardSummaryBinding binding_monthHeader = CardSummaryBinding.bind(monthHeader);

            id = ViewIds.entryList;
            RecyclerView entries = (RecyclerView) ViewFinder.findChildView(rootView, id);
            if (entries == null) {
                break missingId;
            }

            id = ViewIds.monthLayout;
            MonthLayout monthLayout = (MonthLayout) ViewFinder.findChildView(rootView, id);
            if (monthLayout == null) {
                break missingId;
            }

            // The root doubles as contentRoot, so no lookup is needed. This field is the same
            // object that getRoot returns.
            ConstraintLayout contentRoot = (ConstraintLayout) rootView;

            // Reached only when all five lookups succeeded. The earlier cast already failed if the
            // root was not a ConstraintLayout.
            return new MonthViewBinding((ConstraintLayout) rootView, accountSelector, summaryCard, binding_monthHeader,
                    entries, monthLayout, contentRoot);
        }

        // Missing resource
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)
        ));
    }

    public static MonthViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind receives the ConstraintLayout root rather than the parent.
        final View rootView = inflater.inflate(LayoutIds.monthView, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }
}
