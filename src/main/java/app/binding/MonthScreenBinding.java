/*
 * Binds the twenty-three child views of a month screen layout with a RelativeLayout root, covering
 * its app bar, toolbars, month layout, scroll view, buttons, images, text views and an input
 * layout. Both inflate overloads inflate the layout and pass its root to bind. bind looks up each
 * child ID in a fixed sequence, using a labelled block so that the first null result skips
 * construction and reaches a NullPointerException naming that ID. A binding is created only when
 * all twenty-three lookups succeed, so none of its fields is null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.caltetec.padmaja.expense.customviews.monthview.MonthLayout;

import app.expense.ui.LayoutIds;
import app.expense.ui.ViewIds;
import views.ViewFinder;

public final class MonthScreenBinding {
  /**
   * This is the view handed to bind, cast to RelativeLayout, and it is what getRoot returns. It is
   * a different object from the relativeLayout field, which is a child found by ID.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  /**
   * This is a nested RelativeLayout found by monthRelativeLayout, not the root. Use getRoot to get
   * the outer layout.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Cast to MonthLayout, so the view at monthLayout must be that type or a subclass, or bind fails
   * with ClassCastException before the null check.
   */
  @NonNull
  public final MonthLayout monthLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final MaterialButton button3;

  @NonNull
  public final TextView textView8;

  /**
   * All twenty-four parameters are positional, and several share a type, such as TextView and
   * MaterialButton. The argument order in bind must follow this list, or fields will silently hold
   * the wrong views.
   */
  private MonthScreenBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout frameLayout,
      @NonNull AppBarLayout appBar, @NonNull LinearLayout linearLayout,
      @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull RelativeLayout relativeLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull MonthLayout monthLayout, @NonNull MaterialToolbar toolbar,
      @NonNull ImageView imageView1, @NonNull TextView textView3, @NonNull ImageView imageView2,
      @NonNull MaterialButton button1, @NonNull ScrollView scrollView,
      @NonNull MaterialButton button2, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextInputLayout inputLayout, @NonNull TextView textView6,
      @NonNull TextView textView7, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull MaterialButton button3, @NonNull TextView textView8) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.appBar = appBar;
    this.linearLayout = linearLayout;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.relativeLayout = relativeLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.monthLayout = monthLayout;
    this.toolbar = toolbar;
    this.imageView1 = imageView1;
    this.textView3 = textView3;
    this.imageView2 = imageView2;
    this.button1 = button1;
    this.scrollView = scrollView;
    this.button2 = button2;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.inputLayout = inputLayout;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.collapsingToolbar = collapsingToolbar;
    this.button3 = button3;
    this.textView8 = textView8;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonthScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false gives back the layout's root, which bind needs, instead of
    // parent. The parent still supplies layout params.
    View root = inflater.inflate(LayoutIds.monthScreen, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthScreenBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so after a break it names the first missing view in the order
    // written below. A later missing ID is not reported until the earlier one is present.
    missingId: {
      id = ViewIds.frameLayout;
      // Each cast runs before its null check. A view of an unrelated type at any of these IDs
      // therefore throws ClassCastException rather than the missing-view exception.
      FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildView(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // This uses the same appBar ID constant that the ad screen binding looks up. The toolbar
      // lookup further down likewise shares its ID constant.
      id = ViewIds.appBar;
      AppBarLayout appBar = (AppBarLayout) ViewFinder.findChildView(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ViewIds.monthLinearLayout;
      LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildView(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = ViewIds.monthText1;
      TextView textView1 = (TextView) ViewFinder.findChildView(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = ViewIds.monthText2;
      TextView textView2 = (TextView) ViewFinder.findChildView(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = ViewIds.monthRelativeLayout;
      RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildView(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = ViewIds.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewFinder.findChildView(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = ViewIds.monthLayout;
      MonthLayout monthLayout = (MonthLayout) ViewFinder.findChildView(rootView, id);
      if (monthLayout == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewFinder.findChildView(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.monthImage1;
      ImageView imageView1 = (ImageView) ViewFinder.findChildView(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = ViewIds.monthText3;
      TextView textView3 = (TextView) ViewFinder.findChildView(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = ViewIds.monthImage2;
      ImageView imageView2 = (ImageView) ViewFinder.findChildView(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = ViewIds.monthButton1;
      MaterialButton button1 = (MaterialButton) ViewFinder.findChildView(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = ViewIds.scrollView;
      ScrollView scrollView = (ScrollView) ViewFinder.findChildView(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIds.monthButton2;
      MaterialButton button2 = (MaterialButton) ViewFinder.findChildView(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = ViewIds.monthText4;
      TextView textView4 = (TextView) ViewFinder.findChildView(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = ViewIds.monthText5;
      TextView textView5 = (TextView) ViewFinder.findChildView(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = ViewIds.inputLayout;
      TextInputLayout inputLayout = (TextInputLayout) ViewFinder.findChildView(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = ViewIds.monthText6;
      TextView textView6 = (TextView) ViewFinder.findChildView(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = ViewIds.monthText7;
      TextView textView7 = (TextView) ViewFinder.findChildView(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = ViewIds.collapsingToolbar;
      // The collapsing toolbar is checked late in the sequence. If it and monthText6 were both
      // missing, only monthText6 would be reported.
      CollapsingToolbarLayout collapsingToolbar =
          (CollapsingToolbarLayout) ViewFinder.findChildView(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = ViewIds.monthButton3;
      MaterialButton button3 = (MaterialButton) ViewFinder.findChildView(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = ViewIds.monthText8;
      TextView textView8 = (TextView) ViewFinder.findChildView(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      // This is reached only after all twenty-three children were found. If the root is not a
      // RelativeLayout, the failure comes here as a ClassCastException.
      return new MonthScreenBinding((RelativeLayout) rootView, frameLayout, appBar, linearLayout,
          textView1, textView2, relativeLayout, coordinatorLayout, monthLayout, toolbar, imageView1,
          textView3, imageView2, button1, scrollView, button2, textView4, textView5, inputLayout,
          textView6, textView7, collapsingToolbar, button3, textView8);
    }
    // getResourceName converts the ID left in id into its full resource name. This runs only when
    // a break skipped the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
