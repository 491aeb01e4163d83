/*
 * Binds a keypad layout whose root is a ConstraintLayout and which holds sixteen buttons plus two
 * text views, displayText and historyText. inflate builds the tree from LayoutIds.keypad and
 * delegates to bind. bind checks each id in order from button1 to button16, then displayText and
 * historyText, and throws on the first one that is absent. Only a fully populated layout yields an
 * instance, and every field is a final reference fixed at that point. The binding only holds
 * references; attaching listeners or setting text is left to callers.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import app.expense.ui.LayoutIds;
import app.expense.ui.ViewIds;
import views.ViewFinder;

public final class KeypadBinding {
    /**
     * Private root, typed by the cast in bind and returned by getRoot.
     */
    private final ConstraintLayout rootView;

    /**
     * Buttons are numbered by their position in the lookup and constructor order; the fields say
     * nothing about what each key does, so callers must match them to the ids ViewIds.button1
     * through ViewIds.button16.
     */
    public final MaterialButton button1;

    public final MaterialButton button2;

    public final MaterialButton button3;

    public final MaterialButton button4;

    public final MaterialButton button5;

    public final MaterialButton button6;

    public final MaterialButton button7;

    public final MaterialButton button8;

    public final MaterialButton button9;

    public final MaterialButton button10;

    public final MaterialButton button11;

    public final MaterialButton button12;

    public final MaterialButton button13;

    public final MaterialButton button14;

    public final MaterialButton button15;

    public final MaterialButton button16;

    public final TextView displayText;

    public final TextView historyText;

    /**
     * Called only from bind, with all eighteen child references non-null.
     */
    private KeypadBinding(ConstraintLayout rootView, MaterialButton button1,
            MaterialButton button2, MaterialButton button3, MaterialButton button4,
            MaterialButton button5, MaterialButton button6, MaterialButton button7,
            MaterialButton button8, MaterialButton button9, MaterialButton button10,
            MaterialButton button11, MaterialButton button12, MaterialButton button13,
            MaterialButton button14, MaterialButton button15, MaterialButton button16,
            TextView displayText, TextView historyText) {
        this.rootView = rootView;
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.button4 = button4;
        this.button5 = button5;
        this.button6 = button6;
        this.button7 = button7;
        this.button8 = button8;
        this.button9 = button9;
        this.button10 = button10;
        this.button11 = button11;
        this.button12 = button12;
        this.button13 = button13;
        this.button14 = button14;
        this.button15 = button15;
        this.button16 = button16;
        this.displayText = displayText;
        this.historyText = historyText;
    }

    /**
     * Returns the same object that bind received.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * attachToParent true needs a non-null parent, since addView is called on it directly; with
     * false the parent may be null and the caller attaches the returned root later.
     */
    public static KeypadBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches by itself here; passing parent still lets it build layout
        // params for the root.
        View root = inflater.inflate(LayoutIds.keypad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first missing id, or ClassCastException if every
     * child exists but the root is not a ConstraintLayout.
     */
    public static KeypadBinding bind(View rootView) {
        int id;
        missingId: {
            // Each step sets id before its lookup so the error path can report it. Reordering
            // steps changes which id is reported when several are missing: with button3 and
            // displayText both absent, only button3 is named.
            id = ViewIds.button1;
            MaterialButton button1 = ViewFinder.findChildViewById(rootView, id);
            if (button1 == null) {
                break missingId;
            }

            id = ViewIds.button2;
            MaterialButton button2 = ViewFinder.findChildViewById(rootView, id);
            if (button2 == null) {
                break missingId;
            }

            id = ViewIds.button3;
            MaterialButton button3 = ViewFinder.findChildViewById(rootView, id);
            if (button3 == null) {
                break missingId;
            }

            id = ViewIds.button4;
            MaterialButton button4 = ViewFinder.findChildViewById(rootView, id);
            if (button4 == null) {
                break missingId;
            }

            id = ViewIds.button5;
            MaterialButton button5 = ViewFinder.findChildViewById(rootView, id);
            if (button5 == null) {
                break missingId;
            }

            id = ViewIds.button6;
            MaterialButton button6 = ViewFinder.findChildViewById(rootView, id);
            if (button6 == null) {
                break missingId;
            }

            id = ViewIds.button7;
            MaterialButton button7 = ViewFinder.findChildViewById(rootView, id);
            if (button7 == null) {
                break missingId;
            }

            id = ViewIds.button8;
            MaterialButton button8 = ViewFinder.findChildViewById(rootView, id);
            if (button8 == null) {
                break missingId;
            }

            id = ViewIds.button9;
            MaterialButton button9 = ViewFinder.findChildViewById(rootView, id);
            if (button9 == null) {
                break missingId;
            }

            id = ViewIds.button10;
            MaterialButton button10 = ViewFinder.findChildViewById(rootView, id);
            if (button10 == null) {
                break missingId;
            }

            id = ViewIds.button11;
            MaterialButton button11 = ViewFinder.findChildViewById(rootView, id);
            if (button11 == null) {
                break missingId;
            }

            id = ViewIds.button12;
            MaterialButton button12 = ViewFinder.findChildViewById(rootView, id);
            if (button12 == null) {
                break missingId;
            }

            id = ViewIds.button13;
            MaterialButton button13 = ViewFinder.findChildViewById(rootView, id);
            if (button13 == null) {
                break missingId;
            }

            id = ViewIds.button14;
            MaterialButton button14 = ViewFinder.findChildViewById(rootView, id);
            if (button14 == null) {
                break missingId;
            }

            id = ViewIds.button15;
            MaterialButton button15 = ViewFinder.findChildViewById(rootView, id);
            if (button15 == null) {
                break missingId;
            }

            id = ViewIds.button16;
            MaterialButton button16 = ViewFinder.findChildViewById(rootView, id);
            if (button16 == null) {
                break missingId;
            }

            id = ViewIds.displayText;
            TextView displayText = ViewFinder.findChildViewById(rootView, id);
            if (displayText == null) {
                break missingId;
            }

            id = ViewIds.historyText;
            TextView historyText = ViewFinder.findChildViewById(rootView, id);
            if (historyText == null) {
                break missingId;
            }

            // Argument order must match the constructor exactly. All sixteen buttons share the
            // MaterialButton type, so swapping two would still compile and attach the wrong view
            // to a field.
            return new KeypadBinding((ConstraintLayout) rootView, button1, button2, button3,
                    button4, button5, button6, button7, button8, button9, button10, button11,
                    button12, button13, button14, button15, button16, displayText, historyText);
        }
        // Reached only via break missingId, with id still holding the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
