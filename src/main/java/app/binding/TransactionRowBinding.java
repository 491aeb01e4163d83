/*
 * Binds a single transaction row whose root is a LinearLayout, exposing an icon, a check box, four
 * images, seven text views and four relative layouts. Only bind is provided, so the row must
 * already be inflated before its root is passed in. bind looks up seventeen children in a fixed
 * order, stops at the first missing one and throws with its resource name. When all of them exist
 * it casts the root and builds the instance.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.expense.ui.ViewIds;
import views.ViewFinder;

public final class TransactionRowBinding {
    /**
     * Private root, typed by the LinearLayout cast in bind.
     */
    private final LinearLayout rootView;

    public final AppCompatImageView icon;

    /**
     * Plain CheckBox type, looked up with the same ViewIds.checkBox constant that
     * AccountListBinding reads as a MaterialCheckBox; the field type here only requires a
     * CheckBox.
     */
    public final CheckBox checkBox;

    public final ImageView firstImage;

    public final ImageView secondImage;

    public final ImageView thirdImage;

    public final ImageView fourthImage;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView amountText;

    public final AppCompatTextView dateText;

    public final RelativeLayout leftLayout;

    public final RelativeLayout centerLayout;

    public final RelativeLayout rightLayout;

    public final RelativeLayout endLayout;

    public final AppCompatTextView labelText;

    public final AppCompatTextView valueText;

    public final AppCompatTextView noteText;

    /**
     * Called only by bind after all seventeen lookups succeed, so no field is null.
     */
    private TransactionRowBinding(LinearLayout rootView, AppCompatImageView icon, CheckBox checkBox,
            ImageView firstImage, ImageView secondImage, ImageView thirdImage, ImageView fourthImage,
            AppCompatTextView titleText, AppCompatTextView subtitleText,
            AppCompatTextView amountText, AppCompatTextView dateText, RelativeLayout leftLayout,
            RelativeLayout centerLayout, RelativeLayout rightLayout, RelativeLayout endLayout,
            AppCompatTextView labelText, AppCompatTextView valueText,
            AppCompatTextView noteText) {
        this.rootView = rootView;
        this.icon = icon;
        this.checkBox = checkBox;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.leftLayout = leftLayout;
        this.centerLayout = centerLayout;
        this.rightLayout = rightLayout;
        this.endLayout = endLayout;
        this.labelText = labelText;
        this.valueText = valueText;
        this.noteText = noteText;
    }

    /**
     * Returns the root that was given to bind.
     */
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Must be called with a LinearLayout root holding every id. Otherwise it throws
     * NullPointerException for a missing child, or ClassCastException for a wrong root type, the
     * latter only after all children are found.
     */
    public static TransactionRowBinding bind(View rootView) {
        // Updated before each lookup so the error path below can name the failed id.
        int id;
        missingId: {
            // The first check to fail decides the message: with both icon and noteText absent, the
            // break happens at icon and only that id is reported.
            id = ViewIds.icon;
            AppCompatImageView icon = ViewFinder.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = ViewIds.checkBox;
            CheckBox checkBox = ViewFinder.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = ViewIds.firstImage;
            ImageView firstImage = ViewFinder.findChildViewById(rootView, id);
            if (firstImage == null) {
                break missingId;
            }

            id = ViewIds.secondImage;
            ImageView secondImage = ViewFinder.findChildViewById(rootView, id);
            if (secondImage == null) {
                break missingId;
            }

            id = ViewIds.thirdImage;
            ImageView thirdImage = ViewFinder.findChildViewById(rootView, id);
            if (thirdImage == null) {
                break missingId;
            }

            id = ViewIds.fourthImage;
            ImageView fourthImage = ViewFinder.findChildViewById(rootView, id);
            if (fourthImage == null) {
                break missingId;
            }

            id = ViewIds.titleText;
            AppCompatTextView titleText = ViewFinder.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ViewIds.subtitleText;
            AppCompatTextView subtitleText = ViewFinder.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = ViewIds.amountText;
            AppCompatTextView amountText = ViewFinder.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            id = ViewIds.dateText;
            AppCompatTextView dateText = ViewFinder.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = ViewIds.leftLayout;
            RelativeLayout leftLayout = ViewFinder.findChildViewById(rootView, id);
            if (leftLayout == null) {
                break missingId;
            }

            id = ViewIds.centerLayout;
            RelativeLayout centerLayout = ViewFinder.findChildViewById(rootView, id);
            if (centerLayout == null) {
                break missingId;
            }

            id = ViewIds.rightLayout;
            RelativeLayout rightLayout = ViewFinder.findChildViewById(rootView, id);
            if (rightLayout == null) {
                break missingId;
            }

            id = ViewIds.endLayout;
            RelativeLayout endLayout = ViewFinder.findChildViewById(rootView, id);
            if (endLayout == null) {
                break missingId;
            }

            id = ViewIds.labelText;
            AppCompatTextView labelText = ViewFinder.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = ViewIds.valueText;
            AppCompatTextView valueText = ViewFinder.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = ViewIds.noteText;
            AppCompatTextView noteText = ViewFinder.findChildViewById(rootView, id);
            if (noteText == null) {
                break missingId;
            }

            // Positions must follow the constructor. The four ImageViews and the four
            // RelativeLayouts share types, so an ordering mistake would still compile.
            return new TransactionRowBinding((LinearLayout) rootView, icon, checkBox, firstImage,
                    secondImage, thirdImage, fourthImage, titleText, subtitleText, amountText,
                    dateText, leftLayout, centerLayout, rightLayout, endLayout, labelText,
                    valueText, noteText);
        }
        // Resolves the numeric id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        // Failure is signalled as NullPointerException, so catching code must expect that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
