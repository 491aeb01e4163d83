/*
 * Wraps an inflated profile selector layout with typed access to its root FrameLayout and its
 * select-profile chip. Both inflate overloads pass the new view to bind, which looks up the chip
 * by id and returns a binding or throws an exception that names the missing view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.chip.Chip;

import views.ViewFinder;
import app.expense.ui.LayoutIds;
import app.expense.ui.ViewIds;

// Auto-generated view binding
public final class ProfileSelectorBinding {
    private final FrameLayout root;
    public final Chip btnSelectProfile;

    private ProfileSelectorBinding(
        FrameLayout root, Chip btnSelectProfile
    ) {
        this.root = root;
        this.btnSelectProfile = btnSelectProfile;
    }

    public FrameLayout getRoot() {
        return root;
    }

    public static ProfileSelectorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProfileSelectorBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added afterwards, so bind gets the selector root; parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(LayoutIds.profileSelector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProfileSelectorBinding bind(View rootView) {
        int id = ViewIds.btnSelectProfile;
        missingId: {
            Chip btnSelectProfile = (Chip) ViewFinder.find(rootView, id);
            if (btnSelectProfile == null) {
                break missingId;
            }

            // rootView must be a FrameLayout for this cast.
            return new ProfileSelectorBinding((FrameLayout) rootView, btnSelectProfile);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
