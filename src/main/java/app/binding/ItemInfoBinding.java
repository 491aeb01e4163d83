/*
 * Binds the views of one info item layout whose root is a ConstraintLayout. inflate creates the
 * tree, optionally adds it to a parent, and passes it to bind. bind finds three text views and two
 * image views by id, in order, and throws on the first missing one. The content field is the root
 * itself, not a child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.expense.ui.LayoutIds;
import app.expense.ui.ViewIds;
import views.ViewFinder;

public final class ItemInfoBinding {
  /**
   * Kept from bind; the content field refers to the same object.
   */
  private final ConstraintLayout rootView;

  public final TextView label1;

  public final TextView label2;

  public final ConstraintLayout content;

  public final TextView label3;

  public final ImageView icon1;

  public final ImageView icon2;

  private ItemInfoBinding(ConstraintLayout rootView, TextView label1,
      TextView label2, ConstraintLayout content, TextView label3,
      ImageView icon1, ImageView icon2) {
    this.rootView = rootView;
    this.label1 = label1;
    this.label2 = label2;
    this.content = content;
    this.label3 = label3;
    this.icon1 = icon1;
    this.icon2 = icon2;
  }

  /**
   * Takes a parent so that layout params come from it; when attachToParent is true, parent must be
   * non-null, and the view is added after inflation rather than by the inflater.
   */
  public static ItemInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All five lookups must succeed before the binding exists; the result is never partly filled.
   */
  public static ItemInfoBinding bind(View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    missingId: {
      id = ViewIds.label1;
      TextView label1 = ViewFinder.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = ViewIds.label2;
      TextView label2 = ViewFinder.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      // The root doubles as content; a root of another type fails this cast with
      // ClassCastException, but only after label1 and label2 are found, so a missing label1 is
      // reported first.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = ViewIds.label3;
      TextView label3 = ViewFinder.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = ViewIds.icon1;
      ImageView icon1 = ViewFinder.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      // id is reassigned before each lookup, so a break here leaves icon2 as the id to report.
      id = ViewIds.icon2;
      ImageView icon2 = ViewFinder.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      return new ItemInfoBinding((ConstraintLayout) rootView, label1, label2, content, label3,
          icon1, icon2);
    }
    // Reached only through a break; the NullPointerException message ends with the full resource
    // name of the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
