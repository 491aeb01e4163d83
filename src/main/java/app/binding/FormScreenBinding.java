/*
 * Binds the form screen layout (LayoutIds.formScreen) to nine typed views under a RelativeLayout
 * root. inflate creates the layout, and bind looks each view up in field order, failing on the
 * first absent one. The root is returned by getRootView rather than getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import views.ViewFinder;
import app.expense.ui.LayoutIds;
import app.expense.ui.ViewIds;

// Auto-generated view binding
public final class FormScreenBinding {
    /**
     * Several field names differ from the IDs they come from. emailInput is the view with
     * ViewIds.account_identification, phoneInput the one with bankDetails, textAccountBalance the
     * one with opening_balance, agreeCheckBox the one with primaryAccountCheckBox and photoImage
     * the one with image.
     */
    private final RelativeLayout root;
    public final MaterialToolbar toolbar;
    public final ImageView iconImage;
    public final ImageView photoImage;
    public final EditText emailInput;
    public final EditText phoneInput;
    public final EditText textAccountBalance;
    public final CheckBox agreeCheckBox;
    public final FrameLayout contentFrame;
    public final FloatingActionButton saveFab;

    private FormScreenBinding(
        RelativeLayout root, MaterialToolbar toolbar, ImageView iconImage, ImageView photoImage,
        EditText emailInput, EditText phoneInput, EditText textAccountBalance,
        CheckBox agreeCheckBox, FrameLayout contentFrame, FloatingActionButton saveFab
    ) {
        this.root = root;
        this.toolbar = toolbar;
        this.iconImage = iconImage;
        this.photoImage = photoImage;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.textAccountBalance = textAccountBalance;
        this.agreeCheckBox = agreeCheckBox;
        this.contentFrame = contentFrame;
        this.saveFab = saveFab;
    }

    /**
     * Callers must use this name, since this binding has no getRoot.
     */
    public RelativeLayout getRootView() {
        return root;
    }

    public static FormScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FormScreenBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached, then added by hand if asked, so bind always gets the
        // layout's own root. A null parent with attachToParent true fails at addView.
        View root = inflater.inflate(LayoutIds.formScreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FormScreenBinding bind(View rootView) {
        // id changes before each lookup. Whichever view first comes back null leaves its ID in id
        // when the block is left by break, and no later view is looked up.
        int id = ViewIds.toolbar;
        missingId: {
            MaterialToolbar toolbar = (MaterialToolbar) ViewFinder.find(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = ViewIds.icon;
            ImageView iconImage = (ImageView) ViewFinder.find(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = ViewIds.image;
            ImageView photoImage = (ImageView) ViewFinder.find(rootView, id);
            if (photoImage == null) {
                break missingId;
            }

            id = ViewIds.account_identification;
            // The cast comes before the null check, so a view of another type under this ID throws
            // ClassCastException rather than the missing-view exception.
            EditText emailInput = (EditText) ViewFinder.find(rootView, id);
            if (emailInput == null) {
                break missingId;
            }

            id = ViewIds.bankDetails;
            EditText phoneInput = (EditText) ViewFinder.find(rootView, id);
            if (phoneInput == null) {
                break missingId;
            }

            id = ViewIds.opening_balance;
            EditText textAccountBalance = (EditText) ViewFinder.find(rootView, id);
            if (textAccountBalance == null) {
                break missingId;
            }

            id = ViewIds.primaryAccountCheckBox;
            CheckBox agreeCheckBox = (CheckBox) ViewFinder.find(rootView, id);
            if (agreeCheckBox == null) {
                break missingId;
            }

            id = ViewIds.frameLayout;
            FrameLayout contentFrame = (FrameLayout) ViewFinder.find(rootView, id);
            if (contentFrame == null) {
                break missingId;
            }

            id = ViewIds.fab;
            FloatingActionButton saveFab = (FloatingActionButton) ViewFinder.find(rootView, id);
            if (saveFab == null) {
                break missingId;
            }

            // Reached only when all nine views were found. The root must be a RelativeLayout for
            // this cast to succeed.
            return new FormScreenBinding((RelativeLayout) rootView, toolbar, iconImage, photoImage,
                    emailInput, phoneInput, textAccountBalance, agreeCheckBox, contentFrame,
                    saveFab);
        }
        // getResourceName gives the ID's full package:type/name form, so the message shows which
        // layout entry is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
