/*
 * Wraps a list panel layout rooted in a RelativeLayout and exposes its icon, title, list and
 * footer as typed fields. inflate builds the tree from LayoutIds.listPanel. bind then looks up the
 * four children by ID in order and stops with an exception naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.expense.ui.ViewIds;
import app.expense.ui.LayoutIds;
import views.ViewFinder;

public final class ListPanelBinding {
    private final RelativeLayout rootView;

    public final RecyclerView entries;

    public final ImageView icon;

    public final TextView footerText;

    /**
     * Typed as AppCompatTextView, so the cast in bind requires the layout to supply that class
     * rather than a plain TextView.
     */
    public final AppCompatTextView titleText;

    private ListPanelBinding(RelativeLayout rootView, ImageView icon, AppCompatTextView titleText,
            RecyclerView entries, TextView footerText) {
        this.rootView = rootView;
        this.icon = icon;
        this.titleText = titleText;
        this.entries = entries;
        this.footerText = footerText;
    }

    public static ListPanelBinding bind(View rootView) {
        int id;
        missingId: {
            // The first missing view ends the lookups. If the icon is absent, the title, list and
            // footer are never looked up.
            id = ViewIds.icon;
            ImageView icon = (ImageView) ViewFinder.findChildView(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = ViewIds.panelTitle;
            AppCompatTextView titleText = (AppCompatTextView) ViewFinder.findChildView(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ViewIds.panelEntries;
            RecyclerView entries = (RecyclerView) ViewFinder.findChildView(rootView, id);
            if (entries == null) {
                break missingId;
            }

            id = ViewIds.footerText;
            TextView footerText = (TextView) ViewFinder.findChildView(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            // Reached only after all four lookups found a view. A root that is not a
            // RelativeLayout throws ClassCastException here.
            return new ListPanelBinding((RelativeLayout) rootView, icon, titleText, entries, footerText);
        }

        // Missing resource
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)
        ));
    }

    public static ListPanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the RelativeLayout root that bind casts.
        // Attaching happens afterwards, and only when requested.
        final View rootView = inflater.inflate(LayoutIds.listPanel, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }
}
