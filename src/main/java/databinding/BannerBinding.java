/*
 * Wraps an inflated banner layout with typed access to its root LinearLayout and its dismiss
 * button. Both inflate overloads pass the new view to bind, which looks up the button by id and
 * either returns a binding or throws an exception that names the missing view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;

import views.ViewFinder;
import app.expense.ui.LayoutIds;
import app.expense.ui.ViewIds;

// Auto-generated view binding
public final class BannerBinding {
    private final LinearLayout root;
    public final MaterialButton btnDismiss;

    private BannerBinding(
        LinearLayout root, MaterialButton btnDismiss
    ) {
        this.root = root;
        this.btnDismiss = btnDismiss;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static BannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BannerBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added afterwards, so bind receives the banner root
        // itself; parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(LayoutIds.banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BannerBinding bind(View rootView) {
        int id = ViewIds.btnDismiss;
        // Break leaves the labelled block, skipping the return and falling through to the
        // exception below.
        missingId: {
            MaterialButton btnDismiss = (MaterialButton) ViewFinder.find(rootView, id);
            if (btnDismiss == null) {
                break missingId;
            }

            // rootView must be a LinearLayout, since it is cast to one here.
            return new BannerBinding((LinearLayout) rootView, btnDismiss);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
