/*
 * Shows one year of income and expense figures: a header with the year, two year-step icons and an
 * account selector, above a Compose view. onViewCreated takes the activity-scoped
 * ExpenseViewModel, sets the current year, sets carry-forward mode from
 * FinanceDatabase.hasMultipleAccounts and wires observers. updateData then queries ExpenseDatabase
 * for the year summary and totals and posts both into the fragment-scoped YearlyViewModel, whose
 * LiveData the composables observe. Reloads come from the year icons, the selector's account
 * callback and the expense view model's save trigger.
 */
package app.chart;

import app.binding.AccountHeaderBinding;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.expense.ui.ExpenseViewModel;
import app.expense.ui.SingleLiveEvent;
import account.list.AccountInfo;
import account.list.FinanceDatabase;
import model.BalanceSummary;
import model.YearSummary;
import app.profile.ui.ProfileData;
import app.category2.ThemeColors;
import app.theme.Theme;
import yearly.YearlyViewModel;

import com.caltetec.padmaja.expense.ExpenseDatabase;
import com.caltetec.padmaja.expense.customviews.AccountSelector;

import java.util.Calendar;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class YearlyFragment extends Fragment {
    /**
     * Assigned in onCreateView; each reader here checks it and throws Kotlin's
     * uninitialized-property exception when it is still null.
     */
    private AccountHeaderBinding binding;
    /**
     * Scoped to the host activity and null until onViewCreated assigns it, so every use is guarded
     * by a null check that throws.
     */
    private ExpenseViewModel viewModel;
    /**
     * Overwritten in onViewCreated. It controls the selector's visibility and which account id the
     * queries use, while the composables take their layout mode from the color resolver instead.
     */
    private boolean shouldIncludeCarryForward = true;
    /**
     * Resolved on first access; its store comes from this fragment, so the YearlyViewModel is
     * scoped to the fragment rather than the activity.
     */
    private final Lazy summaryViewModelLazy;

    public YearlyFragment() {
        super();
        // The owner producer returns this fragment, so the store producer hands back the
        // fragment's own store; no factory producer is passed, which leaves the default factory.
        OwnerFragmentProvider ownerProvider = new OwnerFragmentProvider(this);
        this.summaryViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(YearlyViewModel.class),
            new ViewModelStoreProvider(ownerProvider),
            new ParentCreationExtrasProvider(this), null
        );
    }

    /**
     * These static accessors let the helper lambda classes in this package reach the private
     * binding, both view models and the reload routine.
     */
    public static final AccountHeaderBinding access$getBinding$p(YearlyFragment fragment) {
        return fragment.binding;
    }

    public static final ExpenseViewModel access$getViewModel$p(YearlyFragment fragment) {
        return fragment.viewModel;
    }

    public static final YearlyViewModel access$getSummaryOf(YearlyFragment fragment) {
        return fragment.getSummaryViewModel();
    }

    public static final void access$refresh(YearlyFragment fragment) {
        fragment.updateData();
    }

    /**
     * Returns 1 when carry-forward mode is off; otherwise it returns the selector's filtered
     * account id, or -1 when that is null. It needs the binding, so call it only after
     * onCreateView.
     */
    private final int getFilteredAccountId() {
        if (!shouldIncludeCarryForward) {
            return 1;
        }
        AccountHeaderBinding headerBinding = binding;
        if (headerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            headerBinding = null;
        }
        AccountInfo account = headerBinding.accountSelector.getFilteredAccount();
        return account != null ? account.getAccountId() : -1;
    }

    private final YearlyViewModel getSummaryViewModel() {
        return (YearlyViewModel) summaryViewModelLazy.getValue();
    }

    /**
     * Wired to the start icon: steps the shared selected year up by one and reloads;
     * onPreviousYearClicked, on the end icon, steps it down.
     */
    private static final void onNextYearClicked(YearlyFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ExpenseViewModel expenseViewModel = fragment.viewModel;
        Intrinsics.checkNotNull(expenseViewModel);
        expenseViewModel.setSelectedYear(expenseViewModel.getSelectedYear() + 1);
        fragment.updateData();
    }

    private static final void onPreviousYearClicked(YearlyFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ExpenseViewModel expenseViewModel = fragment.viewModel;
        Intrinsics.checkNotNull(expenseViewModel);
        expenseViewModel.setSelectedYear(expenseViewModel.getSelectedYear() - 1);
        fragment.updateData();
    }

    /**
     * Queries the BalanceSummary for the selected year, passed as its decimal string, with the
     * account and profile ids narrowed to int. It then posts the result as the summary view
     * model's total, which YearlyContent observes as state.
     */
    private final void loadTotals(long profileId, long accountId) {
        ExpenseDatabase database = new ExpenseDatabase(getActivity());
        ExpenseViewModel expenseViewModel = this.viewModel;
        Intrinsics.checkNotNull(expenseViewModel);
        String yearText = String.valueOf(expenseViewModel.getSelectedYear());
        BalanceSummary summary = database.getBalanceSummary(yearText,
            (int) accountId,
            (int) profileId,
            true
        );
        YearlyViewModel summaryViewModel = getSummaryViewModel();
        Intrinsics.checkNotNullExpressionValue(summary, "total");
        summaryViewModel.setTotal(summary);
    }

    /**
     * Rebuilds the screen for the current year and account in a fixed order: title, selector
     * visibility, year details, totals, then the selected index. It needs the binding, an assigned
     * expense view model and a profile value already present; each query opens a new
     * ExpenseDatabase on the activity.
     */
    private final void updateData() {
        Log.d("Yearly", "Update Data");
        ThemeColors.ColorResolver colorResolver = ThemeColors.ColorResolver;
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // This color-resolver flag goes into the year summary query and is the same flag
        // YearlyContent reads to pick its layout.
        boolean dark = colorResolver.isCarryForward(context);
        AccountHeaderBinding headerBinding = binding;
        if (headerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            headerBinding = null;
        }
        TextView titleView = headerBinding.titleText;
        ExpenseViewModel expenseViewModel = viewModel;
        Intrinsics.checkNotNull(expenseViewModel);
        String displayText = String.valueOf(expenseViewModel.getSelectedYear());
        titleView.setText(displayText);
        AccountHeaderBinding headerBinding2 = binding;
        if (headerBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            headerBinding2 = null;
        }
        // GONE rather than INVISIBLE, so the hidden selector takes no space; with carry-forward
        // mode off, getFilteredAccountId ignores it anyway.
        headerBinding2.accountSelector.setVisibility(this.shouldIncludeCarryForward ? View.VISIBLE : View.GONE);
        YearlyViewModel summaryVM = getSummaryViewModel();
        ExpenseDatabase database = new ExpenseDatabase(getActivity());
        ExpenseViewModel expenseViewModel2 = viewModel;
        Intrinsics.checkNotNull(expenseViewModel2);
        int selectedYear = expenseViewModel2.getSelectedYear();
        ExpenseViewModel expenseViewModel3 = this.viewModel;
        Intrinsics.checkNotNull(expenseViewModel3);
        // The profile LiveData must already hold a value; a reload before it has one fails this
        // check.
        ProfileData profile = (ProfileData) expenseViewModel3.getProfile().getValue();
        Intrinsics.checkNotNull(profile);
        YearSummary summary = database.getYearSummary(selectedYear,
            (int) profile.getProfileId(),
            getFilteredAccountId(),
            dark,
            true
        );
        Intrinsics.checkNotNullExpressionValue(summary, "VaravuSelavu(activity).g\u2026           true\n        )");
        // Posting the details makes the content composable replace its loading text with the month
        // list.
        summaryVM.setDetails(summary);
        ExpenseViewModel expenseVM = viewModel;
        Intrinsics.checkNotNull(expenseVM);
        ProfileData profileData = (ProfileData) expenseVM.getProfile().getValue();
        Intrinsics.checkNotNull(profileData);
        loadTotals(profileData.getProfileId(), getFilteredAccountId());
        ExpenseViewModel expenseViewModel4 = viewModel;
        Intrinsics.checkNotNull(expenseViewModel4);
        // The filtered account id is read a third time here and stored as the expense view model's
        // selected index.
        expenseViewModel4.setSelectedIndex(getFilteredAccountId());
    }

    /** Root composable of the screen: wraps the yearly content in the app theme. */
    final class YearlyContent extends Lambda implements Function2 {
        YearlyContent() {
            super(2);
        }

        /**
         * Used by the content composable to read the totals; the result may be null, so callers
         * check it before use.
         */
        public static final BalanceSummary balanceOf(State state) {
            return unwrapBalance(state);
        }

        private static final BalanceSummary unwrapBalance(State state) {
            return (BalanceSummary) state.getValue();
        }

        /**
         * Observes the summary view model's totals as state, reads the carry-forward flag from the
         * color resolver, and renders YearlyContentComposable with both inside Theme.AppTheme.
         * composableLambda remembers that content lambda in the composition under a fixed key.
         */
        public final void invoke(Composer composer, int changed) {
            if (((changed & 11) == 2) && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        -1062343445,
                        changed,
                        -1,
                        "com.example.expense.fragments.YearlyFragment.onCreateView.<anonymous>.<anonymous> (YearlyFragment.kt:46)"
                    );
                }
                // The observer is tied to this composition: it subscribes when the content is
                // composed and unsubscribes when that composition leaves.
                State totalState = LiveDataAdapterKt.observeAsState(
                    YearlyFragment.access$getSummaryOf(YearlyFragment.this).getTotal(), composer, 8
                );
                ThemeColors.ColorResolver colorResolver = ThemeColors.ColorResolver;
                Context context = YearlyFragment.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                boolean dark = colorResolver.isCarryForward(context);
                Context context2 = YearlyFragment.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(context2, "requireContext()");
                Theme.AppTheme(context2, (Function2) ComposableLambdaKt.composableLambda(
                    composer,
                    -816470987,
                    true,
                    new YearlyContentComposable(dark, YearlyFragment.this, totalState)
                ), composer, 56);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }

        @Override
        public Object invoke(Object o1, Object o2) {
            invoke((Composer) o1, ((Number) o2).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Inflates the header layout through the fragment's own inflater, so the inflater argument is
     * only null-checked. It then installs YearlyContent as the compose view's content, keeps the
     * binding and returns its root.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        AccountHeaderBinding headerBinding = AccountHeaderBinding.inflate(getLayoutInflater(), container, false);
        Intrinsics.checkNotNullExpressionValue(headerBinding, "inflate(layoutInflater,container,false)");
        headerBinding.composeView.setContent(
            (Function2) ComposableLambdaKt.composableLambdaInstance(
                -1062343445,
                true,
                new YearlyContent()
            )
        );
        binding = headerBinding;
        CoordinatorLayout root = headerBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    /**
     * Order matters: the expense view model is assigned first because the observers and click
     * handlers below dereference it, and the binding from onCreateView must already exist. Each
     * view creation resets the selected year to the current calendar year.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        viewModel = (ExpenseViewModel) new ViewModelProvider(activity).get(ExpenseViewModel.class);
        Calendar calendar = Calendar.getInstance();
        ExpenseViewModel expenseViewModel = viewModel;
        Intrinsics.checkNotNull(expenseViewModel);
        expenseViewModel.setSelectedYear(calendar.get(Calendar.YEAR));
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // Assigned only here, once per view creation, from the database's hasMultipleAccounts
        // result.
        shouldIncludeCarryForward = new FinanceDatabase(context).hasMultipleAccounts();
        ExpenseViewModel expenseViewModel2 = viewModel;
        Intrinsics.checkNotNull(expenseViewModel2);
        LiveData<ProfileData> profileLiveData = expenseViewModel2.getProfile();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // On each profile emission it points the selector's account callback at a fresh
        // RefreshAction. It then gives the selector the view model's current profile, read back
        // from the LiveData rather than taken from the argument, with null as the second
        // parameter.
        final class ProfileObserver extends Lambda implements Function1 {
            ProfileObserver() {
                super(1);
            }

            public final void invoke(ProfileData profile) {
                AccountHeaderBinding binding = YearlyFragment.access$getBinding$p(YearlyFragment.this);
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding = null;
                }
                binding.accountSelector.setOnAccountSelected(new RefreshAction(YearlyFragment.this));
                AccountHeaderBinding binding2 = YearlyFragment.access$getBinding$p(YearlyFragment.this);
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding2 = null;
                }
                AccountSelector accountSelector2 = binding2.accountSelector;
                Intrinsics.checkNotNullExpressionValue(accountSelector2, "binding.accountSelector");
                ExpenseViewModel expenseViewModel3 = YearlyFragment.access$getViewModel$p(YearlyFragment.this);
                Intrinsics.checkNotNull(expenseViewModel3);
                Object profileData = expenseViewModel3.getProfile().getValue();
                Intrinsics.checkNotNull(profileData);
                accountSelector2.setProfile((ProfileData) profileData, null);
            }

            @Override
            public Object invoke(Object input) {
                invoke((ProfileData) input);
                return Unit.INSTANCE;
            }
        }
        // Tied to the view lifecycle, so LiveData stops delivering when the view is destroyed and
        // a recreated view registers a new observer.
        Observer observer = new LiveDataObserverWrapper(new ProfileObserver());
        profileLiveData.observe(viewLifecycleOwner, observer);
        ExpenseViewModel expenseViewModel3 = viewModel;
        // The save trigger may be absent; when present, each emission reloads the data and the
        // emitted boolean is not consulted.
        if (expenseViewModel3 != null) {
            SingleLiveEvent saveTrigger = expenseViewModel3.getSaveTrigger();
            if (saveTrigger != null) {
                LifecycleOwner triggerOwner = getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(triggerOwner, "viewLifecycleOwner");
                final class RefreshObserver extends Lambda implements Function1 {
                    RefreshObserver() {
                        super(1);
                    }

                    public final void onTriggered(boolean shouldRefresh) {
                        Log.d("Yearly", "invalidate yearly");
                        YearlyFragment.access$refresh(YearlyFragment.this);
                    }

                    @Override
                    public Object invoke(Object input) {
                        onTriggered((Boolean) input);
                        return Unit.INSTANCE;
                    }
                }
                // Also scoped to the view lifecycle, like the profile observer.
                saveTrigger.observe(triggerOwner, new LiveDataObserverWrapper(new RefreshObserver()));
            }
        }
        AccountHeaderBinding headerBinding = binding;
        AccountHeaderBinding bindingRef = null;
        if (headerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            headerBinding = null;
        }
        // The start icon moves forward a year and the end icon moves back a year.
        headerBinding.iconStart.setOnClickListener(view1 -> {
            YearlyFragment.onNextYearClicked(this, view1);
        });
        AccountHeaderBinding headerBinding2 = binding;
        if (headerBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            bindingRef = headerBinding2;
        }
        bindingRef.iconEnd.setOnClickListener(view1 -> {
            YearlyFragment.onPreviousYearClicked(this, view1);
        });
    }
}
