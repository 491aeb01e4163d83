/*
 * Binds an already inflated view whose LinearLayout root holds two text views, accountName and
 * accountDetails. bind finds both and throws, naming the first one that is missing.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import views.ViewFinder;
import app.expense.ui.ViewIds;

// Auto-generated view binding
public final class IncludedFormHeaderBinding {
    private final LinearLayout root;
    public final TextView accountName;
    public final TextView accountDetails;

    private IncludedFormHeaderBinding(
        LinearLayout root, TextView accountName, TextView accountDetails
    ) {
        this.root = root;
        this.accountName = accountName;
        this.accountDetails = accountDetails;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static IncludedFormHeaderBinding bind(View rootView) {
        // id is reassigned before the second lookup, so after a break it holds whichever of the
        // two IDs was not found.
        int id = ViewIds.accountName;
        missingId: {
            TextView accountName = (TextView) ViewFinder.find(rootView, id);
            if (accountName == null) {
                break missingId;
            }

            id = ViewIds.accountDetails;
            TextView accountDetails = (TextView) ViewFinder.find(rootView, id);
            if (accountDetails == null) {
                break missingId;
            }

            // Casting fails with ClassCastException if the root is not a LinearLayout.
            return new IncludedFormHeaderBinding((LinearLayout) rootView, accountName,
                    accountDetails);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
