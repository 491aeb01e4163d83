/*
 * Looks up the two child views of the button-row layout once and keeps them as typed final fields,
 * so callers reach them without repeated lookups. Callers either inflate the layout through one of
 * the two inflate overloads, which both end in bind, or call bind on a view tree they already
 * hold. A missing child stops construction with an exception that names the absent resource, so a
 * half-filled binding is never returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import app.expense.ui.LayoutIds;
import app.expense.ui.ViewIds;
import views.ViewFinder;

public final class ButtonRowBinding {
    private final ConstraintLayout rootView;
    public final MaterialButton primaryButton;
    public final AppCompatTextView labelText;

    private ButtonRowBinding(
            ConstraintLayout rootView,
            MaterialButton primaryButton,
            AppCompatTextView labelText
    ) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.labelText = labelText;
    }

    public static ButtonRowBinding inflate(LayoutInflater inflater) {
        // A null parent means the inflated root gets no layout parameters from a parent and is
        // attached nowhere.
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to the inflater so that parent only supplies layout parameters, then adds the
     * view itself when asked; attachToParent true with a null parent fails at addView.
     */
    public static ButtonRowBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(LayoutIds.buttonRow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup reuses id, so the exception names the view that failed; root must be a
     * ConstraintLayout, or the final cast throws ClassCastException.
     */
    public static ButtonRowBinding bind(View root) {
        int id;

        id = ViewIds.rowPrimaryButton;
        MaterialButton primaryButton = (MaterialButton) ViewFinder.find(root, id);
        if (primaryButton == null) {
            throw missingId(root, id);
        }

        id = ViewIds.rowLabelText;
        AppCompatTextView labelText = (AppCompatTextView) ViewFinder.find(root, id);
        if (labelText == null) {
            throw missingId(root, id);
        }

        return new ButtonRowBinding(
                (ConstraintLayout) root,
                primaryButton,
                labelText
        );
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Returns the exception rather than throwing it, so callers write throw missingId(...) and the
     * compiler sees the branch end; the message appends the full package:type/entry resource name.
     */
    private static NullPointerException missingId(View root, int id) {
        String entryName = root.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(entryName));
    }
}
