/*
 * Gives typed access to the views of the toolbar screen layout. inflate creates the tree from that
 * resource, optionally adds it to a parent and passes it to bind. bind finds the frame, app bar,
 * included bar and toolbar by id in that order and throws on the first one absent. layoutInner is
 * not looked up; it is the root itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import app.expense.ui.LayoutIds;
import app.expense.ui.ViewIds;
import views.ViewFinder;

public final class IncludeToolbarBinding {
  /**
   * The inflated root, returned by getRoot; layoutInner refers to the same object.
   */
  private final RelativeLayout rootView;

  public final FrameLayout frame;

  public final AppBarLayout appBar;

  public final RelativeLayout layoutInner;

  /**
   * Wraps the view found under ViewIds.included_bar.
   */
  public final IncludedHeaderBinding includedBar;

  public final MaterialToolbar toolbar;

  private IncludeToolbarBinding(RelativeLayout rootView, FrameLayout frame,
      AppBarLayout appBar, RelativeLayout layoutInner,
      IncludedHeaderBinding includedBar, MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.frame = frame;
    this.appBar = appBar;
    this.layoutInner = layoutInner;
    this.includedBar = includedBar;
    this.toolbar = toolbar;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static IncludeToolbarBinding inflate(LayoutInflater inflater) {
    // Overload for a detached tree: it passes no parent and does no attaching.
    return inflate(inflater, null, false);
  }

  public static IncludeToolbarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; the view is added by hand below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.screen_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IncludeToolbarBinding bind(View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    missingId: {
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

      // This is a cast of the root itself, so it has no id to report and cannot leave the block.
      RelativeLayout layoutInner = (RelativeLayout) rootView;

      // With frame and app_bar found but included_bar absent, id holds included_bar at the break
      // and the message names it.
      id = ViewIds.included_bar;
      View includedBar = ViewFinder.findChildViewById(rootView, id);
      if (includedBar == null) {
        break missingId;
      }
      IncludedHeaderBinding binding_includedBar = IncludedHeaderBinding.bind(includedBar);

      id = ViewIds.toolbar;
      MaterialToolbar toolbar = ViewFinder.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new IncludeToolbarBinding((RelativeLayout) rootView, frame, appBar, layoutInner,
          binding_includedBar, toolbar);
    }
    // Reached only after a break; the thrown message carries the full resource name of the first
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
