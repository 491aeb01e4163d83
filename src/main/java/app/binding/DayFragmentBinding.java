/*
 * Binds the views of a day screen layout into one object with typed fields. inflate creates the
 * tree from LayoutIds.dayFragment and hands its root to bind. bind resolves nine child views by ID
 * in a set order and throws on the first one that is missing. Besides those lookups, the root
 * itself fills two fields: rootView, which getRoot returns, and the public container field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.caltetec.padmaja.expense.customviews.dayview.DayLayout;

import app.expense.ui.ViewIds;
import app.expense.ui.LayoutIds;
import views.ViewFinder;

public final class DayFragmentBinding {
    private final CoordinatorLayout rootView;

    /**
     * Same object as rootView, because bind passes the root for both. This field is a public
     * handle on the view that getRoot returns.
     */
    public final CoordinatorLayout container;

    public final TextView dateText;

    public final TextView headerText;

    public final TextView totalText;

    public final LinearLayout headerLayout;

    public final CardView summaryCard;

    public final TextView summaryText;

    public final LinearLayout contentLayout;

    public final RecyclerView entries;

    public final DayLayout dayLayout;

    /**
     * Parameter order differs from field order, and four parameters are TextViews, so the compiler
     * will not catch a misplaced argument. bind is the only caller.
     */
    private DayFragmentBinding(CoordinatorLayout rootView, TextView headerText, LinearLayout headerLayout,
            CardView summaryCard, TextView summaryText, LinearLayout contentLayout, RecyclerView entries,
            DayLayout dayLayout, TextView dateText, CoordinatorLayout container, TextView totalText) {
        this.rootView = rootView;
        this.headerText = headerText;
        this.headerLayout = headerLayout;
        this.summaryCard = summaryCard;
        this.summaryText = summaryText;
        this.contentLayout = contentLayout;
        this.entries = entries;
        this.dayLayout = dayLayout;
        this.dateText = dateText;
        this.container = container;
        this.totalText = totalText;
    }

    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static DayFragmentBinding bind(View rootView) {
        // Updated before each lookup so that, after a break, it names the view that failed.
        int id;
        missingId: {
            // The order of these checks decides which ID is reported. If headerText is present but
            // both the summary card and the total text are absent, the message names the summary
            // card.
            id = ViewIds.headerText;
            TextView headerText = (TextView) ViewFinder.findChildView(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            id = ViewIds.headerLayout;
            LinearLayout headerLayout = (LinearLayout) ViewFinder.findChildView(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = ViewIds.summaryCard;
            CardView summaryCard = (CardView) ViewFinder.findChildView(rootView, id);
            if (summaryCard == null) {
                break missingId;
            }

            id = ViewIds.summaryText;
            TextView summaryText = (TextView) ViewFinder.findChildView(rootView, id);
            if (summaryText == null) {
                break missingId;
            }

            id = ViewIds.dayContent;
            LinearLayout contentLayout = (LinearLayout) ViewFinder.findChildView(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = ViewIds.dayEntries;
            RecyclerView entries = (RecyclerView) ViewFinder.findChildView(rootView, id);
            if (entries == null) {
                break missingId;
            }

            id = ViewIds.dayLayout;
            DayLayout dayLayout = (DayLayout) ViewFinder.findChildView(rootView, id);
            if (dayLayout == null) {
                break missingId;
            }

            id = ViewIds.dateText;
            TextView dateText = (TextView) ViewFinder.findChildView(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            // The root needs no lookup. It is cast here and again for rootView, and the cast fails
            // with ClassCastException if the layout's root is not a CoordinatorLayout. That
            // happens before the total text is checked.
            CoordinatorLayout container = (CoordinatorLayout) rootView;

            id = ViewIds.totalText;
            TextView totalText = (TextView) ViewFinder.findChildView(rootView, id);
            if (totalText == null) {
                break missingId;
            }

            return new DayFragmentBinding((CoordinatorLayout) rootView, headerText, headerLayout, summaryCard,
                    summaryText, contentLayout, entries, dayLayout, dateText, container, totalText);
        }

        // Missing resource
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)
        ));
    }

    public static DayFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the layout root, not the parent. addView
        // then attaches it when asked, before the lookups run.
        final View rootView = inflater.inflate(LayoutIds.dayFragment, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }
}
