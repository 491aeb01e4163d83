/*
 * Holds the two image views and one text view of a row layout with a ConstraintLayout root.
 * inflate creates the layout, optionally attaches it to parent, and passes the root to bind. bind
 * looks up the three IDs in order and either returns a complete binding or throws, naming the
 * first ID it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.expense.ui.LayoutIds;
import app.expense.ui.ViewIds;
import views.ViewFinder;

public final class ImageRowBinding {
  /**
   * This is the root passed to bind, cast to ConstraintLayout. A row layout with another root type
   * fails at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final AppCompatTextView textView;

  private ImageRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView1,
      @NonNull ImageView imageView2, @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.textView = textView;
  }

  @NonNull
  public static ImageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the row's root rather than parent, while parent
    // still provides layout params. Adding to parent happens only below when requested.
    View root = inflater.inflate(LayoutIds.imageRow, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageRowBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id holding that lookup's ID. For example, if rowImage2 is
    // missing, id is rowImage2 and rowText is never checked.
    missingId: {
      id = ViewIds.rowImage1;
      ImageView imageView1 = (ImageView) ViewFinder.findChildView(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = ViewIds.rowImage2;
      ImageView imageView2 = (ImageView) ViewFinder.findChildView(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = ViewIds.rowText;
      AppCompatTextView textView = (AppCompatTextView) ViewFinder.findChildView(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ImageRowBinding((ConstraintLayout) rootView, imageView1, imageView2, textView);
    }
    // getResourceName converts the missing ID into its full resource name. It runs only on this
    // failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
