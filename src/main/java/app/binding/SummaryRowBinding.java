/*
 * Holds typed references to a summary row's texts and icons, taken from an already inflated view
 * whose root is a ConstraintLayout. bind looks up three text views and two image views by ID and
 * reports the first missing one by resource name. It also reuses the root as contentLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.expense.ui.ViewIds;
import views.ViewFinder;

public final class SummaryRowBinding {
    private final ConstraintLayout rootView;

    public final TextView amountText;

    public final ConstraintLayout contentLayout;

    public final ImageView iconStart;

    public final ImageView iconEnd;

    public final TextView subtitleText;

    public final TextView titleText;

    /**
     * The three TextView parameters come first and are easy to swap without the compiler noticing.
     * bind passes them as title, subtitle, then amount.
     */
    private SummaryRowBinding(ConstraintLayout rootView, TextView titleText, TextView subtitleText,
            TextView amountText, ImageView iconStart, ImageView iconEnd, ConstraintLayout contentLayout) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.contentLayout = contentLayout;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static SummaryRowBinding bind(View rootView) {
        // Set before every lookup so the exception names the view that was not found. If the
        // amount text and the end icon are both missing, only the amount text is named.
        int id;
        missingId: {
            id = ViewIds.rowTitle;
            TextView titleText = (TextView) ViewFinder.findChildView(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ViewIds.rowSubtitle;
            TextView subtitleText = (TextView) ViewFinder.findChildView(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = ViewIds.rowAmount;
            TextView amountText = (TextView) ViewFinder.findChildView(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            id = ViewIds.icon;
            ImageView iconStart = (ImageView) ViewFinder.findChildView(rootView, id);
            if (iconStart == null) {
                break missingId;
            }

            id = ViewIds.endIcon;
            ImageView iconEnd = (ImageView) ViewFinder.findChildView(rootView, id);
            if (iconEnd == null) {
                break missingId;
            }

            // No lookup is needed: contentLayout is the root itself, the same object that getRoot
            // returns. This cast is where a root that is not a ConstraintLayout first fails.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            return new SummaryRowBinding((ConstraintLayout) rootView, titleText, subtitleText, amountText, iconStart,
                    iconEnd, contentLayout);
        }

        // Missing resource
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)
        ));
    }
}
