/*
 * Collects the twenty text views, the image, button, edit text and three dividers of a form layout
 * with a ConstraintLayout root into one object with non-null public fields. The three-argument
 * inflate inflates the layout, optionally attaches it, and hands its root to bind. bind checks the
 * twenty-six child IDs in a fixed order and leaves the labelled block on the first null lookup, so
 * the code after it can name that ID in a NullPointerException. The binding is built only when
 * every lookup succeeds. The root itself is exposed as containerLayout without any ID lookup.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.expense.ui.LayoutIds;
import app.expense.ui.ViewIds;
import views.ViewFinder;

public final class ContentFormBinding {
  /**
   * This is the view given to bind, after a cast to ConstraintLayout. The same object is also
   * stored in containerLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textView1;

  @NonNull
  public final AppCompatTextView textView2;

  @NonNull
  public final AppCompatTextView textView3;

  @NonNull
  public final AppCompatTextView textView4;

  @NonNull
  public final AppCompatTextView textView5;

  @NonNull
  public final AppCompatTextView textView6;

  @NonNull
  public final AppCompatTextView textView7;

  @NonNull
  public final AppCompatTextView textView8;

  @NonNull
  public final AppCompatTextView textView9;

  @NonNull
  public final AppCompatTextView textView10;

  @NonNull
  public final AppCompatTextView textView11;

  @NonNull
  public final AppCompatTextView textView12;

  @NonNull
  public final AppCompatTextView textView13;

  @NonNull
  public final AppCompatTextView textView14;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView textView15;

  @NonNull
  public final AppCompatTextView textView16;

  @NonNull
  public final AppCompatTextView textView17;

  @NonNull
  public final AppCompatTextView textView18;

  @NonNull
  public final AppCompatTextView textView19;

  @NonNull
  public final Button button;

  /**
   * Kept as a plain View, so any view type at this ID is accepted without a cast. The second and
   * third dividers work the same way.
   */
  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View thirdDivider;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final AppCompatTextView textView20;

  /**
   * This is not looked up by ID. bind fills it with the root itself, so it is the same reference
   * as rootView and is present whenever the binding exists.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  /**
   * There are twenty-eight positional parameters, most of type AppCompatTextView. The argument
   * order in bind must match this list exactly, because a swap between two text views would
   * compile and bind the wrong widget.
   */
  private ContentFormBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView textView1,
      @NonNull AppCompatTextView textView2, @NonNull AppCompatTextView textView3,
      @NonNull AppCompatTextView textView4, @NonNull AppCompatTextView textView5,
      @NonNull AppCompatTextView textView6, @NonNull AppCompatTextView textView7,
      @NonNull AppCompatTextView textView8, @NonNull AppCompatTextView textView9,
      @NonNull AppCompatTextView textView10, @NonNull AppCompatTextView textView11,
      @NonNull AppCompatTextView textView12, @NonNull AppCompatTextView textView13,
      @NonNull AppCompatTextView textView14, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatTextView textView15, @NonNull AppCompatTextView textView16,
      @NonNull AppCompatTextView textView17, @NonNull AppCompatTextView textView18,
      @NonNull AppCompatTextView textView19, @NonNull Button button, @NonNull View firstDivider,
      @NonNull View secondDivider, @NonNull View thirdDivider, @NonNull AppCompatEditText editText,
      @NonNull AppCompatTextView textView20, @NonNull ConstraintLayout containerLayout) {
    this.rootView = rootView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.imageView = imageView;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.button = button;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.editText = editText;
    this.textView20 = textView20;
    this.containerLayout = containerLayout;
  }

  @NonNull
  public static ContentFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, which bind expects, while parent
    // still supplies layout params. Attachment is left to the explicit addView below.
    View root = inflater.inflate(LayoutIds.contentForm, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree contains the twenty-six IDs and whose root is a
   * ConstraintLayout. That root can come from inflate or from a layout inflated elsewhere.
   */
  @NonNull
  public static ContentFormBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves the first missing ID in it. For
    // example, if formText7 is absent, the first six lookups succeed, id becomes formText7, the
    // check breaks out, and the message names that ID even when later IDs are also missing.
    missingId: {
      id = ViewIds.formText1;
      // The cast precedes the null check, so a view of an unrelated type at this ID throws
      // ClassCastException rather than the missing-view exception. The same holds for every cast
      // lookup below.
      AppCompatTextView textView1 = (AppCompatTextView) ViewFinder.findChildView(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = ViewIds.formText2;
      AppCompatTextView textView2 = (AppCompatTextView) ViewFinder.findChildView(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = ViewIds.formText3;
      AppCompatTextView textView3 = (AppCompatTextView) ViewFinder.findChildView(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = ViewIds.formText4;
      AppCompatTextView textView4 = (AppCompatTextView) ViewFinder.findChildView(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = ViewIds.formText5;
      AppCompatTextView textView5 = (AppCompatTextView) ViewFinder.findChildView(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = ViewIds.formText6;
      AppCompatTextView textView6 = (AppCompatTextView) ViewFinder.findChildView(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = ViewIds.formText7;
      AppCompatTextView textView7 = (AppCompatTextView) ViewFinder.findChildView(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = ViewIds.formText8;
      AppCompatTextView textView8 = (AppCompatTextView) ViewFinder.findChildView(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = ViewIds.formText9;
      AppCompatTextView textView9 = (AppCompatTextView) ViewFinder.findChildView(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = ViewIds.formText10;
      AppCompatTextView textView10 = (AppCompatTextView) ViewFinder.findChildView(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = ViewIds.formText11;
      AppCompatTextView textView11 = (AppCompatTextView) ViewFinder.findChildView(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = ViewIds.formText12;
      AppCompatTextView textView12 = (AppCompatTextView) ViewFinder.findChildView(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = ViewIds.formText13;
      AppCompatTextView textView13 = (AppCompatTextView) ViewFinder.findChildView(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = ViewIds.formText14;
      AppCompatTextView textView14 = (AppCompatTextView) ViewFinder.findChildView(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      // The image lookup sits between formText14 and formText15. The order in which missing IDs
      // are reported follows this statement sequence, not the numbering of the text fields.
      id = ViewIds.formImage;
      AppCompatImageView imageView = (AppCompatImageView) ViewFinder.findChildView(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ViewIds.formText15;
      AppCompatTextView textView15 = (AppCompatTextView) ViewFinder.findChildView(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = ViewIds.formText16;
      AppCompatTextView textView16 = (AppCompatTextView) ViewFinder.findChildView(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = ViewIds.formText17;
      AppCompatTextView textView17 = (AppCompatTextView) ViewFinder.findChildView(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = ViewIds.formText18;
      AppCompatTextView textView18 = (AppCompatTextView) ViewFinder.findChildView(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = ViewIds.formText19;
      AppCompatTextView textView19 = (AppCompatTextView) ViewFinder.findChildView(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = ViewIds.formButton;
      // Any Button subclass at this ID passes the cast. Any other view type fails with
      // ClassCastException.
      Button button = (Button) ViewFinder.findChildView(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ViewIds.firstDivider;
      // findChildView's result is assigned straight to View here, so there is no cast and only
      // absence can fail this lookup.
      View firstDivider = ViewFinder.findChildView(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = ViewIds.secondDivider;
      View secondDivider = ViewFinder.findChildView(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = ViewIds.thirdDivider;
      View thirdDivider = ViewFinder.findChildView(rootView, id);
      if (thirdDivider == null) {
        break missingId;
      }

      // The edit text is checked after all three dividers. If both it and a divider are missing,
      // the divider's ID is the one reported.
      id = ViewIds.formEditText;
      AppCompatEditText editText = (AppCompatEditText) ViewFinder.findChildView(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = ViewIds.formText20;
      AppCompatTextView textView20 = (AppCompatTextView) ViewFinder.findChildView(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      // The root is cast here without an ID check. Because this line runs only after all
      // twenty-six lookups succeed, a root that is not a ConstraintLayout fails here with
      // ClassCastException, not earlier.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      return new ContentFormBinding((ConstraintLayout) rootView, textView1, textView2, textView3,
          textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11,
          textView12, textView13, textView14, imageView, textView15, textView16, textView17,
          textView18, textView19, button, firstDivider, secondDivider, thirdDivider, editText,
          textView20, containerLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message, and it runs only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
