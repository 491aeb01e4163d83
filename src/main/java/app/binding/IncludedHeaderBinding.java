/*
 * Wraps an already inflated ConstraintLayout from which no views are looked up by ID. bind only
 * rejects a null root and casts it.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

// Auto-generated view binding
public final class IncludedHeaderBinding {
    private final ConstraintLayout root;

    private IncludedHeaderBinding(
        ConstraintLayout root
    ) {
        this.root = root;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static IncludedHeaderBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a ConstraintLayout throws ClassCastException.
        return new IncludedHeaderBinding((ConstraintLayout) rootView);
    }
}
