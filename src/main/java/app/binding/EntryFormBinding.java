/*
 * Gives typed access to the views of an entry form layout whose root is a ConstraintLayout.
 * inflate creates the tree from LayoutIds.entryForm, and bind resolves eight child views by ID,
 * including a DayLayout, a MonthLayout, an EditText and a RecyclerView. The first missing view
 * stops binding with an exception naming its resource. The object keeps these references and does
 * no further lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.caltetec.padmaja.expense.customviews.dayview.DayLayout;
import com.caltetec.padmaja.expense.customviews.monthview.MonthLayout;

import app.expense.ui.ViewIds;
import app.expense.ui.LayoutIds;
import views.ViewFinder;

public final class EntryFormBinding {
    private final ConstraintLayout rootView;

    public final ScrollView scrollView;

    public final ConstraintLayout contentLayout;

    public final CardView summaryCard;

    public final DayLayout dayView;

    public final EditText noteInput;

    public final RecyclerView recyclerView;

    public final MonthLayout monthView;

    public final TextView titleText;

    /**
     * Takes nine positional arguments, several of which share supertypes. bind supplies them
     * already null-checked, so every field of a built instance is non-null.
     */
    private EntryFormBinding(ConstraintLayout rootView, ConstraintLayout contentLayout, CardView summaryCard,
            DayLayout dayView, TextView titleText, RecyclerView recyclerView, MonthLayout monthView,
            ScrollView scrollView, EditText noteInput) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.summaryCard = summaryCard;
        this.dayView = dayView;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.monthView = monthView;
        this.scrollView = scrollView;
        this.noteInput = noteInput;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static EntryFormBinding bind(View rootView) {
        int id;
        // Each step sets id, looks the view up and breaks out on null. Code after the block runs
        // only on failure, so the return inside it is the only success path.
        missingId: {
            id = ViewIds.formContent;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewFinder.findChildView(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = ViewIds.summaryCard;
            CardView summaryCard = (CardView) ViewFinder.findChildView(rootView, id);
            if (summaryCard == null) {
                break missingId;
            }

            // Uses the same ViewIds.dayLayout ID as the day screen binding. The field is named
            // dayView here but holds the view found under that ID.
            id = ViewIds.dayLayout;
            DayLayout dayView = (DayLayout) ViewFinder.findChildView(rootView, id);
            if (dayView == null) {
                break missingId;
            }

            id = ViewIds.formTitle;
            TextView titleText = (TextView) ViewFinder.findChildView(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ViewIds.entryList;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildView(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ViewIds.monthLayout;
            MonthLayout monthView = (MonthLayout) ViewFinder.findChildView(rootView, id);
            if (monthView == null) {
                break missingId;
            }

            id = ViewIds.scrollView;
            ScrollView scrollView = (ScrollView) ViewFinder.findChildView(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = ViewIds.noteInput;
            EditText noteInput = (EditText) ViewFinder.findChildView(rootView, id);
            if (noteInput == null) {
                break missingId;
            }

            // The root is cast only here, after all eight lookups. A root that is not a
            // ConstraintLayout throws ClassCastException at this point.
            return new EntryFormBinding((ConstraintLayout) rootView, contentLayout, summaryCard, dayView, titleText,
                    recyclerView, monthView, scrollView, noteInput);
        }

        // Missing resource
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)
        ));
    }

    public static EntryFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from returning the parent, which bind would otherwise
        // treat and cast as the layout root.
        final View rootView = inflater.inflate(LayoutIds.entryForm, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }
}
