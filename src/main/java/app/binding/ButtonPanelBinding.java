/*
 * Gives typed access to the views of the layout LayoutIds.accountPanel. inflate builds that layout
 * and passes its root to bind. bind finds the included bar and the submit button under the root,
 * wraps the bar in an IncludedToolbarBinding and keeps both with the root. A missing view stops
 * binding with an exception that names its ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;

import views.ViewFinder;
import app.expense.ui.LayoutIds;
import app.expense.ui.ViewIds;

// Auto-generated view binding
public final class ButtonPanelBinding {
    private final LinearLayout root;
    public final IncludedToolbarBinding panel;
    public final MaterialButton submitButton;

    private ButtonPanelBinding(
        LinearLayout root, IncludedToolbarBinding panel, MaterialButton submitButton
    ) {
        this.root = root;
        this.panel = panel;
        this.submitButton = submitButton;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ButtonPanelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ButtonPanelBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root gets layout params that suit it, but attaching is done
        // below by hand. parent must not be null when attachToParent is true.
        View root = inflater.inflate(LayoutIds.accountPanel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ButtonPanelBinding bind(View rootView) {
        int id = ViewIds.included_bar;
        // id always holds the ID being looked up, so a break leaves it naming the first missing
        // view for the message below.
        missingId: {
            View panelView = ViewFinder.find(rootView, id);
            if (panelView == null) {
                break missingId;
            }
            IncludedToolbarBinding panel = IncludedToolbarBinding.bind(panelView);

            id = ViewIds.submit_button;
            MaterialButton submitButton = (MaterialButton) ViewFinder.find(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            return new ButtonPanelBinding((LinearLayout) rootView, panel, submitButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
