/*
 * Holds typed references to the views of one inflated layout, so callers reach them through fields
 * instead of repeated lookups. inflate builds the view tree from the layout resource, optionally
 * adds it to a parent, and then hands it to bind. bind looks up each required child by id in a
 * fixed order and either builds the binding or throws. The included bar gets its own binding
 * object, so its children are reached through includedBar.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import app.expense.ui.LayoutIds;
import app.expense.ui.ViewIds;
import views.ViewFinder;

public final class AdToolbarBinding {
  /**
   * The inflated root, returned by getRoot; bind casts it to RelativeLayout, so a layout with
   * another root type fails there with ClassCastException.
   */
  private final RelativeLayout rootView;

  public final AdView adView;

  public final AppBarLayout appBar;

  /**
   * Built from the view found under included_bar, not from the root.
   */
  public final IncludedToolbarBinding includedBar;

  public final MaterialToolbar toolbar;

  public final ScrollView scroll;

  private AdToolbarBinding(RelativeLayout rootView, AdView adView,
      AppBarLayout appBar, IncludedToolbarBinding includedBar,
      MaterialToolbar toolbar, ScrollView scroll) {
    this.rootView = rootView;
    this.adView = adView;
    this.appBar = appBar;
    this.includedBar = includedBar;
    this.toolbar = toolbar;
    this.scroll = scroll;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AdToolbarBinding inflate(LayoutInflater inflater) {
    // Builds a detached tree: there is no parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static AdToolbarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand below means parent only supplies layout
    // params; parent must be non-null when attachToParent is true, or addView fails.
    View root = inflater.inflate(LayoutIds.activity_pdf_merger_saver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdToolbarBinding bind(View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that failed; with
      // ad_view found and app_bar absent, the message names app_bar.
      id = ViewIds.ad_view;
      AdView adView = ViewFinder.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = ViewIds.app_bar;
      AppBarLayout appBar = ViewFinder.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ViewIds.included_bar;
      View includedBar = ViewFinder.findChildViewById(rootView, id);
      if (includedBar == null) {
        break missingId;
      }
      // Reached only once includedBar is non-null, so the nested bind never gets null from here.
      IncludedToolbarBinding binding_includedBar = IncludedToolbarBinding.bind(includedBar);

      id = ViewIds.toolbar;
      MaterialToolbar toolbar = ViewFinder.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.scroll;
      ScrollView scroll = ViewFinder.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      return new AdToolbarBinding((RelativeLayout) rootView, adView, appBar, binding_includedBar,
          toolbar, scroll);
    }
    // Reached only through a break, because the block returns on success.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
