/*
 * Binds the five required views of a layout holding a WebView, toolbar and floating button, with a
 * ConstraintLayout root, into final fields. inflate inflates the layout, attaches it by hand if
 * asked, and passes the root to bind. bind looks up frameLayout, appBar, fab, webView and toolbar
 * in that order, and throws a NullPointerException naming the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import views.ViewFinder;
import app.expense.ui.LayoutIds;
import app.expense.ui.ViewIds;

// Auto-generated view binding
public final class WebViewBinding {
    private final ConstraintLayout root;
    public final AppBarLayout appBar;
    /**
     * Filled from ViewIds.fab2.
     */
    public final FloatingActionButton fab;
    public final FrameLayout frameLayout;
    public final MaterialToolbar toolbar;
    /**
     * Filled from ViewIds.webView.
     */
    public final WebView layoutPreview;
    private WebViewBinding(
        ConstraintLayout root, AppBarLayout appBar,
        FloatingActionButton fab, FrameLayout frameLayout,
        MaterialToolbar toolbar, WebView webView
    ) {
        this.root = root;
        this.appBar = appBar;
        this.fab = fab;
        this.frameLayout = frameLayout;
        this.toolbar = toolbar;
        this.layoutPreview = webView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the root element's layout_ attributes are ignored, and nothing
     * is attached.
     */
    public static WebViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WebViewBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflated root is returned rather than the parent; parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(LayoutIds.webView, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WebViewBinding bind(View rootView) {
        int id = ViewIds.frameLayout;
        // Each failed null check breaks out of this block with id set to the missing view, e.g. a
        // layout lacking only the toolbar is reported as toolbar after the four earlier lookups
        // succeed.
        missingId: {
            FrameLayout frameLayout = (FrameLayout) ViewFinder.find(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = ViewIds.appBar;
            AppBarLayout appBar = (AppBarLayout) ViewFinder.find(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = ViewIds.fab2;
            FloatingActionButton fab = (FloatingActionButton) ViewFinder.find(rootView, id);
            if (fab == null) {
                break missingId;
            }

            id = ViewIds.webView;
            WebView webView = (WebView) ViewFinder.find(rootView, id);
            if (webView == null) {
                break missingId;
            }

            id = ViewIds.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewFinder.find(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The ConstraintLayout cast runs only after all five lookups succeed; a root of
            // another type throws ClassCastException here.
            return new WebViewBinding((ConstraintLayout) rootView, appBar, fab, frameLayout, toolbar,
                    webView);
        }
        // Converts the failed numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
