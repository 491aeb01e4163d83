/*
 * Shows, for one finance profile, each account's balance and a total balance, with a banner ad at
 * the bottom of the screen. onCreate fills the AccountViewModel with the default profile, that
 * profile's account rows and its total, and then installs ContentRenderer as the Compose content.
 * AccountBalanceScreen reads those three LiveData values through observeAsState, so any later
 * change to them in the view model recomposes the screen. Picking another profile in the selector
 * runs AccountSelectionHandler, which stores that profile and reloads its rows and total. Every
 * balance query uses tomorrow's date, formatted as yyyy-MM-dd.
 */
package com.caltetec.padmaja.expense.activities;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;

import android.content.Context;
import android.os.Bundle;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.lifecycle.ViewModelProvider;

import androidx.compose.ui.AbsoluteAlignment;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import model.BalanceSummary;

import com.google.android.gms.ads.AdView;
import com.caltetec.padmaja.expense.ExpenseDatabase;

import androidx.activity.compose.ComponentActivityKt;

import account.list.AccountInfo;
import account.list.FinanceDatabase;

import app.profile.ui.ProfileData;

import app.theme.ExtendedThemeAccessor;
import app.theme.Theme;

import app.compose.JavaCompose;

import app.ui.appbar.AppBarKt;

import kotlin.Pair;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import profileselector.ProfileSelector;

import na.AccountComposables;
import na.AccountViewModel;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;

import app.expense.ui.DateHelper;
import app.expense.ui.StringIds;

import androidx.compose.ui.unit.Dp;

import ads.AdHelper;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.foundation.ScrollKt;

import androidx.compose.runtime.livedata.LiveDataAdapterKt;

import androidx.compose.ui.res.StringResources_androidKt;

/**
 * Account balance screen with Compose UI.
 */
public final class AccountBalanceActivity extends BaseAppCompatActivity {

    /**
     * Holds the profile, account rows and total; it must be assigned in onCreate before
     * setContent, because AccountBalanceScreen reads it during composition and unwraps the profile
     * and total with checkNotNull.
     */
    private AccountViewModel viewModel;

    /* ---------------------------------------------------------------------
     * Screen entry point
     * ------------------------------------------------------------------- */

