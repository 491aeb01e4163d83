/*
 * Binds the children of a card whose root is a MaterialCardView: four text views and a linear
 * layout. Only bind is offered, so the card must already be inflated and its root passed in. bind
 * looks up the five IDs in order and either returns a fully populated binding or throws, naming
 * the first ID it did not find.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

import app.expense.ui.ViewIds;
import views.ViewFinder;

public final class CardSummaryBinding {
  /**
   * This must be a MaterialCardView, because bind casts the passed view to that type while
   * constructing the binding.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  private CardSummaryBinding(@NonNull MaterialCardView rootView, @NonNull TextView textView1,
      @NonNull LinearLayout linearLayout, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.textView1 = textView1;
    this.linearLayout = linearLayout;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  @NonNull
  public static CardSummaryBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out of this block with id still holding that lookup's ID. The
    // code after the block turns that ID into the exception message.
    missingId: {
      id = ViewIds.cardText1;
      // Each cast happens before its null check, so a view of the wrong type at this ID fails with
      // ClassCastException, not the missing-view exception.
      TextView textView1 = (TextView) ViewFinder.findChildView(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = ViewIds.cardLinearLayout;
      LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildView(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = ViewIds.cardText2;
      TextView textView2 = (TextView) ViewFinder.findChildView(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = ViewIds.cardText3;
      TextView textView3 = (TextView) ViewFinder.findChildView(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = ViewIds.cardText4;
      TextView textView4 = (TextView) ViewFinder.findChildView(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // This is reached only when all five lookups succeed. If the root is not a MaterialCardView,
      // the cast fails here, after every child was found.
      return new CardSummaryBinding((MaterialCardView) rootView, textView1, linearLayout, textView2,
          textView3, textView4);
    }
    // getResourceName converts the numeric ID into its full resource name. It is evaluated only on
    // the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
