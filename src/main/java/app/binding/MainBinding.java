/*
 * Binds the main layout's views into one object: 33 views are looked up by id, two of them wrapped
 * in nested SummaryRowBinding objects, plus the root itself. inflate inflates the layout, attaches
 * it to a parent by hand when asked, and passes the root to bind. bind looks up each view in a
 * fixed order and stops at the first null with a NullPointerException naming that id. Otherwise it
 * passes everything to the private constructor, which stores it in final fields. Many field names
 * differ from the ids they are filled from, so an id in an error message may not match the field
 * callers use.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import views.ViewFinder;
import app.expense.ui.LayoutIds;
import app.expense.ui.ViewIds;

// Auto-generated view binding
public final class MainBinding {
    /**
     * The inflated root; bind casts rootView to ConstraintLayout, and the same object is also
     * stored in mainActivityRootRelative.
     */
    private final ConstraintLayout root;
    public final AppCompatTextView appCompatTextView;
    /**
     * Filled from ViewIds.appCompatEditText.
     */
    public final AppCompatEditText editDescription;
    /**
     * Filled from ViewIds.autoCompleteTextView.
     */
    public final AutoCompleteTextView editName;
    public final Barrier barrier;
    public final Button button;
    public final Button button2;
    public final ComposeView composeView;
    /**
     * Same object as root: bind passes the cast root view for both constructor arguments, so this
     * field is not looked up by id.
     */
    public final ConstraintLayout mainActivityRootRelative;
    /**
     * Filled from ViewIds.constraintLayout2.
     */
    public final ConstraintLayout textB;
    public final ConstraintLayout constraintLayout3;
    public final CoordinatorLayout coordinatorLayout;
    public final FloatingActionButton fab;
    public final FrameLayout frameLayout;
    /**
     * Filled from ViewIds.editText.
     */
    public final EditText editAmount;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final ImageView imageView4;
    /**
     * Filled from ViewIds.imageView, not from an id named avatar.
     */
    public final ImageView avatar;
    public final LinearLayout linearLayout2;
    public final LinearLayout linearLayout3;
    public final LinearLayout linearLayout;
    public final TextView textView2;
    public final TextView textView;
    public final ProgressBar progressBar;
    public final RelativeLayout relativeLayout;
    /**
     * Nested binding built by SummaryRowBinding.bind over the view with id ViewIds.navBar2.
     */
    public final SummaryRowBinding toAccount;
    /**
     * Nested binding over the view with id ViewIds.navBar; the constructor takes navBar2 before
     * navBar, so swapping those two arguments swaps the two accounts.
     */
    public final SummaryRowBinding fromAccount;
    public final TabLayout tabLayout;
    public final MaterialButtonToggleGroup toggleGroup;
    public final MaterialButton materialButton2;
    public final MaterialButton materialButton3;
    public final MaterialButton materialButton;
    public final MaterialToolbar myToolbar;
    public final ViewPager viewPager;
    /**
     * Takes its arguments by position, in an order unlike the lookup order in bind; with four
     * ConstraintLayout, four ImageView, three LinearLayout and three MaterialButton parameters, a
     * misordered call still compiles, so check names against positions when editing.
     */
    private MainBinding(
        ConstraintLayout root, AppCompatTextView appCompatTextView,
        AppCompatEditText appCompatEditText, AutoCompleteTextView autoCompleteTextView,
        Barrier barrier, Button button, Button button2,
        ComposeView composeView, ConstraintLayout constraintLayout,
        ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3,
        CoordinatorLayout coordinatorLayout, FloatingActionButton fab,
        FrameLayout frameLayout, EditText editText, ImageView imageView2,
        ImageView imageView3, ImageView imageView4, ImageView imageView,
        LinearLayout linearLayout2, LinearLayout linearLayout3,
        LinearLayout linearLayout, TextView textView2, TextView textView,
        ProgressBar progressBar, RelativeLayout relativeLayout,
        SummaryRowBinding navBar2, SummaryRowBinding navBar,
        TabLayout tabLayout, MaterialButtonToggleGroup toggleGroup,
        MaterialButton materialButton2, MaterialButton materialButton3,
        MaterialButton materialButton, MaterialToolbar toolbar,
        ViewPager viewPager
    ) {
        this.root = root;
        this.appCompatTextView = appCompatTextView;
        this.editDescription = appCompatEditText;
        this.editName = autoCompleteTextView;
        this.barrier = barrier;
        this.button = button;
        this.button2 = button2;
        this.composeView = composeView;
        this.mainActivityRootRelative = constraintLayout;
        this.textB = constraintLayout2;
        this.constraintLayout3 = constraintLayout3;
        this.coordinatorLayout = coordinatorLayout;
        this.fab = fab;
        this.frameLayout = frameLayout;
        this.editAmount = editText;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.avatar = imageView;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.linearLayout = linearLayout;
        this.textView2 = textView2;
        this.textView = textView;
        this.progressBar = progressBar;
        this.relativeLayout = relativeLayout;
        this.toAccount = navBar2;
        this.fromAccount = navBar;
        this.tabLayout = tabLayout;
        this.toggleGroup = toggleGroup;
        this.materialButton2 = materialButton2;
        this.materialButton3 = materialButton3;
        this.materialButton = materialButton;
        this.myToolbar = toolbar;
        this.viewPager = viewPager;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with a null parent, so the root element's layout_ attributes are ignored, and does
     * not attach.
     */
    public static MainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MainBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflated root comes back rather than the parent; parent
        // must be non-null when attachToParent is true because addView is called on it.
        View root = inflater.inflate(LayoutIds.main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Expects rootView to be a ConstraintLayout containing all 33 required ids; views are only
     * looked up, and the first missing one aborts the whole bind.
     */
    public static MainBinding bind(View rootView) {
        // id is reassigned before each lookup, so at any break it holds the id that was not found.
        int id = ViewIds.frameLayout;
        // A break skips the return and falls through to the throw; the order below decides which
        // of several missing ids is reported, e.g. with both button and viewPager absent the
        // message names button, checked fourth, not viewPager, checked thirty-second.
        missingId: {
            // A view found under the id but of another class throws ClassCastException from the
            // cast instead of reaching the null check.
            FrameLayout frameLayout = (FrameLayout) ViewFinder.find(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = ViewIds.imageView2;
            ImageView imageView2 = (ImageView) ViewFinder.find(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = ViewIds.linearLayout2;
            LinearLayout linearLayout2 = (LinearLayout) ViewFinder.find(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = ViewIds.button;
            Button button = (Button) ViewFinder.find(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = ViewIds.relativeLayout;
            RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.find(rootView, id);
            if (relativeLayout == null) {
                break missingId;
            }

            id = ViewIds.linearLayout3;
            LinearLayout linearLayout3 = (LinearLayout) ViewFinder.find(rootView, id);
            if (linearLayout3 == null) {
                break missingId;
            }

            id = ViewIds.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewFinder.find(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = ViewIds.appCompatTextView;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.find(rootView, id);
            if (appCompatTextView == null) {
                break missingId;
            }

            id = ViewIds.barrier;
            Barrier barrier = (Barrier) ViewFinder.find(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = ViewIds.imageView3;
            ImageView imageView3 = (ImageView) ViewFinder.find(rootView, id);
            if (imageView3 == null) {
                break missingId;
            }

            id = ViewIds.materialButton;
            MaterialButton materialButton = (MaterialButton) ViewFinder.find(rootView, id);
            if (materialButton == null) {
                break missingId;
            }

            id = ViewIds.coordinatorLayout;
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewFinder.find(rootView, id);
            if (coordinatorLayout == null) {
                break missingId;
            }

            id = ViewIds.textView;
            TextView textView = (TextView) ViewFinder.find(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = ViewIds.textView2;
            TextView textView2 = (TextView) ViewFinder.find(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = ViewIds.editText;
            // Stored as editAmount.
            EditText editText = (EditText) ViewFinder.find(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = ViewIds.appCompatEditText;
            AppCompatEditText appCompatEditText = (AppCompatEditText) ViewFinder.find(rootView, id);
            if (appCompatEditText == null) {
                break missingId;
            }

            id = ViewIds.autoCompleteTextView;
            AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) ViewFinder.find(rootView, id);
            if (autoCompleteTextView == null) {
                break missingId;
            }

            id = ViewIds.materialButton2;
            MaterialButton materialButton2 = (MaterialButton) ViewFinder.find(rootView, id);
            if (materialButton2 == null) {
                break missingId;
            }

            id = ViewIds.fab;
            FloatingActionButton fab = (FloatingActionButton) ViewFinder.find(rootView, id);
            if (fab == null) {
                break missingId;
            }

            id = ViewIds.navBar;
            // Kept as a plain View with no cast, since it is handed to SummaryRowBinding.bind
            // rather than stored; any exception that call throws leaves this method directly, not
            // through the break.
            View navBarView = ViewFinder.find(rootView, id);
            if (navBarView == null) {
                break missingId;
            }
            // The nested binding is built before the remaining lookups, so a later missing id
            // discards it along with every view found so far.
            SummaryRowBinding navBar = SummaryRowBinding.bind(navBarView);

            id = ViewIds.materialButton3;
            MaterialButton materialButton3 = (MaterialButton) ViewFinder.find(rootView, id);
            if (materialButton3 == null) {
                break missingId;
            }

            id = ViewIds.imageView;
            ImageView imageView = (ImageView) ViewFinder.find(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = ViewIds.linearLayout;
            LinearLayout linearLayout = (LinearLayout) ViewFinder.find(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            // The root cast happens only after 23 lookups have succeeded, so a root that is not a
            // ConstraintLayout throws ClassCastException here only once those views are present.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

            id = ViewIds.imageView4;
            ImageView imageView4 = (ImageView) ViewFinder.find(rootView, id);
            if (imageView4 == null) {
                break missingId;
            }

            id = ViewIds.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewFinder.find(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = ViewIds.button2;
            Button button2 = (Button) ViewFinder.find(rootView, id);
            if (button2 == null) {
                break missingId;
            }

            id = ViewIds.composeView;
            ComposeView composeView = (ComposeView) ViewFinder.find(rootView, id);
            if (composeView == null) {
                break missingId;
            }

            id = ViewIds.tabLayout;
            TabLayout tabLayout = (TabLayout) ViewFinder.find(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = ViewIds.constraintLayout2;
            // Stored as textB.
            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewFinder.find(rootView, id);
            if (constraintLayout2 == null) {
                break missingId;
            }

            id = ViewIds.navBar2;
            // Looked up and wrapped the same way as navBar; its binding becomes toAccount, while
            // navBar's becomes fromAccount.
            View navBar2View = ViewFinder.find(rootView, id);
            if (navBar2View == null) {
                break missingId;
            }
            SummaryRowBinding navBar2 = SummaryRowBinding.bind(navBar2View);

            id = ViewIds.toggleGroup;
            MaterialButtonToggleGroup toggleGroup = (MaterialButtonToggleGroup) ViewFinder.find(rootView, id);
            if (toggleGroup == null) {
                break missingId;
            }

            id = ViewIds.viewPager;
            ViewPager viewPager = (ViewPager) ViewFinder.find(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = ViewIds.constraintLayout3;
            ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewFinder.find(rootView, id);
            if (constraintLayout3 == null) {
                break missingId;
            }

            // constraintLayout is passed twice, first as root and then as
            // mainActivityRootRelative; the other arguments follow the constructor's parameter
            // order.
            return new MainBinding(constraintLayout, appCompatTextView, appCompatEditText,
                    autoCompleteTextView, barrier, button, button2, composeView, constraintLayout,
                    constraintLayout2, constraintLayout3, coordinatorLayout, fab,
                    frameLayout, editText, imageView2, imageView3, imageView4, imageView,
                    linearLayout2, linearLayout3, linearLayout, textView2, textView,
                    progressBar, relativeLayout, navBar2, navBar, tabLayout, toggleGroup,
                    materialButton2, materialButton3, materialButton, toolbar, viewPager);
        }
        // Resolves the failed id to its resource name, of the form package:id/entry;
        // getResourceName itself throws Resources.NotFoundException if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