    public final void AccountBalanceScreen(final Composer composer, final int changed) {

        // Lays out a full-screen Box holding a Column (app bar, profile selector, then a
        // scrollable inner Column of account rows and the total) and a bottom-aligned banner ad.
        // Every start group or start node call here is matched by an end call further down, closed
        // in reverse order; adding or removing one without its partner breaks the composition's
        // group structure.
        final Composer $c = composer.startRestartGroup(1320350496);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1320350496, changed, -1,
                    "com.caltetec.padmaja.expense.activities.AccountBalanceActivity.AccountBalanceScreen (AccountBalanceActivity.kt:93)");
        }

        Modifier.Companion modifierCompanion = Modifier.Companion;
        Modifier rootModifier = SizeKt.fillMaxSize(modifierCompanion, 1.0f);
        $c.startReplaceableGroup(733328855);

        // Root Box aligns its children to the top start; the layout node is created on first
        // composition (getInserting true) and reused on recomposition.
        MeasurePolicy rootMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, $c, 0);
        $c.startReplaceableGroup(-1323940314);
        int localMap = ComposablesKt.getCurrentCompositeKeyHash($c, 0);
        CompositionLocalMap localValues = $c.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0 factory = nodeCompanion.getConstructor();
        // The modifier is turned into a materializer that is run below through skippableUpdater,
        // after the node's measure policy and locals are set.
        Function3 layoutFactory = LayoutKt.materializerOf(rootModifier);
        Applier applier = $c.getApplier();
        if (!(applier instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        $c.startNode();
        if ($c.getInserting()) {
            $c.createNode(factory);
        } else {
            $c.useNode();
        }
        Composer rootNode = $c;
        JavaCompose.set(rootNode, rootMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        JavaCompose.set(rootNode, localValues, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
        // The composite key hash is applied to the node only when inserting or when it differs
        // from the remembered value, so an unchanged hash causes no node update.
        if (rootNode.getInserting() || !Intrinsics.areEqual(rootNode.rememberedValue(), localMap)) {
            rootNode.updateRememberedValue(localMap);
            rootNode.apply(localMap, setCompositeKeyHash);
        }
        layoutFactory.invoke(JavaCompose.skippableUpdater($c), $c, 0);
        $c.startReplaceableGroup(2058660585);

        BoxScope boxScope = BoxScopeInstance.INSTANCE;
        // Outer Column inside the Box, arranged from the top and aligned to the start, with no
        // modifier of its own.
        $c.startReplaceableGroup(-483455358);
        Arrangement arrangement = Arrangement.INSTANCE;
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), Alignment.Companion.getStart(), $c, 0);
        $c.startReplaceableGroup(-1323940314);
        int columnMap = ComposablesKt.getCurrentCompositeKeyHash($c, 0);
        CompositionLocalMap columnLocalValues = $c.getCurrentCompositionLocalMap();
        Function0 columnFactory = nodeCompanion.getConstructor();
        Function3 columnLayoutFactory = LayoutKt.materializerOf(modifierCompanion);
        Applier columnApplier = $c.getApplier();
        if (!(columnApplier instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        $c.startNode();
        if ($c.getInserting()) {
            $c.createNode(columnFactory);
        } else {
            $c.useNode();
        }
        Composer columnNode = $c;
        JavaCompose.set(columnNode, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        JavaCompose.set(columnNode, columnLocalValues, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 columnCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
        if (columnNode.getInserting() || !Intrinsics.areEqual(columnNode.rememberedValue(), columnMap)) {
            columnNode.updateRememberedValue(columnMap);
            columnNode.apply(columnMap, columnCompositeKeyHash);
        }
        columnLayoutFactory.invoke(JavaCompose.skippableUpdater($c), $c, 0);
        $c.startReplaceableGroup(2058660585);
        ColumnScope columnScope2 = ColumnScopeInstance.INSTANCE;

        {
            // App bar title comes from string resources; NavigateBack is passed as its back
            // action.
            AppBarKt.AppBar(StringResources_androidKt.stringResource(StringIds.accountBalanceTitle, $c, 0),
                    null, null, new NavigateBack(), $c, 0, 6);

            // observeAsState subscribes this composition to the profile, so a new profile from the
            // selector recomposes the screen; checkNotNull throws if no profile value is present,
            // which relies on onCreate having set one.
            State profileState = LiveDataAdapterKt.observeAsState(viewModel.getProfile(), $c, 8);
            ProfileData selectedProfile = extractProfile(profileState);
            Intrinsics.checkNotNull(selectedProfile);

            Function1 onProfileSelected = new AccountSelectionHandler();

            // The selector is centered horizontally in the outer Column and padded by spaceX (8)
            // on one side.
            Modifier alignedBox = columnScope2.align(modifierCompanion, Alignment.Companion.getCenterHorizontally());
            float spaceX = 8;

            ProfileSelector.profileSelector(
                    this,
                    selectedProfile,
                    onProfileSelected,
                    JavaCompose.padding(alignedBox, 0.0f, 0.0f, spaceX, 0.0f),
                    $c,
                    8, 0
            );

            // List modifier: vertical scrolling with a remembered scroll state, then padding of 16
            // and spaceX; the trailing int and null arguments follow Kotlin's calling form for
            // parameters left at their defaults.
            Modifier rowModifier = JavaCompose.padding(
                    JavaCompose.verticalScroll(
                            modifierCompanion,
                            ScrollKt.rememberScrollState(0, $c, 0, 1),
                            false,
                            null,
                            false,
                            14,
                            null
                    ),
                    16,
                    0.0f,
                    spaceX,
                    0.0f,
                    10,
                    null
            );

            // fillMaxWidth is applied after scroll and padding, so the inner Column spans the full
            // available width.
            Modifier columnModifier = SizeKt.fillMaxWidth(rowModifier, 1.0f);

            // Inner Column holding the account rows and the total; built the same way as the outer
            // Column but with columnModifier.
            $c.startReplaceableGroup(-483455358);
            MeasurePolicy rowMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), Alignment.Companion.getStart(), $c, 0);
            $c.startReplaceableGroup(-1323940314);
            int rowMap = ComposablesKt.getCurrentCompositeKeyHash($c, 0);
            CompositionLocalMap rowLocalValues = $c.getCurrentCompositionLocalMap();
            Function0 rowFactory = nodeCompanion.getConstructor();
            Function3 rowLayoutFactory = LayoutKt.materializerOf(columnModifier);
            Applier rowApplier = $c.getApplier();
            if (!(rowApplier instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $c.startNode();
            if ($c.getInserting()) {
                $c.createNode(rowFactory);
            } else {
                $c.useNode();
            }
            Composer rowNode = $c;
            JavaCompose.set(rowNode, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            JavaCompose.set(rowNode, rowLocalValues, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 rowCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (rowNode.getInserting() || !Intrinsics.areEqual(rowNode.rememberedValue(), rowMap)) {
                rowNode.updateRememberedValue(rowMap);
                rowNode.apply(rowMap, rowCompositeKeyHash);
            }
            rowLayoutFactory.invoke(JavaCompose.skippableUpdater($c), $c, 0);
            $c.startReplaceableGroup(2058660585);

            {
                // Account rows as (name, balance) pairs; the value can be null before the LiveData
                // holds any list, in which case no rows are drawn.
                List<Pair<String, String>> accountList = (List<Pair<String, String>>) LiveDataAdapterKt
                        .observeAsState(viewModel.getAccounts(), $c, 8).getValue();

                // The loop sits in its own replaceable group so that a changing number of rows is
                // tracked as one unit.
                $c.startReplaceableGroup(-377278851);
                if (accountList != null) {
                    for (Pair<String, String> account : accountList) {
                        AccountComposables.accountRow(
                                (String) account.getFirst(),
                                (String) account.getSecond(),
                                $c,
                                0
                        );
                    }
                }
                $c.endReplaceableGroup();

                // The label is read with getString rather than stringResource, so composition does
                // not track it; checkNotNull throws if the total LiveData has no value yet.
                State totalState = LiveDataAdapterKt.observeAsState(viewModel.getTotal(), $c, 8);
                String totalLabel = getString(StringIds.total);
                BalanceSummary total = extractTotal(totalState);
                Intrinsics.checkNotNull(total);
                String totalText = total.getBalance();
                // Total row is aligned right by AbsoluteAlignment, which does not flip for
                // right-to-left layouts.
                Modifier rowFill = columnScope2.align(modifierCompanion, AbsoluteAlignment.INSTANCE.getRight());

                AccountComposables.totalRow(totalLabel, totalText, rowFill, $c, 0);
            }
            // Closes the inner Column's group, node and outer groups, in reverse order of opening.
            $c.endReplaceableGroup();
            $c.endNode();
            $c.endReplaceableGroup();
            $c.endReplaceableGroup();
        }

        // Closes the outer Column the same way, leaving the Box open for the ad.
        $c.endReplaceableGroup();
        $c.endNode();
        $c.endReplaceableGroup();
        $c.endReplaceableGroup();

        // Banner ad pinned to the bottom of the screen
        Modifier adModifier = boxScope.align(
                SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), Alignment.Companion.getCenterVertically(), false),
                Alignment.Companion.getBottomCenter());
        // The factory creates the AdView with the "multiple_accounts" key passed to AdHelper; as a
        // second child of the Box it is drawn over the bottom edge of the Column.
        AndroidView_androidKt.AndroidView(new Function1<Context, AdView>() {
            @Override
            public AdView invoke(Context context) {
                return new AdHelper().createBannerAd(context, "multiple_accounts");
            }
        }, adModifier, null, $c, 6, 4);

        // Closes the root Box.
        $c.endReplaceableGroup();
        $c.endNode();
        $c.endReplaceableGroup();
        $c.endReplaceableGroup();

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        // endRestartGroup returns a scope when this composition read observable state; registering
        // ScreenRecomposer lets Compose rerun only this screen with the original flags.
        ScopeUpdateScope updateScope = $c.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new ScreenRecomposer(changed));
        }

    }

    /* ---------------------------------------------------------------------
     * Activity lifecycle
     * ------------------------------------------------------------------- */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // ViewModelProvider scopes the view model to this activity, but the block below refills it
        // on every onCreate.
        viewModel = (AccountViewModel) new ViewModelProvider(this).get(AccountViewModel.class);

        {
            // The default profile is stored first because both the account rows and the total are
            // loaded from its id, read back from the view model; checkNotNull throws if that read
            // returns null.
            viewModel.setProfile(new FinanceDatabase(getBaseContext()).getDefaultProfile());

            Object currentProfile = viewModel.getProfile().getValue();
            Intrinsics.checkNotNull(currentProfile);
            List<Pair<String, String>> accountList = loadAccountItems(((ProfileData) currentProfile).getProfileId());
            viewModel.setAccounts(accountList);

            Object profileForTotal = viewModel.getProfile().getValue();
            Intrinsics.checkNotNull(profileForTotal);
            BalanceSummary totalSummary = loadTotal(((ProfileData) profileForTotal).getProfileId());
            viewModel.setTotal(totalSummary);
        }

        final Function2 renderContent = new ContentRenderer();
        // Content is installed last, after the view model holds all three values that the screen
        // unwraps.
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(2085072089, true, renderContent));
    }

    /* ---------------------------------------------------------------------
     * View model helpers
     * ------------------------------------------------------------------- */

    // Tomorrow's date, used as the cut-off date for the balance queries
    private String formatTomorrowDate() {
        // Adds one calendar day to the current time; Calendar.add carries over into month and
        // year, so the last day of a 31-day month becomes the 1st of the next month.
        Date today = new Date();
        Calendar tomorrowCalendar = Calendar.getInstance();
        tomorrowCalendar.setTime(today);
        tomorrowCalendar.add(Calendar.DATE, 1);
        Date sampleDate = tomorrowCalendar.getTime();
        return new DateHelper(getBaseContext()).formatDateUs(sampleDate, "yyyy-MM-dd");
    }

    /**
     * Builds one (account name, balance) pair per account of the profile, in the order the
     * database returns them; a null account list gives an empty list. Each account opens a new
     * ExpenseDatabase and recomputes the date, so there is one balance query per account.
     */
    private List<Pair<String, String>> loadAccountItems(long profileId) {
        List<Pair<String, String>> accountEntries = new ArrayList<>();

        FinanceDatabase financeDb = new FinanceDatabase(getBaseContext());
        List<AccountInfo> accounts = financeDb.getAccountsByProfile(profileId);

        if (accounts != null) {
            for (AccountInfo account : accounts) {
                ExpenseDatabase vs = new ExpenseDatabase(this);
                String formattedDate = formatTomorrowDate();
                // profileId is narrowed to int for this query; the same date format and true flag
                // are used in loadTotal, so rows and total are computed alike.
                BalanceSummary summary = vs.getBalanceSummary(formattedDate, account.getAccountId(), (int) profileId, true);

                String balance = summary.getBalance();
                String accountName = account.getAccountName();
                // checkNotNull throws on an account without a name, and the whole list load fails
                // with it.
                Intrinsics.checkNotNull(accountName);

                accountEntries.add(new Pair<>(accountName, balance));
            }
        }

        return accountEntries;
    }

    /**
     * Same query as the per-account rows, but with account id -1; its result is shown as the
     * profile's total.
     */
    private BalanceSummary loadTotal(long profileId) {
        ExpenseDatabase vs = new ExpenseDatabase(this);
        String formattedDate = formatTomorrowDate();
        int accountId = -1;
        return vs.getBalanceSummary(formattedDate, accountId, (int) profileId, true);
    }

    /* ---------------------------------------------------------------------
     * Inner helpers
     * ------------------------------------------------------------------- */

    private static final ProfileData extractProfile(State state) {
        // Unchecked cast of the observed value; returns null when the state holds none, which the
        // caller rejects with checkNotNull.
        ProfileData value = (ProfileData) state.getValue();
        return value;
    }

    private static final BalanceSummary extractTotal(State state) {
        BalanceSummary value = (BalanceSummary) state.getValue();
        return value;
    }

    /**
     * Back action for the app bar; it goes through the activity's OnBackPressedDispatcher, so
     * registered callbacks run before the default back behavior.
     */
    private final class NavigateBack extends Lambda implements Function0 {

        NavigateBack() {
            super(0);
        }

        public final void navigateBack() {
            getOnBackPressedDispatcher().onBackPressed();
        }

        @Override
        public Object invoke() {
            navigateBack();
            return Unit.INSTANCE;
        }
    }

    /**
     * Selector callback: stores the chosen profile, then loads its rows and total and stores them,
     * in that order. Each of the three setters updates a value the screen observes, so each can
     * trigger recomposition.
     */
    private final class AccountSelectionHandler extends Lambda implements Function1 {

        AccountSelectionHandler() {
            super(1);
        }

        public final void selectProfile(ProfileData profile) {
            viewModel.setProfile(profile);

            List<Pair<String, String>> accountList = loadAccountItems(profile.getProfileId());
            viewModel.setAccounts(accountList);

            BalanceSummary totalSummary = loadTotal(profile.getProfileId());
            viewModel.setTotal(totalSummary);
        }

        @Override
        public Object invoke(Object obj) {
            selectProfile((ProfileData) obj);
            return Unit.INSTANCE;
        }
    }

    /**
     * Root content lambda: wraps the screen in the app theme, and on each composition of the inner
     * lambda sets the status bar color from the theme's custom surface-container color.
     */
    private final class ContentRenderer extends Lambda implements Function2 {

        ContentRenderer() {
            super(2);
        }

        public final void renderContent(Composer composer, int changed) {
            // If the changed flags show no relevant input change and the composer allows skipping,
            // the whole group is skipped.
            if ((changed & 0xB) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2085072089, changed, -1,
                        "com.caltetec.padmaja.expense.activities.AccountBalanceActivity.onCreate.<anonymous> (AccountBalanceActivity.kt:51)");
            }

            Context context = getBaseContext();
            Theme.AppTheme(context,
                    (Function2) ComposableLambdaKt.composableLambda(composer, -2096781661, true, new Function2() {
                        public Object invoke(Object obj, Object obj2) {
                            Composer composer = (Composer) obj;
                            int changed = ((Number) obj2).intValue();
                            if ((changed & 0xB) == 2 && composer.getSkipping()) {
                                composer.skipToGroupEnd();
                                return Unit.INSTANCE;
                            }

                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(-2096781661, changed, -1,
                                        "com.caltetec.padmaja.expense.activities.AccountBalanceActivity.onCreate.<anonymous>.<anonymous> (AccountBalanceActivity.kt:52)");
                            }

                            // The status bar color is set during composition, so it follows the
                            // theme colors each time this lambda recomposes.
                            AccountBalanceActivity.this.getWindow().setStatusBarColor(
                                    JavaCompose.toArgb(ExtendedThemeAccessor.INSTANCE
                                            .getColors(composer, ExtendedThemeAccessor.version)
                                            .getColorSurfaceContainerCustom())
                            );

                            AccountBalanceActivity.this.AccountBalanceScreen(composer, 8);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                            return Unit.INSTANCE;
                        }
                    }), composer, 56);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            renderContent((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Restart lambda registered by AccountBalanceScreen; it keeps the flags from the call that
     * registered it.
     */
    private final class ScreenRecomposer extends Lambda implements Function2 {

        // Flags the screen was first composed with
        private final int changed;

        ScreenRecomposer(int changed) {
            super(2);
            this.changed = changed;
        }

        public final void renderContent(Composer composer, int flags) {
            // OR-ing 1 sets the force bit before updateChangedFlags, so the rerun is not skipped;
            // the flags argument passed by Compose is ignored.
            AccountBalanceScreen(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            renderContent((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }
    }
}
