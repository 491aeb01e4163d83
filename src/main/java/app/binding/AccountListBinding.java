/*
 * Holds typed references to the twenty child views of an account list screen whose root is a
 * ConstraintLayout, so callers can reach them without repeated id lookups. The static bind method
 * is the only way to build an instance. It looks up each required view by its id under the given
 * root, in a fixed order, and stops at the first one that comes back null. When every lookup
 * succeeds it casts the root and passes all references to the private constructor; otherwise it
 * throws with the resource name of the missing id. There is no inflate method, so callers must
 * inflate the layout themselves and hand its root to bind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.caltetec.padmaja.expense.multipleAccounts.views.AccountListView;

import app.expense.ui.ViewIds;
import views.ViewFinder;

public final class AccountListBinding {
    /**
     * Kept private and exposed only through getRoot; typed as ConstraintLayout because bind casts
     * the root to that type before construction.
     */
    private final ConstraintLayout rootView;

    /**
     * Every public field is final and set once at construction, so each reference stays tied to
     * the view found during bind; binding another root needs a new instance.
     */
    public final Group group;

    public final AccountListView accountList;

    public final MaterialButton primaryButton;

    public final MaterialButton secondaryButton;

    public final MaterialCheckBox checkBox;

    public final ImageView icon1;

    public final ImageView icon2;

    public final ImageView icon3;

    public final ImageView icon4;

    public final AppCompatTextView nameText;

    public final AppCompatTextView balanceText;

    public final AppCompatTextView typeText;

    public final RelativeLayout layout1;

    public final RelativeLayout layout2;

    public final RelativeLayout layout3;

    public final RelativeLayout layout4;

    public final AppCompatTextView detailText;

    public final AppCompatTextView infoText;

    public final AppCompatTextView statusText;

    public final TextView footerText;

    /**
     * Only bind calls this, and only after every lookup has returned non-null, so no field of a
     * constructed binding is null.
     */
    private AccountListBinding(ConstraintLayout rootView, Group group,
            AccountListView accountList, MaterialButton primaryButton,
            MaterialButton secondaryButton, MaterialCheckBox checkBox, ImageView icon1,
            ImageView icon2, ImageView icon3, ImageView icon4, AppCompatTextView nameText,
            AppCompatTextView balanceText, AppCompatTextView typeText, RelativeLayout layout1,
            RelativeLayout layout2, RelativeLayout layout3, RelativeLayout layout4,
            AppCompatTextView detailText, AppCompatTextView infoText,
            AppCompatTextView statusText, TextView footerText) {
        this.rootView = rootView;
        this.group = group;
        this.accountList = accountList;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.checkBox = checkBox;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.nameText = nameText;
        this.balanceText = balanceText;
        this.typeText = typeText;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.layout4 = layout4;
        this.detailText = detailText;
        this.infoText = infoText;
        this.statusText = statusText;
        this.footerText = footerText;
    }

    /**
     * Returns the same root object that was passed to bind.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Precondition: rootView must be a ConstraintLayout containing all twenty ids. A missing id
     * throws NullPointerException, and a root of another type throws ClassCastException at the
     * final cast, which is reached only after all lookups pass.
     */
    public static AccountListBinding bind(View rootView) {
        // Holds the id of the lookup in progress, so after a break it still names the view that
        // was not found.
        int id;
        // Labelled block used as a forward jump: each break missingId skips the remaining lookups
        // and the return, landing at the error path below the block.
        missingId: {
            id = ViewIds.group;
            // The order of lookups decides which id is reported. For example, with group present
            // but accountList absent, the break happens while id is ViewIds.accountList, and that
            // is the name in the message.
            Group group = ViewFinder.findChildViewById(rootView, id);
            if (group == null) {
                break missingId;
            }

            id = ViewIds.accountList;
            AccountListView accountList = ViewFinder.findChildViewById(rootView, id);
            if (accountList == null) {
                break missingId;
            }

            id = ViewIds.primaryButton;
            MaterialButton primaryButton = ViewFinder.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = ViewIds.secondaryButton;
            MaterialButton secondaryButton = ViewFinder.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = ViewIds.checkBox;
            MaterialCheckBox checkBox = ViewFinder.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = ViewIds.icon1;
            ImageView icon1 = ViewFinder.findChildViewById(rootView, id);
            if (icon1 == null) {
                break missingId;
            }

            id = ViewIds.icon2;
            ImageView icon2 = ViewFinder.findChildViewById(rootView, id);
            if (icon2 == null) {
                break missingId;
            }

            id = ViewIds.icon3;
            ImageView icon3 = ViewFinder.findChildViewById(rootView, id);
            if (icon3 == null) {
                break missingId;
            }

            id = ViewIds.icon4;
            ImageView icon4 = ViewFinder.findChildViewById(rootView, id);
            if (icon4 == null) {
                break missingId;
            }

            id = ViewIds.nameText;
            AppCompatTextView nameText = ViewFinder.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = ViewIds.balanceText;
            AppCompatTextView balanceText = ViewFinder.findChildViewById(rootView, id);
            if (balanceText == null) {
                break missingId;
            }

            id = ViewIds.typeText;
            AppCompatTextView typeText = ViewFinder.findChildViewById(rootView, id);
            if (typeText == null) {
                break missingId;
            }

            id = ViewIds.layout1;
            RelativeLayout layout1 = ViewFinder.findChildViewById(rootView, id);
            if (layout1 == null) {
                break missingId;
            }

            id = ViewIds.layout2;
            RelativeLayout layout2 = ViewFinder.findChildViewById(rootView, id);
            if (layout2 == null) {
                break missingId;
            }

            id = ViewIds.layout3;
            RelativeLayout layout3 = ViewFinder.findChildViewById(rootView, id);
            if (layout3 == null) {
                break missingId;
            }

            id = ViewIds.layout4;
            RelativeLayout layout4 = ViewFinder.findChildViewById(rootView, id);
            if (layout4 == null) {
                break missingId;
            }

            id = ViewIds.detailText;
            AppCompatTextView detailText = ViewFinder.findChildViewById(rootView, id);
            if (detailText == null) {
                break missingId;
            }

            id = ViewIds.infoText;
            AppCompatTextView infoText = ViewFinder.findChildViewById(rootView, id);
            if (infoText == null) {
                break missingId;
            }

            id = ViewIds.statusText;
            AppCompatTextView statusText = ViewFinder.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = ViewIds.footerText;
            TextView footerText = ViewFinder.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            // The root cast happens here, after all lookups, so a wrong root type is only detected
            // once every child has been found.
            return new AccountListBinding((ConstraintLayout) rootView, group, accountList,
                    primaryButton, secondaryButton, checkBox, icon1, icon2, icon3, icon4, nameText,
                    balanceText, typeText, layout1, layout2, layout3, layout4, detailText,
                    infoText, statusText, footerText);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException rather than a dedicated type, so
        // callers handling failures from bind must catch that.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
