/*
 * Binds the calendar screen layout (LayoutIds.calendarScreen) to fourteen typed fields. inflate
 * builds the layout and hands its root to bind, which looks the views up one by one in a fixed
 * order. Only when all of them are present does it keep them with the root in an immutable holder.
 * Several fields are named differently from their IDs: searchInput comes from inputLayout, dayView
 * from dayLayout, monthView from monthLayout, prevButton and nextButton from the previous and next
 * year buttons, contentFrame from frameLayout and addFab from fab. The first absent view ends
 * binding with a NullPointerException that carries its resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caltetec.padmaja.expense.customviews.dayview.DayLayout;
import com.caltetec.padmaja.expense.customviews.monthview.MonthLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

import views.ViewFinder;
import app.expense.ui.LayoutIds;
import app.expense.ui.ViewIds;

// Auto-generated view binding
public final class CalendarScreenBinding {
    /**
     * The root is private and reached only through getRoot. The other fields are public and final,
     * set once in the constructor.
     */
    private final RelativeLayout root;
    public final MaterialToolbar toolbar;
    public final TabLayout tabs;
    public final TextInputLayout searchInput;
    public final LinearLayout toolbarContainer;
    public final TextView yearText;
    public final TextView titleText;
    public final DayLayout dayView;
    public final MonthLayout monthView;
    public final LinearLayout weekdayRow;
    public final MaterialButton prevButton;
    public final TextView footerText;
    public final MaterialButton nextButton;
    public final FrameLayout contentFrame;
    public final FloatingActionButton addFab;

    private CalendarScreenBinding(
        RelativeLayout root, MaterialToolbar toolbar, TabLayout tabs, TextInputLayout searchInput,
        LinearLayout toolbarContainer, TextView yearText, TextView titleText, DayLayout dayView,
        MonthLayout monthView, LinearLayout weekdayRow, MaterialButton prevButton,
        TextView footerText, MaterialButton nextButton, FrameLayout contentFrame,
        FloatingActionButton addFab
    ) {
        this.root = root;
        this.toolbar = toolbar;
        this.tabs = tabs;
        this.searchInput = searchInput;
        this.toolbarContainer = toolbarContainer;
        this.yearText = yearText;
        this.titleText = titleText;
        this.dayView = dayView;
        this.monthView = monthView;
        this.weekdayRow = weekdayRow;
        this.prevButton = prevButton;
        this.footerText = footerText;
        this.nextButton = nextButton;
        this.contentFrame = contentFrame;
        this.addFab = addFab;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Inflates without a parent, so the root gets no parent layout params and is not attached.
     */
    public static CalendarScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CalendarScreenBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, and attaching, when asked, is done with addView. That
        // way bind receives the inflated root rather than the parent. A null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(LayoutIds.calendarScreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CalendarScreenBinding bind(View rootView) {
        // id is updated before each lookup, so when a lookup yields null the break leaves it
        // naming that view, and views after it are not looked up. For example, if tabLayout is
        // absent, the toolbar is found, id is ViewIds.tabLayout at the break, and the message ends
        // with that ID's resource name.
        int id = ViewIds.toolbar;
        missingId: {
            // Each cast happens before the null check. A view of another type under the ID fails
            // here with ClassCastException, not with the missing-view message.
            MaterialToolbar toolbar = (MaterialToolbar) ViewFinder.find(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = ViewIds.tabLayout;
            TabLayout tabs = (TabLayout) ViewFinder.find(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            id = ViewIds.inputLayout;
            TextInputLayout searchInput = (TextInputLayout) ViewFinder.find(rootView, id);
            if (searchInput == null) {
                break missingId;
            }

            id = ViewIds.toolbarContainer;
            LinearLayout toolbarContainer = (LinearLayout) ViewFinder.find(rootView, id);
            if (toolbarContainer == null) {
                break missingId;
            }

            id = ViewIds.yearText;
            TextView yearText = (TextView) ViewFinder.find(rootView, id);
            if (yearText == null) {
                break missingId;
            }

            id = ViewIds.titleText;
            TextView titleText = (TextView) ViewFinder.find(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ViewIds.dayLayout;
            DayLayout dayView = (DayLayout) ViewFinder.find(rootView, id);
            if (dayView == null) {
                break missingId;
            }

            id = ViewIds.monthLayout;
            MonthLayout monthView = (MonthLayout) ViewFinder.find(rootView, id);
            if (monthView == null) {
                break missingId;
            }

            id = ViewIds.weekdayRow;
            LinearLayout weekdayRow = (LinearLayout) ViewFinder.find(rootView, id);
            if (weekdayRow == null) {
                break missingId;
            }

            id = ViewIds.previousYearButton;
            MaterialButton prevButton = (MaterialButton) ViewFinder.find(rootView, id);
            if (prevButton == null) {
                break missingId;
            }

            id = ViewIds.footerText;
            TextView footerText = (TextView) ViewFinder.find(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            id = ViewIds.nextYearButton;
            MaterialButton nextButton = (MaterialButton) ViewFinder.find(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = ViewIds.frameLayout;
            FrameLayout contentFrame = (FrameLayout) ViewFinder.find(rootView, id);
            if (contentFrame == null) {
                break missingId;
            }

            id = ViewIds.fab;
            FloatingActionButton addFab = (FloatingActionButton) ViewFinder.find(rootView, id);
            if (addFab == null) {
                break missingId;
            }

            // The root itself must be a RelativeLayout, otherwise this cast throws.
            return new CalendarScreenBinding((RelativeLayout) rootView, toolbar, tabs, searchInput,
                    toolbarContainer, yearText, titleText, dayView, monthView, weekdayRow,
                    prevButton, footerText, nextButton, contentFrame, addFab);
        }
        // Reached only through a break. getResourceName turns the failing numeric ID into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
