/*
 * Turns the detail-card layout into a holder of twenty-one typed child views plus its
 * ConstraintLayout root. Callers either inflate the layout through one of the two inflate
 * overloads, which both end in bind, or call bind on an existing tree. bind looks each child up in
 * a fixed order and stops at the first one that is missing, so a binding object only exists when
 * every view was found. After construction the fields never change, and the root is reached only
 * through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.expense.ui.LayoutIds;
import app.expense.ui.ViewIds;
import views.ViewFinder;

public final class DetailCardBinding {
    /**
     * Private and final, exposed only through getRoot, so callers cannot swap the root of a bound
     * card.
     */
    private final ConstraintLayout rootView;
    /**
     * Like every public field below, set once in the constructor and never reassigned; callers use
     * them directly with no getters.
     */
    public final MaterialCardView topCard;
    public final ImageView iconView;
    public final AppCompatTextView titleText;
    public final TextView subtitleText;
    public final RelativeLayout actionLayout;
    public final MaterialCardView bottomCard;
    public final MaterialCardView footerCard;
    public final FrameLayout badgeFrame;
    public final LinearLayout infoLayout;
    public final AppCompatTextView captionText;
    public final AppCompatTextView statusText;
    public final TextView detailText;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final MaterialButton tertiaryButton;
    public final ImageView leftIconView;
    public final ImageView rightIconView;
    public final ImageView avatarView;
    public final TextView countText;
    public final ProgressBar progressBar;
    public final AppCompatTextView actionText;

    /**
     * Parameters follow the lookup order in bind, not the field order above. Several share a type
     * (four ImageView, four AppCompatTextView, three TextView, three MaterialCardView, three
     * MaterialButton), so swapping two of the same type would still compile and silently wire the
     * wrong view to a field.
     */
    private DetailCardBinding(
            ConstraintLayout rootView,
            ImageView iconView,
            AppCompatTextView titleText,
            TextView subtitleText,
            ImageView avatarView,
            LinearLayout infoLayout,
            TextView detailText,
            FrameLayout badgeFrame,
            ImageView leftIconView,
            ImageView rightIconView,
            ProgressBar progressBar,
            MaterialCardView topCard,
            AppCompatTextView captionText,
            AppCompatTextView statusText,
            TextView countText,
            MaterialCardView bottomCard,
            RelativeLayout actionLayout,
            MaterialButton primaryButton,
            AppCompatTextView actionText,
            MaterialButton secondaryButton,
            MaterialButton tertiaryButton,
            MaterialCardView footerCard
    ) {
        this.rootView = rootView;
        this.topCard = topCard;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionLayout = actionLayout;
        this.bottomCard = bottomCard;
        this.footerCard = footerCard;
        this.badgeFrame = badgeFrame;
        this.infoLayout = infoLayout;
        this.captionText = captionText;
        this.statusText = statusText;
        this.detailText = detailText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.leftIconView = leftIconView;
        this.rightIconView = rightIconView;
        this.avatarView = avatarView;
        this.countText = countText;
        this.progressBar = progressBar;
        this.actionText = actionText;
    }

    /**
     * With a null parent the root gets no layout parameters from a parent and is attached nowhere;
     * the caller must add getRoot() to a hierarchy itself.
     */
    public static DetailCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always gets false, so parent only supplies layout parameters; the view is
     * attached here only when attachToParent is true. Passing true with a null parent fails at
     * addView.
     */
    public static DetailCardBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(LayoutIds.detailCard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Runs twenty-one lookups against root, each a cast followed by a null check. A null result
     * passes the cast unharmed, so the null check after it still catches a missing view, while a
     * view of the wrong class throws ClassCastException at the cast instead.
     */
    public static DetailCardBinding bind(View root) {
        // Holds the current lookup's id so that missingId reports the view that actually failed
        // rather than the last one tried.
        int id;

        // For example, if root has no view under detailIconView, the method throws here and none
        // of the twenty remaining lookups run.
        id = ViewIds.detailIconView;
        ImageView iconView = (ImageView) ViewFinder.find(root, id);
        if (iconView == null) {
            throw missingId(root, id);
        }

        id = ViewIds.detailTitleText;
        AppCompatTextView titleText = (AppCompatTextView) ViewFinder.find(root, id);
        if (titleText == null) {
            throw missingId(root, id);
        }

        id = ViewIds.detailSubtitleText;
        TextView subtitleText = (TextView) ViewFinder.find(root, id);
        if (subtitleText == null) {
            throw missingId(root, id);
        }

        // The image views are spread through the order (avatar here, left and right icons further
        // on), so the order in which lookups fail does not follow the field list.
        id = ViewIds.detailAvatarView;
        ImageView avatarView = (ImageView) ViewFinder.find(root, id);
        if (avatarView == null) {
            throw missingId(root, id);
        }

        id = ViewIds.detailInfoLayout;
        LinearLayout infoLayout = (LinearLayout) ViewFinder.find(root, id);
        if (infoLayout == null) {
            throw missingId(root, id);
        }

        id = ViewIds.detailDetailText;
        TextView detailText = (TextView) ViewFinder.find(root, id);
        if (detailText == null) {
            throw missingId(root, id);
        }

        id = ViewIds.detailBadgeFrame;
        FrameLayout badgeFrame = (FrameLayout) ViewFinder.find(root, id);
        if (badgeFrame == null) {
            throw missingId(root, id);
        }

        id = ViewIds.detailLeftIconView;
        ImageView leftIconView = (ImageView) ViewFinder.find(root, id);
        if (leftIconView == null) {
            throw missingId(root, id);
        }

        id = ViewIds.detailRightIconView;
        ImageView rightIconView = (ImageView) ViewFinder.find(root, id);
        if (rightIconView == null) {
            throw missingId(root, id);
        }

        id = ViewIds.detailProgressBar;
        ProgressBar progressBar = (ProgressBar) ViewFinder.find(root, id);
        if (progressBar == null) {
            throw missingId(root, id);
        }

        // The three MaterialCardView children are found like any other view; nothing here checks
        // that they sit in a particular place in the tree.
        id = ViewIds.detailTopCard;
        MaterialCardView topCard = (MaterialCardView) ViewFinder.find(root, id);
        if (topCard == null) {
            throw missingId(root, id);
        }

        id = ViewIds.detailCaptionText;
        AppCompatTextView captionText = (AppCompatTextView) ViewFinder.find(root, id);
        if (captionText == null) {
            throw missingId(root, id);
        }

        id = ViewIds.detailStatusText;
        AppCompatTextView statusText = (AppCompatTextView) ViewFinder.find(root, id);
        if (statusText == null) {
            throw missingId(root, id);
        }

        id = ViewIds.detailCountText;
        TextView countText = (TextView) ViewFinder.find(root, id);
        if (countText == null) {
            throw missingId(root, id);
        }

        id = ViewIds.detailBottomCard;
        MaterialCardView bottomCard = (MaterialCardView) ViewFinder.find(root, id);
        if (bottomCard == null) {
            throw missingId(root, id);
        }

        id = ViewIds.detailActionLayout;
        RelativeLayout actionLayout = (RelativeLayout) ViewFinder.find(root, id);
        if (actionLayout == null) {
            throw missingId(root, id);
        }

        // The primary, secondary and tertiary buttons all have the same type, so only the id
        // decides which field each one fills.
        id = ViewIds.detailPrimaryButton;
        MaterialButton primaryButton = (MaterialButton) ViewFinder.find(root, id);
        if (primaryButton == null) {
            throw missingId(root, id);
        }

        id = ViewIds.detailActionText;
        AppCompatTextView actionText = (AppCompatTextView) ViewFinder.find(root, id);
        if (actionText == null) {
            throw missingId(root, id);
        }

        id = ViewIds.detailSecondaryButton;
        MaterialButton secondaryButton = (MaterialButton) ViewFinder.find(root, id);
        if (secondaryButton == null) {
            throw missingId(root, id);
        }

        id = ViewIds.detailTertiaryButton;
        MaterialButton tertiaryButton = (MaterialButton) ViewFinder.find(root, id);
        if (tertiaryButton == null) {
            throw missingId(root, id);
        }

        id = ViewIds.detailFooterCard;
        MaterialCardView footerCard = (MaterialCardView) ViewFinder.find(root, id);
        if (footerCard == null) {
            throw missingId(root, id);
        }

        // Arguments must keep the constructor's parameter order; root is cast here, after all
        // children were found, so a wrong root type is reported only when every child exists.
        return new DetailCardBinding(
                (ConstraintLayout) root,
                iconView,
                titleText,
                subtitleText,
                avatarView,
                infoLayout,
                detailText,
                badgeFrame,
                leftIconView,
                rightIconView,
                progressBar,
                topCard,
                captionText,
                statusText,
                countText,
                bottomCard,
                actionLayout,
                primaryButton,
                actionText,
                secondaryButton,
                tertiaryButton,
                footerCard
        );
    }

    /**
     * Returns the root that bind received, which, for a binding made by inflate, is the inflated
     * view.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Builds the exception for callers to throw; getResourceName yields the full
     * package:type/entry name, so the message shows which entry the layout is missing.
     */
    private static NullPointerException missingId(View root, int id) {
        String entryName = root.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(entryName));
    }
}
