/*
 * Holds typed references to the views of an account header layout, so callers can reach them
 * without repeated lookups. inflate builds the view tree from LayoutIds.accountHeader and passes
 * its root to bind. bind looks up seven child views by ID and fails on the first one that is
 * absent. The resulting object only stores what bind found and never looks views up again, so it
 * stays tied to the one view tree it was bound to.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.caltetec.padmaja.expense.customviews.AccountSelector;

import app.expense.ui.ViewIds;
import app.expense.ui.LayoutIds;
import views.ViewFinder;

public final class AccountHeaderBinding {
    /**
     * Private, and exposed through getRoot typed as CoordinatorLayout, because bind casts the
     * given root to that type.
     */
    private final CoordinatorLayout rootView;

    public final AccountSelector accountSelector;

    public final CardView summaryCard;

    public final ComposeView composeView;

    public final AppCompatImageView iconStart;

    public final AppCompatImageView iconEnd;

    public final ConstraintLayout contentLayout;

    public final TextView titleText;

    /**
     * Private so instances come only from bind, which has already checked every argument for null.
     * The arguments are positional, and some share a type, such as the two icons, so swapping them
     * still compiles.
     */
    private AccountHeaderBinding(CoordinatorLayout rootView, AccountSelector accountSelector, CardView summaryCard,
            ComposeView composeView, AppCompatImageView iconStart, AppCompatImageView iconEnd,
            ConstraintLayout contentLayout, TextView titleText) {
        this.rootView = rootView;
        this.accountSelector = accountSelector;
        this.summaryCard = summaryCard;
        this.composeView = composeView;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
    }

    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static AccountHeaderBinding bind(View rootView) {
        // Holds the ID of the lookup in progress. After a check breaks out of the block, it still
        // names the missing view, so the exception below reports that one.
        int id;
        // Lookups run in this fixed order and stop at the first null. If both the summary card and
        // the title are missing, only the summary card's resource name appears in the message.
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

            id = ViewIds.composeView;
            ComposeView composeView = (ComposeView) ViewFinder.findChildView(rootView, id);
            if (composeView == null) {
                break missingId;
            }

            id = ViewIds.headerStartIcon;
            AppCompatImageView iconStart = (AppCompatImageView) ViewFinder.findChildView(rootView, id);
            if (iconStart == null) {
                break missingId;
            }

            id = ViewIds.headerEndIcon;
            AppCompatImageView iconEnd = (AppCompatImageView) ViewFinder.findChildView(rootView, id);
            if (iconEnd == null) {
                break missingId;
            }

            id = ViewIds.headerContent;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewFinder.findChildView(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = ViewIds.headerTitle;
            TextView titleText = (TextView) ViewFinder.findChildView(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded. The cast throws ClassCastException if
            // the root is not a CoordinatorLayout.
            return new AccountHeaderBinding((CoordinatorLayout) rootView, accountSelector, summaryCard, composeView,
                    iconStart, iconEnd, contentLayout, titleText);
        }

        // Missing resource
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)
        ));
    }

    public static AccountHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so the inflater returns the layout's own root rather
        // than the parent, which is the view bind needs. Attaching is then done by hand.
        final View rootView = inflater.inflate(LayoutIds.accountHeader, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }
}
