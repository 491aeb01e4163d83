/*
 * Wraps one inflated form layout in an object with a final field for each required view, so screen
 * code reads and sets its inputs, labels, buttons and containers without doing its own lookups.
 * inflate creates the tree from the form layout, optionally adds it to a parent and passes it to
 * bind. bind looks up fourteen children by id in a fixed order, wraps the two included subtrees in
 * their own bindings, and throws on the first one it cannot find. The object holds nothing beyond
 * these references, which the constructor sets once.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;

import app.expense.ui.LayoutIds;
import app.expense.ui.ViewIds;
import views.ViewFinder;

public final class FormScreenBinding2 {
  /**
   * Returned by getRoot; the same object is also stored in layoutInner.
   */
  private final RelativeLayout rootView;

  /**
   * Binding of the included header subtree; that subtree's children are reached through this
   * object, not through lookups on the root.
   */
  public final IncludedFormHeaderBinding includedHeader;

  /**
   * Set from the view found under ViewIds.form_title.
   */
  public final TextView editButton;

  /**
   * Set from the view found under ViewIds.form_input_1.
   */
  public final AppCompatEditText amount;

  public final MaterialButton submitButton;

  public final LinearLayout container;

  public final ImageView icon;

  /**
   * Binding built from the view found under ViewIds.included_footer.
   */
  public final IncludedFooterBinding chooseCategory;

  public final AppCompatTextView label;

  /**
   * Set from the view found under ViewIds.form_input_2.
   */
  public final AppCompatEditText description;

  public final AppCompatTextView label2;

  /**
   * Set from the view found under ViewIds.hint.
   */
  public final TextView accountLabel;

  /**
   * Set from the view found under ViewIds.dropdown.
   */
  public final AppCompatAutoCompleteTextView name;

  /**
   * Not looked up: it is the root view itself, cast to RelativeLayout.
   */
  public final RelativeLayout layoutInner;

  public final MaterialButton button2;

  public final ScrollView scroll;

  /**
   * Arguments are positional, and bind passes them in this same order; because several share a
   * type, reordering them on either side still compiles but puts views in the wrong fields.
   */
  private FormScreenBinding2(RelativeLayout rootView,
      IncludedFormHeaderBinding includedHeader, TextView title,
      AppCompatEditText input1, MaterialButton submitButton,
      LinearLayout container, ImageView icon,
      IncludedFooterBinding includedFooter, AppCompatTextView label,
      AppCompatEditText input2, AppCompatTextView label2, TextView hint,
      AppCompatAutoCompleteTextView dropdown, RelativeLayout layoutInner,
      MaterialButton button2, ScrollView scroll) {
    this.rootView = rootView;
    this.includedHeader = includedHeader;
    this.editButton = title;
    this.amount = input1;
    this.submitButton = submitButton;
    this.container = container;
    this.icon = icon;
    this.chooseCategory = includedFooter;
    this.label = label;
    this.description = input2;
    this.label2 = label2;
    this.accountLabel = hint;
    this.name = dropdown;
    this.layoutInner = layoutInner;
    this.button2 = button2;
    this.scroll = scroll;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the form layout without attaching it and adds it to parent only when asked; parent
   * must then be non-null.
   */
  public static FormScreenBinding2 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.screen_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FormScreenBinding2 bind(View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, so a layout missing both form_title
      // and hint reports only form_title.
      id = ViewIds.included_header;
      View includedHeader = ViewFinder.findChildViewById(rootView, id);
      if (includedHeader == null) {
        break missingId;
      }
      // Built only after the header view is found, so it never receives null from this method.
      IncludedFormHeaderBinding binding_includedHeader = IncludedFormHeaderBinding.bind(includedHeader);

      id = ViewIds.form_title;
      TextView title = ViewFinder.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.form_input_1;
      AppCompatEditText input1 = ViewFinder.findChildViewById(rootView, id);
      if (input1 == null) {
        break missingId;
      }

      id = ViewIds.submit_button;
      MaterialButton submitButton = ViewFinder.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = ViewIds.container;
      LinearLayout container = ViewFinder.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ViewIds.icon;
      ImageView icon = ViewFinder.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ViewIds.included_footer;
      View includedFooter = ViewFinder.findChildViewById(rootView, id);
      if (includedFooter == null) {
        break missingId;
      }
      IncludedFooterBinding binding_includedFooter = IncludedFooterBinding.bind(includedFooter);

      id = ViewIds.form_label;
      AppCompatTextView label = ViewFinder.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = ViewIds.form_input_2;
      AppCompatEditText input2 = ViewFinder.findChildViewById(rootView, id);
      if (input2 == null) {
        break missingId;
      }

      id = ViewIds.form_label_2;
      AppCompatTextView label2 = ViewFinder.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = ViewIds.hint;
      TextView hint = ViewFinder.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = ViewIds.dropdown;
      AppCompatAutoCompleteTextView dropdown = ViewFinder.findChildViewById(rootView, id);
      if (dropdown == null) {
        break missingId;
      }

      // Takes the root itself, so no id is assigned and no null check is needed; a root that is
      // not a RelativeLayout fails this cast with ClassCastException.
      RelativeLayout layoutInner = (RelativeLayout) rootView;

      id = ViewIds.button2;
      MaterialButton button2 = ViewFinder.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = ViewIds.scroll;
      ScrollView scroll = ViewFinder.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      return new FormScreenBinding2((RelativeLayout) rootView, binding_includedHeader, title,
          input1, submitButton, container, icon, binding_includedFooter, label, input2, label2, hint,
          dropdown, layoutInner, button2, scroll);
    }
    // getResourceName turns the id into its full package:type/name string for the message; an id
    // with no resource would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
