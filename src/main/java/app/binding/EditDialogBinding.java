/*
 * Binds the edit dialog layout (LayoutIds.editDialog). inflate creates it, and bind collects its
 * hint text, input field and the cancel and confirm buttons under a LinearLayout root. Binding
 * succeeds only when all four views are found. Otherwise a NullPointerException names the first
 * missing one, in the order hint, input, cancel, confirm.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import views.ViewFinder;
import app.expense.ui.LayoutIds;
import app.expense.ui.ViewIds;

// Auto-generated view binding
public final class EditDialogBinding {
    private final LinearLayout root;
    public final TextView hintText;
    public final EditText inputField;
    public final MaterialButton cancelButton;
    public final MaterialButton confirmButton;

    private EditDialogBinding(
        LinearLayout root, TextView hintText, EditText inputField, MaterialButton cancelButton,
        MaterialButton confirmButton
    ) {
        this.root = root;
        this.hintText = hintText;
        this.inputField = inputField;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static EditDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EditDialogBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the method can return a binding of this layout's root in
        // both cases. attachToParent then adds it to parent, which must not be null.
        View root = inflater.inflate(LayoutIds.editDialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EditDialogBinding bind(View rootView) {
        // id tracks the current lookup. On a break it still holds the ID of the view that came
        // back null, which the message below reports.
        int id = ViewIds.hintText;
        missingId: {
            TextView hintText = (TextView) ViewFinder.find(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            id = ViewIds.inputField;
            EditText inputField = (EditText) ViewFinder.find(rootView, id);
            if (inputField == null) {
                break missingId;
            }

            id = ViewIds.cancelButton;
            MaterialButton cancelButton = (MaterialButton) ViewFinder.find(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = ViewIds.confirmButton;
            MaterialButton confirmButton = (MaterialButton) ViewFinder.find(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws.
            return new EditDialogBinding((LinearLayout) rootView, hintText, inputField,
                    cancelButton, confirmButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
