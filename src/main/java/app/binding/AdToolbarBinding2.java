/*
 * Binds the four required views of an ad toolbar layout, whose root is a RelativeLayout, into
 * final fields. inflate inflates the layout, attaches it by hand if asked, and passes the root to
 * bind. bind looks up adView, appBar, frameLayout and toolbar in that order, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import views.ViewFinder;
import app.expense.ui.LayoutIds;
import app.expense.ui.ViewIds;

// Auto-generated view binding
public final class AdToolbarBinding2 {
    private final RelativeLayout root;
    public final AdView adView;
    public final AppBarLayout appBar;
    public final FrameLayout frameLayout;
    public final MaterialToolbar toolbar;
    private AdToolbarBinding2(
        RelativeLayout root, AdView adView, AppBarLayout appBar,
        FrameLayout frameLayout, MaterialToolbar toolbar
    ) {
        this.root = root;
        this.adView = adView;
        this.appBar = appBar;
        this.frameLayout = frameLayout;
        this.toolbar = toolbar;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    public static AdToolbarBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AdToolbarBinding2 inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root and not the parent;
        // parent must be non-null when attachToParent is true because addView is called on it.
        View root = inflater.inflate(LayoutIds.adToolbar2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdToolbarBinding2 bind(View rootView) {
        int id = ViewIds.adView;
        missingId: {
            AdView adView = (AdView) ViewFinder.find(rootView, id);
            if (adView == null) {
                break missingId;
            }

            id = ViewIds.appBar;
            AppBarLayout appBar = (AppBarLayout) ViewFinder.find(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            // The frameLayout field is filled from ViewIds.frameLayout2, unlike
            // AccountFilterBinding and WebViewBinding, which use ViewIds.frameLayout.
            id = ViewIds.frameLayout2;
            FrameLayout frameLayout = (FrameLayout) ViewFinder.find(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = ViewIds.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewFinder.find(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast requires the root to be a RelativeLayout; any other root type throws
            // ClassCastException, and only after all four lookups have succeeded.
            return new AdToolbarBinding2((RelativeLayout) rootView, adView, appBar, frameLayout,
                    toolbar);
        }
        // id still holds the id whose lookup returned null, so the message names that view, e.g.
        // appBar when only the app bar is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
