/*
 * Wraps an inflated profile list layout with typed access to its root LinearLayout, its add button
 * and its RecyclerView. Both inflate overloads pass the new view to bind. bind looks up the two
 * children in turn and throws if either is missing, naming the view that was not found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import views.ViewFinder;
import app.expense.ui.LayoutIds;
import app.expense.ui.ViewIds;

// Auto-generated view binding
public final class ProfileListViewBinding {
    private final LinearLayout root;
    public final MaterialButton addNew;
    public final RecyclerView profilesList;

    private ProfileListViewBinding(
        LinearLayout root, MaterialButton addNew, RecyclerView profilesList
    ) {
        this.root = root;
        this.addNew = addNew;
        this.profilesList = profilesList;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ProfileListViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProfileListViewBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added afterwards, so bind gets the layout's own root; parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(LayoutIds.profileListView, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProfileListViewBinding bind(View rootView) {
        int id = ViewIds.addNew;
        missingId: {
            MaterialButton addNew = (MaterialButton) ViewFinder.find(rootView, id);
            if (addNew == null) {
                break missingId;
            }

            // id is reassigned before each lookup, so after a break it holds the failing one: if
            // addNew is found but profilesList is not, the message names profilesList.
            id = ViewIds.profilesList;
            RecyclerView profilesList = (RecyclerView) ViewFinder.find(rootView, id);
            if (profilesList == null) {
                break missingId;
            }

            // Reached only when both views were found; rootView must be a LinearLayout for this
            // cast.
            return new ProfileListViewBinding((LinearLayout) rootView, addNew, profilesList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
