/*
 * Collects the views of one detail screen layout into a single object with a final field for each
 * view. These cover the app bar and toolbar, a floating action button, a grid, an image, text
 * labels, three edit fields and three nested relative layouts. inflate builds the tree from the
 * layout resource, optionally attaches it to a parent and calls bind. bind performs nineteen id
 * lookups in a fixed order, each ending the block on null, and creates the binding only when all
 * of them succeed; otherwise it throws and names the first absent view. Fields are set once and
 * never reassigned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.expense.ui.LayoutIds;
import app.expense.ui.ViewIds;
import views.ViewFinder;

public final class ToolbarGridBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts it to RelativeLayout.
   */
  private final RelativeLayout rootView;

  public final FrameLayout frame;

  public final AppBarLayout appBar;

  public final FloatingActionButton fab;

  public final MaterialButton button;

  public final CheckBox checkBox;

  public final GridView grid;

  public final ImageView image;

  public final AppCompatTextView title;

  public final AppCompatTextView subtitle;

  public final AppCompatTextView label;

  public final AppCompatTextView caption;

  public final MaterialToolbar toolbar;

  /**
   * This and the next two layouts are looked up by id like the other children, not taken from the
   * root.
   */
  public final RelativeLayout layoutTop;

  public final RelativeLayout layoutMiddle;

  public final RelativeLayout layoutBottom;

  public final ScrollView scroll;

  /**
   * The three edit fields come, in order, from input_1, input_2 and input_3.
   */
  public final AppCompatEditText input1;

  public final AppCompatEditText input2;

  public final AppCompatEditText input3;

  /**
   * Twenty positional arguments, which bind passes in this same order; because many share a type,
   * swapping two on either side still compiles but puts views in the wrong fields.
   */
  private ToolbarGridBinding(RelativeLayout rootView, FrameLayout frame,
      AppBarLayout appBar, FloatingActionButton fab,
      MaterialButton button, CheckBox checkBox, GridView grid,
      ImageView image, AppCompatTextView title,
      AppCompatTextView subtitle, AppCompatTextView label,
      AppCompatTextView caption, MaterialToolbar toolbar,
      RelativeLayout layoutTop, RelativeLayout layoutMiddle,
      RelativeLayout layoutBottom, ScrollView scroll,
      AppCompatEditText input1, AppCompatEditText input2,
      AppCompatEditText input3) {
    this.rootView = rootView;
    this.frame = frame;
    this.appBar = appBar;
    this.fab = fab;
    this.button = button;
    this.checkBox = checkBox;
    this.grid = grid;
    this.image = image;
    this.title = title;
    this.subtitle = subtitle;
    this.label = label;
    this.caption = caption;
    this.toolbar = toolbar;
    this.layoutTop = layoutTop;
    this.layoutMiddle = layoutMiddle;
    this.layoutBottom = layoutBottom;
    this.scroll = scroll;
    this.input1 = input1;
    this.input2 = input2;
    this.input3 = input3;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ToolbarGridBinding inflate(LayoutInflater inflater) {
    // Detached inflate: with a null parent, no layout params come from a parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  public static ToolbarGridBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view to parent only if asked; parent must be
    // non-null in that case.
    View root = inflater.inflate(LayoutIds.activity_show_expense, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ToolbarGridBinding bind(View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    missingId: {
      // Each step assigns id, looks it up, and breaks on null; with frame through grid present and
      // image absent, id equals ViewIds.image at the break and the message names it.
      id = ViewIds.frame;
      FrameLayout frame = ViewFinder.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = ViewIds.app_bar;
      AppBarLayout appBar = ViewFinder.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ViewIds.fab;
      FloatingActionButton fab = ViewFinder.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = ViewIds.button;
      MaterialButton button = ViewFinder.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ViewIds.check_box;
      CheckBox checkBox = ViewFinder.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = ViewIds.grid;
      GridView grid = ViewFinder.findChildViewById(rootView, id);
      if (grid == null) {
        break missingId;
      }

      id = ViewIds.image;
      ImageView image = ViewFinder.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ViewIds.title;
      AppCompatTextView title = ViewFinder.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.subtitle;
      AppCompatTextView subtitle = ViewFinder.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = ViewIds.label;
      AppCompatTextView label = ViewFinder.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = ViewIds.caption;
      AppCompatTextView caption = ViewFinder.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      MaterialToolbar toolbar = ViewFinder.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // These three containers are required like every other view; a layout lacking layout_middle
      // fails here even if the inputs below exist.
      id = ViewIds.layout_top;
      RelativeLayout layoutTop = ViewFinder.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = ViewIds.layout_middle;
      RelativeLayout layoutMiddle = ViewFinder.findChildViewById(rootView, id);
      if (layoutMiddle == null) {
        break missingId;
      }

      id = ViewIds.layout_bottom;
      RelativeLayout layoutBottom = ViewFinder.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = ViewIds.scroll;
      ScrollView scroll = ViewFinder.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      // The edit fields are checked last, so they are reported only when every earlier view is
      // present.
      id = ViewIds.input_1;
      AppCompatEditText input1 = ViewFinder.findChildViewById(rootView, id);
      if (input1 == null) {
        break missingId;
      }

      id = ViewIds.input_2;
      AppCompatEditText input2 = ViewFinder.findChildViewById(rootView, id);
      if (input2 == null) {
        break missingId;
      }

      id = ViewIds.input_3;
      AppCompatEditText input3 = ViewFinder.findChildViewById(rootView, id);
      if (input3 == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups have succeeded; the root cast fails with
      // ClassCastException if the layout root is not a RelativeLayout.
      return new ToolbarGridBinding((RelativeLayout) rootView, frame, appBar, fab, button, checkBox,
          grid, image, title, subtitle, label, caption, toolbar, layoutTop, layoutMiddle,
          layoutBottom, scroll, input1, input2, input3);
    }
    // Runs only after a break; Resources.getResourceName returns the full name, and an id without
    // a resource would throw Resources.NotFoundException rather than the exception below.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException for any missing view, with the resource name from the
    // line above appended to the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
