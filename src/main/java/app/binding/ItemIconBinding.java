/*
 * Binds the image and label of an icon item layout whose root is a LinearLayout. bind looks up the
 * icon first and the label second, and throws with the resource name of the first one missing.
 * There is no inflate method here, so callers pass a view that is already inflated.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.expense.ui.ViewIds;
import views.ViewFinder;

public final class ItemIconBinding {
    private final LinearLayout rootView;

    public final ImageView icon;

    public final TextView label;

    private ItemIconBinding(LinearLayout rootView, ImageView icon, TextView label) {
        this.rootView = rootView;
        this.icon = icon;
        this.label = label;
    }

    public static ItemIconBinding bind(View rootView) {
        int id;
        missingId: {
            id = ViewIds.itemIcon;
            ImageView icon = (ImageView) ViewFinder.findChildView(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = ViewIds.itemLabel;
            TextView label = (TextView) ViewFinder.findChildView(rootView, id);
            if (label == null) {
                break missingId;
            }

            // Fails with ClassCastException if the root is not a LinearLayout.
            return new ItemIconBinding((LinearLayout) rootView, icon, label);
        }

        // Missing resource
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)
        ));
    }
}
