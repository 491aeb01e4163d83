/*
 * Binds an already inflated view whose LinearLayout root holds a search row, its text field, a
 * clear button and a category grid. There are no inflate methods, so callers pass the root to
 * bind. Each view is required, and the first one missing ends binding with an exception that names
 * it.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import views.ViewFinder;
import app.expense.ui.ViewIds;

// Auto-generated view binding
public final class IncludedFooterBinding {
    private final LinearLayout root;
    public final LinearLayout searchLayout;
    public final EditText searchView;
    public final ImageView clearButton;
    public final GridView categoryList;

    private IncludedFooterBinding(
        LinearLayout root, LinearLayout searchLayout, EditText searchView, ImageView clearButton,
        GridView categoryList
    ) {
        this.root = root;
        this.searchLayout = searchLayout;
        this.searchView = searchView;
        this.clearButton = clearButton;
        this.categoryList = categoryList;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static IncludedFooterBinding bind(View rootView) {
        // id follows the lookup order search_layout, searchView, clearButton, category_grid. On a
        // break it names the view that was not found.
        int id = ViewIds.search_layout;
        missingId: {
            LinearLayout searchLayout = (LinearLayout) ViewFinder.find(rootView, id);
            if (searchLayout == null) {
                break missingId;
            }

            id = ViewIds.searchView;
            EditText searchView = (EditText) ViewFinder.find(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            id = ViewIds.clearButton;
            ImageView clearButton = (ImageView) ViewFinder.find(rootView, id);
            if (clearButton == null) {
                break missingId;
            }

            id = ViewIds.category_grid;
            // The view with ViewIds.category_grid must be a GridView or this cast throws.
            GridView categoryList = (GridView) ViewFinder.find(rootView, id);
            if (categoryList == null) {
                break missingId;
            }

            // The root must be a LinearLayout.
            return new IncludedFooterBinding((LinearLayout) rootView, searchLayout, searchView,
                    clearButton, categoryList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
