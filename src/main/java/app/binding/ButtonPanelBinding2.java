/*
 * Gives typed, non-null handles to the ten views of a panel layout of buttons, cards and text
 * views under a RelativeLayout root. Either inflate overload inflates the layout and passes its
 * root to bind. bind resolves the ten IDs one after another and constructs the binding only once
 * all are found, so any instance that exists has every field set. A lookup that returns null ends
 * the walk, and bind throws with the resource name of that ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.expense.ui.LayoutIds;
import app.expense.ui.ViewIds;
import views.ViewFinder;

public final class ButtonPanelBinding2 {
  /**
   * This is the view passed to bind, stored by reference after a cast, and it is what getRoot
   * returns. Adding that root to a hierarchy shows all ten bound children.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialCardView cardView1;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final AppCompatTextView textView1;

  @NonNull
  public final AppCompatTextView textView2;

  @NonNull
  public final AppCompatTextView textView3;

  @NonNull
  public final MaterialButton button3;

  @NonNull
  public final MaterialCardView cardView2;

  @NonNull
  public final AppCompatTextView textView4;

  @NonNull
  public final AppCompatTextView textView5;

  private ButtonPanelBinding2(@NonNull RelativeLayout rootView, @NonNull MaterialButton button1,
      @NonNull MaterialCardView cardView1, @NonNull MaterialButton button2,
      @NonNull AppCompatTextView textView1, @NonNull AppCompatTextView textView2,
      @NonNull AppCompatTextView textView3, @NonNull MaterialButton button3,
      @NonNull MaterialCardView cardView2, @NonNull AppCompatTextView textView4,
      @NonNull AppCompatTextView textView5) {
    this.rootView = rootView;
    this.button1 = button1;
    this.cardView1 = cardView1;
    this.button2 = button2;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.button3 = button3;
    this.cardView2 = cardView2;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonPanelBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonPanelBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's root instead of the parent, while the
    // parent still provides layout params. Attaching happens only through the explicit addView
    // below.
    View root = inflater.inflate(LayoutIds.buttonPanel, parent, false);
    // attachToParent true with a null parent makes this addView call throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonPanelBinding2 bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written below. For example, if both panelText2 and panelCard2 are
    // absent, only panelText2 is reported, because its check comes first and the break skips the
    // rest.
    missingId: {
      id = ViewIds.panelButton1;
      // The cast runs before the null check. A view of an unrelated type at this ID throws
      // ClassCastException instead of the missing-ID exception.
      MaterialButton button1 = (MaterialButton) ViewFinder.findChildView(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = ViewIds.panelCard1;
      MaterialCardView cardView1 = (MaterialCardView) ViewFinder.findChildView(rootView, id);
      if (cardView1 == null) {
        break missingId;
      }

      id = ViewIds.panelButton2;
      MaterialButton button2 = (MaterialButton) ViewFinder.findChildView(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = ViewIds.panelText1;
      AppCompatTextView textView1 = (AppCompatTextView) ViewFinder.findChildView(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = ViewIds.panelText2;
      AppCompatTextView textView2 = (AppCompatTextView) ViewFinder.findChildView(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = ViewIds.panelText3;
      AppCompatTextView textView3 = (AppCompatTextView) ViewFinder.findChildView(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = ViewIds.panelButton3;
      MaterialButton button3 = (MaterialButton) ViewFinder.findChildView(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = ViewIds.panelCard2;
      MaterialCardView cardView2 = (MaterialCardView) ViewFinder.findChildView(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = ViewIds.panelText4;
      AppCompatTextView textView4 = (AppCompatTextView) ViewFinder.findChildView(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = ViewIds.panelText5;
      AppCompatTextView textView5 = (AppCompatTextView) ViewFinder.findChildView(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // The constructor parameters are positional, and several share a type. Swapping two text
      // views or buttons here would still compile but would bind the wrong widget to a field.
      return new ButtonPanelBinding2((RelativeLayout) rootView, button1, cardView1, button2,
          textView1, textView2, textView3, button3, cardView2, textView4, textView5);
    }
    // Reached only by a break, with id left at the missing view's ID. getResourceName turns that
    // number into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
