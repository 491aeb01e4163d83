/*
 * Binds the views of the account filter layout into one object with a typed field per view, so
 * callers reach them without repeated lookups. Either inflate method inflates the layout,
 * optionally adds it to a parent, and hands the root to bind. bind looks up each required view in
 * a fixed order and builds the instance only when every lookup returns non-null. The first missing
 * view stops the search and becomes a NullPointerException naming that view's resource id. The
 * fields are final and are set once in the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.caltetec.padmaja.expense.customviews.AccountSelector;
import com.caltetec.padmaja.expense.customviews.TimePeriodSelectorView;

import views.ViewFinder;
import app.expense.ui.LayoutIds;
import app.expense.ui.ViewIds;

// Auto-generated view binding
public final class AccountFilterBinding {
    /**
     * The inflated layout root, returned by getRoot; bind casts the given root view to
     * ConstraintLayout, so a layout with any other root type fails there with ClassCastException.
     */
    private final ConstraintLayout root;
    public final AccountSelector accountSelector;
    public final AppBarLayout appBar;
    public final ChipGroup chipGroup;
    public final FrameLayout frameLayout;
    public final HorizontalScrollView scrollView2;
    public final HorizontalScrollView scrollView;
    /**
     * Filled from ViewIds.composeView2, not composeView; several field names here do not match the
     * ids they are filled from.
     */
    public final ComposeView composeView;
    public final FloatingActionButton fab2;
    /**
     * Filled from ViewIds.fab3, while fab2 is filled from ViewIds.fab2.
     */
    public final FloatingActionButton fab;
    public final MaterialToolbar toolbar;
    /**
     * Filled from ViewIds.progressBar2.
     */
    public final ProgressBar progressBar;
    public final TimePeriodSelectorView timePeriodSelector;
    /**
     * Filled from the view with id ViewIds.webView; the constructor parameter is named webView.
     */
    public final WebView layoutPreview;
    private AccountFilterBinding(
        ConstraintLayout root, AccountSelector accountSelector,
        AppBarLayout appBar, ChipGroup chipGroup, FrameLayout frameLayout,
        HorizontalScrollView scrollView2, HorizontalScrollView scrollView,
        ComposeView composeView, FloatingActionButton fab2,
        FloatingActionButton fab, MaterialToolbar toolbar,
        ProgressBar progressBar, TimePeriodSelectorView timePeriodSelector,
        WebView webView
    ) {
        this.root = root;
        this.accountSelector = accountSelector;
        this.appBar = appBar;
        this.chipGroup = chipGroup;
        this.frameLayout = frameLayout;
        this.scrollView2 = scrollView2;
        this.scrollView = scrollView;
        this.composeView = composeView;
        this.fab2 = fab2;
        this.fab = fab;
        this.toolbar = toolbar;
        this.progressBar = progressBar;
        this.timePeriodSelector = timePeriodSelector;
        this.layoutPreview = webView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with a null parent and without attaching, so the inflater cannot build layout
     * params for the root and the root element's layout_ attributes in the resource are ignored.
     */
    public static AccountFilterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AccountFilterBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflated root itself comes back rather than
        // the parent, and parent only supplies layout params; attaching is then done by hand,
        // which requires parent to be non-null whenever attachToParent is true.
        View root = inflater.inflate(LayoutIds.accountFilter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on an already inflated tree whose root is a ConstraintLayout holding all thirteen
     * required ids; views are only looked up, never created.
     */
    public static AccountFilterBinding bind(View rootView) {
        // id is reassigned before each lookup, so when the block is left early it holds the id of
        // the view that was not found.
        int id = ViewIds.accountSelector;
        // A break out of this labeled block skips the return and falls through to the throw; the
        // lookup order decides which id is reported, e.g. with both frameLayout and toolbar absent
        // the message names frameLayout, checked second, not toolbar, checked tenth.
        missingId: {
            // A view found under this id but of another class fails the cast with
            // ClassCastException instead of reaching the null check; a null result passes the cast
            // and is caught by the check.
            AccountSelector accountSelector = (AccountSelector) ViewFinder.find(rootView, id);
            if (accountSelector == null) {
                break missingId;
            }

            id = ViewIds.frameLayout;
            FrameLayout frameLayout = (FrameLayout) ViewFinder.find(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = ViewIds.appBar;
            AppBarLayout appBar = (AppBarLayout) ViewFinder.find(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = ViewIds.chipGroup;
            ChipGroup chipGroup = (ChipGroup) ViewFinder.find(rootView, id);
            if (chipGroup == null) {
                break missingId;
            }

            id = ViewIds.scrollView2;
            HorizontalScrollView scrollView2 = (HorizontalScrollView) ViewFinder.find(rootView, id);
            if (scrollView2 == null) {
                break missingId;
            }

            id = ViewIds.fab2;
            FloatingActionButton fab2 = (FloatingActionButton) ViewFinder.find(rootView, id);
            if (fab2 == null) {
                break missingId;
            }

            id = ViewIds.progressBar2;
            ProgressBar progressBar = (ProgressBar) ViewFinder.find(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = ViewIds.webView;
            WebView webView = (WebView) ViewFinder.find(rootView, id);
            if (webView == null) {
                break missingId;
            }

            id = ViewIds.scrollView;
            HorizontalScrollView scrollView = (HorizontalScrollView) ViewFinder.find(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = ViewIds.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewFinder.find(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = ViewIds.timePeriodSelector;
            TimePeriodSelectorView timePeriodSelector = (TimePeriodSelectorView) ViewFinder.find(rootView, id);
            if (timePeriodSelector == null) {
                break missingId;
            }

            id = ViewIds.composeView2;
            ComposeView composeView = (ComposeView) ViewFinder.find(rootView, id);
            if (composeView == null) {
                break missingId;
            }

            id = ViewIds.fab3;
            FloatingActionButton fab = (FloatingActionButton) ViewFinder.find(rootView, id);
            if (fab == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups returned non-null; the arguments follow the
            // constructor's parameter order, not the lookup order.
            return new AccountFilterBinding((ConstraintLayout) rootView, accountSelector, appBar,
                    chipGroup, frameLayout, scrollView2, scrollView, composeView, fab2, fab, toolbar,
                    progressBar, timePeriodSelector, webView);
        }
        // Turns the numeric id of the failed lookup into its resource name, of the form
        // package:id/entry, so e.g. a missing toolbar yields a message ending in id/toolbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
