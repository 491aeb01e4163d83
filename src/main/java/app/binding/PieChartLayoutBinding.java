/*
 * Binds an already-inflated pie-chart card to typed fields and offers no inflate method, so the
 * caller must supply a tree whose root is a MaterialCardView. bind runs nineteen id lookups in a
 * fixed order, stops at the first one that is missing, and hands one included child to
 * ItemIconBinding.bind, so the result nests a second binding inside this one. Each field is set
 * once in the constructor, and the root card is held privately.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;

import app.expense.ui.ViewIds;
import views.ViewFinder;

public final class PieChartLayoutBinding {
    /**
     * Kept private; unlike the other bindings, no getter for it appears in this class.
     */
    private final MaterialCardView rootCard;
    public final ConstraintLayout constraintContainer;
    public final ChipGroup chipGroup;
    /**
     * A PieChart from the MPAndroidChart library, bound the same way as any platform view.
     */
    public final PieChart pieChart;
    public final LinearLayout legendLayout;
    public final LinearLayout layoutTop;
    public final LinearLayout layoutBottom;
    public final HorizontalScrollView scrollLeft;
    public final HorizontalScrollView scrollRight;
    public final FrameLayout frameContainer;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ToggleButton toggleButton;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    /**
     * Holds a nested binding object rather than a view, so callers reach the included layout's
     * children through it.
     */
    public final ItemIconBinding includedBinding;
    public final AppCompatTextView labelText;
    public final TextView valueText;
    public final MaterialButtonToggleGroup toggleGroup;
    public final AppCompatTextView footerText;

    /**
     * Parameters follow the lookup order in bind, not the field order. Two HorizontalScrollView,
     * three LinearLayout, three TextView, two MaterialButton and two AppCompatTextView share
     * types, so reordering arguments of the same type would compile and quietly wire the wrong
     * views.
     */
    private PieChartLayoutBinding(
            MaterialCardView rootCard,
            LinearLayout layoutTop,
            LinearLayout layoutBottom,
            ConstraintLayout constraintContainer,
            HorizontalScrollView scrollLeft,
            TextView titleText,
            PieChart pieChart,
            FrameLayout frameContainer,
            ChipGroup chipGroup,
            HorizontalScrollView scrollRight,
            TextView subtitleText,
            LinearLayout legendLayout,
            ToggleButton toggleButton,
            MaterialButton primaryButton,
            MaterialButton secondaryButton,
            ItemIconBinding includedBinding,
            AppCompatTextView labelText,
            TextView valueText,
            MaterialButtonToggleGroup toggleGroup,
            AppCompatTextView footerText
    ) {
        this.rootCard = rootCard;
        this.constraintContainer = constraintContainer;
        this.chipGroup = chipGroup;
        this.pieChart = pieChart;
        this.legendLayout = legendLayout;
        this.layoutTop = layoutTop;
        this.layoutBottom = layoutBottom;
        this.scrollLeft = scrollLeft;
        this.scrollRight = scrollRight;
        this.frameContainer = frameContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.toggleButton = toggleButton;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.includedBinding = includedBinding;
        this.labelText = labelText;
        this.valueText = valueText;
        this.toggleGroup = toggleGroup;
        this.footerText = footerText;
    }

    /**
     * Each child is cast and then checked for null; a null passes the cast, so a missing id still
     * reaches missingId, while a view of another class throws ClassCastException at the cast.
     */
    public static PieChartLayoutBinding bind(View root) {
        // Reused for every lookup, so the exception always carries the id of the view that failed.
        int id;

        // For example, if root lacks pieLayoutTop, the method throws here and the other eighteen
        // lookups never run.
        id = ViewIds.pieLayoutTop;
        LinearLayout layoutTop = (LinearLayout) ViewFinder.find(root, id);
        if (layoutTop == null) {
            throw missingId(root, id);
        }

        id = ViewIds.pieLayoutBottom;
        LinearLayout layoutBottom = (LinearLayout) ViewFinder.find(root, id);
        if (layoutBottom == null) {
            throw missingId(root, id);
        }

        id = ViewIds.pieConstraintContainer;
        ConstraintLayout constraintContainer = (ConstraintLayout) ViewFinder.find(root, id);
        if (constraintContainer == null) {
            throw missingId(root, id);
        }

        // Left and right scroll views have the same type; only their ids tell them apart.
        id = ViewIds.pieScrollLeft;
        HorizontalScrollView scrollLeft = (HorizontalScrollView) ViewFinder.find(root, id);
        if (scrollLeft == null) {
            throw missingId(root, id);
        }

        id = ViewIds.pieTitleText;
        TextView titleText = (TextView) ViewFinder.find(root, id);
        if (titleText == null) {
            throw missingId(root, id);
        }

        id = ViewIds.pieChart;
        PieChart pieChart = (PieChart) ViewFinder.find(root, id);
        if (pieChart == null) {
            throw missingId(root, id);
        }

        id = ViewIds.pieFrameContainer;
        FrameLayout frameContainer = (FrameLayout) ViewFinder.find(root, id);
        if (frameContainer == null) {
            throw missingId(root, id);
        }

        id = ViewIds.pieChipGroup;
        ChipGroup chipGroup = (ChipGroup) ViewFinder.find(root, id);
        if (chipGroup == null) {
            throw missingId(root, id);
        }

        id = ViewIds.pieScrollRight;
        HorizontalScrollView scrollRight = (HorizontalScrollView) ViewFinder.find(root, id);
        if (scrollRight == null) {
            throw missingId(root, id);
        }

        id = ViewIds.pieSubtitleText;
        TextView subtitleText = (TextView) ViewFinder.find(root, id);
        if (subtitleText == null) {
            throw missingId(root, id);
        }

        id = ViewIds.pieLegendLayout;
        LinearLayout legendLayout = (LinearLayout) ViewFinder.find(root, id);
        if (legendLayout == null) {
            throw missingId(root, id);
        }

        // A platform ToggleButton, kept separate from the MaterialButtonToggleGroup looked up
        // later.
        id = ViewIds.pieToggleButton;
        ToggleButton toggleButton = (ToggleButton) ViewFinder.find(root, id);
        if (toggleButton == null) {
            throw missingId(root, id);
        }

        id = ViewIds.piePrimaryButton;
        MaterialButton primaryButton = (MaterialButton) ViewFinder.find(root, id);
        if (primaryButton == null) {
            throw missingId(root, id);
        }

        id = ViewIds.pieSecondaryButton;
        MaterialButton secondaryButton = (MaterialButton) ViewFinder.find(root, id);
        if (secondaryButton == null) {
            throw missingId(root, id);
        }

        // Looked up as a plain View with no cast, since its own children are resolved by
        // ItemIconBinding.bind rather than here.
        id = ViewIds.pieIncluded;
        View includedView = ViewFinder.find(root, id);
        // Checked before the nested bind, so ItemIconBinding.bind never receives null from this
        // method.
        if (includedView == null) {
            throw missingId(root, id);
        }
        // The lookups after this line run only if the nested bind returns normally.
        ItemIconBinding includedBinding = ItemIconBinding.bind(includedView);

        id = ViewIds.pieLabelText;
        AppCompatTextView labelText = (AppCompatTextView) ViewFinder.find(root, id);
        if (labelText == null) {
            throw missingId(root, id);
        }

        id = ViewIds.pieValueText;
        TextView valueText = (TextView) ViewFinder.find(root, id);
        if (valueText == null) {
            throw missingId(root, id);
        }

        // A MaterialButtonToggleGroup, distinct from the single ToggleButton bound earlier.
        id = ViewIds.pieToggleGroup;
        MaterialButtonToggleGroup toggleGroup = (MaterialButtonToggleGroup) ViewFinder.find(root, id);
        if (toggleGroup == null) {
            throw missingId(root, id);
        }

        id = ViewIds.pieFooterText;
        AppCompatTextView footerText = (AppCompatTextView) ViewFinder.find(root, id);
        if (footerText == null) {
            throw missingId(root, id);
        }

        // Root is cast last, so a root that is not a MaterialCardView is reported only after every
        // child lookup and the nested bind have succeeded.
        return new PieChartLayoutBinding(
                (MaterialCardView) root,
                layoutTop,
                layoutBottom,
                constraintContainer,
                scrollLeft,
                titleText,
                pieChart,
                frameContainer,
                chipGroup,
                scrollRight,
                subtitleText,
                legendLayout,
                toggleButton,
                primaryButton,
                secondaryButton,
                includedBinding,
                labelText,
                valueText,
                toggleGroup,
                footerText
        );
    }

    /**
     * Returns rather than throws the exception, so each call site reads as throw missingId(...);
     * getResourceName gives the full package:type/entry name for the message.
     */
    private static NullPointerException missingId(View root, int id) {
        String entryName = root.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(entryName));
    }
}
