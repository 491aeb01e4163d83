/*
 * Binds a report filter screen rooted at a ConstraintLayout that combines an account selector,
 * chip groups inside horizontal scrollers, a toolbar, a time period selector, a Compose host, a
 * list and a text field. Two inflate overloads build the tree from LayoutIds.reportFilter; the
 * one-argument form uses no parent and no attach, and both pass the root to bind. bind checks each
 * id in a fixed order and throws on the first missing one, while contentLayout is not looked up
 * but taken from the root. Field names do not always match the ids used: clearButton comes from
 * ViewIds.imageView and emptyText from ViewIds.textView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.caltetec.padmaja.expense.customviews.AccountSelector;
import com.caltetec.padmaja.expense.customviews.TimePeriodSelectorView;

import app.expense.ui.LayoutIds;
import app.expense.ui.ViewIds;
import views.ViewFinder;

public final class ReportFilterBinding {
    private final ConstraintLayout rootView;

    public final AccountSelector accountSelector;

    public final ChipGroup chipGroup;

    public final HorizontalScrollView chipScrollView;

    public final ChipGroup categoryChipGroup;

    public final HorizontalScrollView categoryScrollView;

    /**
     * Filled from the view with id ViewIds.imageView, passed to the constructor as imageView.
     */
    public final ImageView clearButton;

    /**
     * Filled from the view with id ViewIds.textView.
     */
    public final TextView emptyText;

    public final FloatingActionButton addButton;

    public final LinearLayout linearLayout;

    public final HorizontalScrollView summaryScrollView;

    public final MaterialToolbar toolbar;

    public final TimePeriodSelectorView timePeriodSelector;

    public final ComposeView composeView;

    /**
     * Refers to the root itself, so it is the same object getRoot returns.
     */
    public final ConstraintLayout contentLayout;

    public final RecyclerView recyclerView;

    public final AppCompatEditText editText;

    /**
     * The parameters imageView and textView are stored as clearButton and emptyText; the argument
     * order in bind must line up with these positions.
     */
    private ReportFilterBinding(ConstraintLayout rootView, AccountSelector accountSelector,
            ChipGroup chipGroup, HorizontalScrollView chipScrollView,
            ChipGroup categoryChipGroup, HorizontalScrollView categoryScrollView, ImageView imageView,
            TextView textView, FloatingActionButton addButton, LinearLayout linearLayout,
            HorizontalScrollView summaryScrollView, MaterialToolbar toolbar,
            TimePeriodSelectorView timePeriodSelector, ComposeView composeView,
            ConstraintLayout contentLayout, RecyclerView recyclerView, AppCompatEditText editText) {
        this.rootView = rootView;
        this.accountSelector = accountSelector;
        this.chipGroup = chipGroup;
        this.chipScrollView = chipScrollView;
        this.categoryChipGroup = categoryChipGroup;
        this.categoryScrollView = categoryScrollView;
        this.clearButton = imageView;
        this.emptyText = textView;
        this.addButton = addButton;
        this.linearLayout = linearLayout;
        this.summaryScrollView = summaryScrollView;
        this.toolbar = toolbar;
        this.timePeriodSelector = timePeriodSelector;
        this.composeView = composeView;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.editText = editText;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent with attach false, so addView is never reached and the null parent is
     * allowed.
     */
    public static ReportFilterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ReportFilterBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so the inflater never adds the view itself; adding happens
        // below only when requested.
        View root = inflater.inflate(LayoutIds.reportFilter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first missing id in lookup order.
     */
    public static ReportFilterBinding bind(View rootView) {
        int id;
        missingId: {
            id = ViewIds.accountSelector;
            AccountSelector accountSelector = ViewFinder.findChildViewById(rootView, id);
            if (accountSelector == null) {
                break missingId;
            }

            id = ViewIds.chipGroup;
            ChipGroup chipGroup = ViewFinder.findChildViewById(rootView, id);
            if (chipGroup == null) {
                break missingId;
            }

            id = ViewIds.chipScrollView;
            HorizontalScrollView chipScrollView = ViewFinder.findChildViewById(rootView, id);
            if (chipScrollView == null) {
                break missingId;
            }

            id = ViewIds.categoryChipGroup;
            ChipGroup categoryChipGroup = ViewFinder.findChildViewById(rootView, id);
            if (categoryChipGroup == null) {
                break missingId;
            }

            id = ViewIds.categoryScrollView;
            HorizontalScrollView categoryScrollView = ViewFinder.findChildViewById(rootView, id);
            if (categoryScrollView == null) {
                break missingId;
            }

            // Looked up under the generic id imageView; the result becomes clearButton.
            id = ViewIds.imageView;
            ImageView imageView = ViewFinder.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = ViewIds.textView;
            TextView textView = ViewFinder.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = ViewIds.addButton;
            FloatingActionButton addButton = ViewFinder.findChildViewById(rootView, id);
            if (addButton == null) {
                break missingId;
            }

            id = ViewIds.linearLayout;
            LinearLayout linearLayout = ViewFinder.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = ViewIds.summaryScrollView;
            HorizontalScrollView summaryScrollView = ViewFinder.findChildViewById(rootView, id);
            if (summaryScrollView == null) {
                break missingId;
            }

            id = ViewIds.toolbar;
            MaterialToolbar toolbar = ViewFinder.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = ViewIds.timePeriodSelector;
            TimePeriodSelectorView timePeriodSelector = ViewFinder.findChildViewById(rootView, id);
            if (timePeriodSelector == null) {
                break missingId;
            }

            id = ViewIds.composeView;
            ComposeView composeView = ViewFinder.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }

            // The root view itself serves as the content layout.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            // The root cast above runs before these last two lookups, so a root that is not a
            // ConstraintLayout throws ClassCastException even if recyclerView or editText is also
            // missing.
            id = ViewIds.recyclerView;
            RecyclerView recyclerView = ViewFinder.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ViewIds.editText;
            AppCompatEditText editText = ViewFinder.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            // contentLayout and the first argument are the same root, cast twice.
            return new ReportFilterBinding((ConstraintLayout) rootView, accountSelector,
                    chipGroup, chipScrollView, categoryChipGroup, categoryScrollView, imageView,
                    textView, addButton, linearLayout, summaryScrollView, toolbar,
                    timePeriodSelector, composeView, contentLayout, recyclerView, editText);
        }
        // id holds the last value assigned before the break. For example, if every view up to
        // summaryScrollView was found but the toolbar was not, it is ViewIds.toolbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
