/*
 * Wraps the chip layout (LayoutIds.chip), whose FrameLayout root holds one Chip found by
 * ViewIds.chip. inflate builds the layout, and bind checks for the chip before creating the
 * holder.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.chip.Chip;

import views.ViewFinder;
import app.expense.ui.LayoutIds;
import app.expense.ui.ViewIds;

// Auto-generated view binding
public final class ChipBinding {
    private final FrameLayout root;
    public final Chip chip;

    private ChipBinding(
        FrameLayout root, Chip chip
    ) {
        this.root = root;
        this.chip = chip;
    }

    public FrameLayout getRoot() {
        return root;
    }

    public static ChipBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChipBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.chip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChipBinding bind(View rootView) {
        // With one lookup, id always names the chip when the break is taken, so the exception
        // reports that ID.
        int id = ViewIds.chip;
        missingId: {
            Chip chip = (Chip) ViewFinder.find(rootView, id);
            if (chip == null) {
                break missingId;
            }

            // Fails with ClassCastException if the root is not a FrameLayout.
            return new ChipBinding((FrameLayout) rootView, chip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
