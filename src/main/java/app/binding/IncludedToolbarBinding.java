/*
 * Wraps an already inflated LinearLayout root, such as the bar that ButtonPanelBinding finds by
 * ViewIds.included_bar. bind checks only that the root is not null and casts it.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

// Auto-generated view binding
public final class IncludedToolbarBinding {
    private final LinearLayout root;

    private IncludedToolbarBinding(
        LinearLayout root
    ) {
        this.root = root;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static IncludedToolbarBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new IncludedToolbarBinding((LinearLayout) rootView);
    }
}
