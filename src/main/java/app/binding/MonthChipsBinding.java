/*
 * Binds a horizontally scrolling layout of month chips. inflate inflates it, attaches it by hand
 * if asked, and passes the root to bind. bind looks up monthLayout, chipContainer and chip in that
 * order and throws a NullPointerException naming the first id that is missing. The root must be a
 * HorizontalScrollView, and it is stored in two fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.google.android.material.chip.Chip;
import com.caltetec.padmaja.expense.customviews.monthview.MonthLayout;

import views.ViewFinder;
import app.expense.ui.LayoutIds;
import app.expense.ui.ViewIds;

// Auto-generated view binding
public final class MonthChipsBinding {
    private final HorizontalScrollView root;
    public final Chip chip;
    public final LinearLayout chipContainer;
    public final MonthLayout monthLayout;
    /**
     * Same object as root: it is the cast root view, not a separate lookup by id.
     */
    public final HorizontalScrollView scrollView;
    private MonthChipsBinding(
        HorizontalScrollView root, Chip chip, LinearLayout chipContainer,
        MonthLayout monthLayout, HorizontalScrollView scrollView
    ) {
        this.root = root;
        this.chip = chip;
        this.chipContainer = chipContainer;
        this.monthLayout = monthLayout;
        this.scrollView = scrollView;
    }

    /**
     * attachToRoot is false, so parent only supplies layout params; it must be non-null when
     * attachToParent is true because addView is called on it.
     */
    public static MonthChipsBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.monthChips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MonthChipsBinding bind(View rootView) {
        int id = ViewIds.monthLayout;
        missingId: {
            MonthLayout monthLayout = (MonthLayout) ViewFinder.find(rootView, id);
            if (monthLayout == null) {
                break missingId;
            }

            // The root is cast here, after monthLayout is found, so a root of another type throws
            // ClassCastException at this point rather than at the final return.
            HorizontalScrollView scrollView = (HorizontalScrollView) rootView;

            id = ViewIds.chipContainer;
            LinearLayout chipContainer = (LinearLayout) ViewFinder.find(rootView, id);
            if (chipContainer == null) {
                break missingId;
            }

            id = ViewIds.chip;
            Chip chip = (Chip) ViewFinder.find(rootView, id);
            if (chip == null) {
                break missingId;
            }

            return new MonthChipsBinding((HorizontalScrollView) rootView, chip, chipContainer,
                    monthLayout, scrollView);
        }
        // id still holds the id of the failed lookup, e.g. chipContainer when only that view is
        // absent, since monthLayout was already found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
