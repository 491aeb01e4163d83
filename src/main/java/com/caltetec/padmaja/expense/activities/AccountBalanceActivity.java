package com.caltetec.padmaja.expense.activities;

import a0.Arrangement;
import a0.BoxScope;
import a0.ColumnScope;
import a0.ColumnScopeInstance;
import a0.RowPolicies;

import android.content.Context;
import android.os.Bundle;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.lifecycle.ViewModelProvider;

import modifier.AbsoluteAlignment;
import modifier.Alignment;
import modifier.Modifier;

import ca.BalanceSummary;

import com.google.android.gms.ads.AdView;
import com.caltetec.padmaja.expense.VaravuSelavu;

import d.ComponentActivityKt;

import account.list.AccountInfo;
import account.list.FinanceDatabase;

import app.profile.ui.ProfileData;

import app.theme.ExtendedThemeAccessor;
import app.theme.ThemeKt;

import h1.ColorKt;

import app.ui.appbar.ComposableKt;

import ib.Pair;
import ib.UnitResult;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import profileselector.ProfileSelector;

import na.AccountComposables;
import na.AccountViewModel;

import o0.Applier;
import o0.ChangedFlags;
import o0.ComposablesKt;
import o0.Composer;
import o0.ComposerKt;
import o0.ComposerState;
import o0.CompositionLocalMap;
import o0.ScopeUpdateScope;
import o0.State;
import o0.Updater;

import app.expense.ui.DateFormatter;
import app.expense.ui.StringIds;

import p2.Dp;

import r9.BannerAdFactory;

import u1.MaterializerKt;
import u1.MeasurePolicy;

import ub.Function0;
import ub.Function1;
import ub.Function2;
import ub.Function3;

import vb.Intrinsics;
import vb.Lambda;

import w0.ComposableLambdaKt;

import w1.ComposeUiNode;

import x.ScrollKt;

import x0.LiveDataAdapterKt;

import z1.StringResources_androidKt;

/**
 * Account balance screen with Compose UI.
 */
public final class AccountBalanceActivity extends BaseAppCompatActivity {

    private AccountViewModel viewModel;

    /* ---------------------------------------------------------------------
     * Screen entry point
     * ------------------------------------------------------------------- */

    public final void AccountBalanceScreen(final Composer composer, final int changed) {

        final Composer $c = composer.startRestartGroup(1320350496);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1320350496, changed, -1,
                    "com.caltetec.padmaja.expense.activities.AccountBalanceActivity.AccountBalanceScreen (AccountBalanceActivity.kt:93)");
        }

        Modifier.Companion modifierCompanion = Modifier.Companion;
        Modifier rootModifier = SizeKt.fillMaxSize(modifierCompanion, 0.0f, 1, null);
        $c.startReplaceableGroup(733328855);

        MeasurePolicy rootMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, $c, 0);
        $c.startReplaceableGroup(-1323940314);
        int localMap = ComposablesKt.getCurrentCompositeKeyHash($c, 0);
        CompositionLocalMap localValues = $c.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0 factory = nodeCompanion.getConstructor();
        Function3 layoutFactory = MaterializerKt.materializerOf(rootModifier);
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
        Composer rootNode = Updater.constructorImpl($c);
        Updater.set(rootNode, rootMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        Updater.set(rootNode, localValues, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
        if (rootNode.getInserting() || !Intrinsics.areEqual(rootNode.rememberedValue(), localMap)) {
            rootNode.updateRememberedValue(localMap);
            rootNode.apply(localMap, setCompositeKeyHash);
        }
        layoutFactory.invoke(ComposerState.asState(ComposerState.currentState($c)), $c, 0);
        $c.startReplaceableGroup(2058660585);

        BoxScope boxScope = BoxScopeInstance.INSTANCE;
        $c.startReplaceableGroup(-483455358);
        Arrangement arrangement = Arrangement.INSTANCE;
        MeasurePolicy columnMeasurePolicy = RowPolicies.columnMeasurePolicy(arrangement.getTop(), Alignment.Companion.getStart(), $c, 0);
        $c.startReplaceableGroup(-1323940314);
        int columnMap = ComposablesKt.getCurrentCompositeKeyHash($c, 0);
        CompositionLocalMap columnLocalValues = $c.getCurrentCompositionLocalMap();
        Function0 columnFactory = nodeCompanion.getConstructor();
        Function3 columnLayoutFactory = MaterializerKt.materializerOf(modifierCompanion);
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
        Composer columnNode = Updater.constructorImpl($c);
        Updater.set(columnNode, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        Updater.set(columnNode, columnLocalValues, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 columnCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
        if (columnNode.getInserting() || !Intrinsics.areEqual(columnNode.rememberedValue(), columnMap)) {
            columnNode.updateRememberedValue(columnMap);
            columnNode.apply(columnMap, columnCompositeKeyHash);
        }
        columnLayoutFactory.invoke(ComposerState.asState(ComposerState.currentState($c)), $c, 0);
        $c.startReplaceableGroup(2058660585);
        ColumnScope columnScope2 = ColumnScopeInstance.INSTANCE;

        {
            ComposableKt.topAppBar(StringResources_androidKt.stringResource(StringIds.accountBalanceTitle, $c, 0),
                    null, null, new NavigateBack(), $c, 0, 6);

            State profileState = LiveDataAdapterKt.observeAsState(viewModel.getProfile(), $c, 8);
            ProfileData selectedProfile = extractProfile(profileState);
            Intrinsics.checkNotNull(selectedProfile);

            Function1 onProfileSelected = new AccountSelectionHandler();

            Modifier alignedBox = columnScope2.align(modifierCompanion, Alignment.Companion.getCenterHorizontally());
            float spaceX = 8;

            ProfileSelector.profileSelector(
                    this,
                    selectedProfile,
                    onProfileSelected,
                    PaddingKt.padding(alignedBox, 0.0f, 0.0f, Dp.of(spaceX), 0.0f, 11, null),
                    $c,
                    ProfileData.$stable << 3 | 8
            );

            Modifier rowModifier = PaddingKt.padding(
                    ScrollKt.verticalScroll(
                            modifierCompanion,
                            ScrollKt.rememberScrollState(0, $c, 0, 1),
                            false,
                            null,
                            false,
                            14,
                            null
                    ),
                    Dp.of(16),
                    0.0f,
                    Dp.of(spaceX),
                    0.0f,
                    10,
                    null
            );

            Modifier columnModifier = SizeKt.fillMaxWidth(rowModifier, 0.0f, 1, null);

            $c.startReplaceableGroup(-483455358);
            MeasurePolicy rowMeasurePolicy = RowPolicies.columnMeasurePolicy(arrangement.getTop(), Alignment.Companion.getStart(), $c, 0);
            $c.startReplaceableGroup(-1323940314);
            int rowMap = ComposablesKt.getCurrentCompositeKeyHash($c, 0);
            CompositionLocalMap rowLocalValues = $c.getCurrentCompositionLocalMap();
            Function0 rowFactory = nodeCompanion.getConstructor();
            Function3 rowLayoutFactory = MaterializerKt.materializerOf(columnModifier);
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
            Composer rowNode = Updater.constructorImpl($c);
            Updater.set(rowNode, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.set(rowNode, rowLocalValues, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 rowCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (rowNode.getInserting() || !Intrinsics.areEqual(rowNode.rememberedValue(), rowMap)) {
                rowNode.updateRememberedValue(rowMap);
                rowNode.apply(rowMap, rowCompositeKeyHash);
            }
            rowLayoutFactory.invoke(ComposerState.asState(ComposerState.currentState($c)), $c, 0);
            $c.startReplaceableGroup(2058660585);

            {
                List<Pair<String, String>> accountList = (List<Pair<String, String>>) LiveDataAdapterKt
                        .observeAsState(viewModel.getAccounts(), $c, 8).getValue();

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

                State totalState = LiveDataAdapterKt.observeAsState(viewModel.getTotal(), $c, 8);
                String totalLabel = getString(StringIds.total);
                BalanceSummary total = extractTotal(totalState);
                Intrinsics.checkNotNull(total);
                String totalText = total.getText();
                Modifier rowFill = columnScope2.align(modifierCompanion, AbsoluteAlignment.INSTANCE.getRight());

                AccountComposables.totalRow(totalLabel, totalText, rowFill, $c, 0);
            }
            $c.endReplaceableGroup();
            $c.endNode();
            $c.endReplaceableGroup();
            $c.endReplaceableGroup();
        }

        $c.endReplaceableGroup();
        $c.endNode();
        $c.endReplaceableGroup();
        $c.endReplaceableGroup();

        // Banner ad pinned to the bottom of the screen
        Modifier adModifier = boxScope.align(
                SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(modifierCompanion, 0.0f, 1, null), null, false, 3, null),
                Alignment.Companion.getBottomCenter());
        AndroidView_androidKt.AndroidView(new Function1<Context, AdView>() {
            @Override
            public AdView invoke(Context context) {
                return new BannerAdFactory().createBannerAd(context, "multiple_accounts");
            }
        }, adModifier, null, $c, 6, 4);

        $c.endReplaceableGroup();
        $c.endNode();
        $c.endReplaceableGroup();
        $c.endReplaceableGroup();

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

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

        viewModel = (AccountViewModel) new ViewModelProvider(this).get(AccountViewModel.class);

        {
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
        ComponentActivityKt.setContent(this, null, ComposableLambdaKt.composableLambdaInstance(2085072089, true, renderContent), 1, null);
    }

    /* ---------------------------------------------------------------------
     * View model helpers
     * ------------------------------------------------------------------- */

    // Tomorrow's date, used as the cut-off date for the balance queries
    private String formatTomorrowDate() {
        Date today = new Date();
        Calendar tomorrowCalendar = Calendar.getInstance();
        tomorrowCalendar.setTime(today);
        tomorrowCalendar.add(Calendar.DATE, 1);
        Date sampleDate = tomorrowCalendar.getTime();
        return new DateFormatter(getBaseContext()).formatDateUs(sampleDate, "yyyy-MM-dd");
    }

    private List<Pair<String, String>> loadAccountItems(long profileId) {
        List<Pair<String, String>> accountEntries = new ArrayList<>();

        FinanceDatabase financeDb = new FinanceDatabase(getBaseContext());
        List<AccountInfo> accounts = financeDb.getAccountsByProfile(profileId);

        if (accounts != null) {
            for (AccountInfo account : accounts) {
                VaravuSelavu vs = new VaravuSelavu(this);
                String formattedDate = formatTomorrowDate();
                BalanceSummary summary = vs.getBalanceSummary(formattedDate, account.getAccountId(), (int) profileId, true);

                String balance = summary.getText();
                String accountName = account.getAccountName();
                Intrinsics.checkNotNull(accountName);

                accountEntries.add(new Pair<>(accountName, balance));
            }
        }

        return accountEntries;
    }

    private BalanceSummary loadTotal(long profileId) {
        VaravuSelavu vs = new VaravuSelavu(this);
        String formattedDate = formatTomorrowDate();
        int accountId = -1;
        return vs.getBalanceSummary(formattedDate, accountId, (int) profileId, true);
    }

    /* ---------------------------------------------------------------------
     * Inner helpers
     * ------------------------------------------------------------------- */

    private static final ProfileData extractProfile(State state) {
        ProfileData value = (ProfileData) state.getValue();
        return value;
    }

    private static final BalanceSummary extractTotal(State state) {
        BalanceSummary value = (BalanceSummary) state.getValue();
        return value;
    }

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
            return UnitResult.INSTANCE;
        }
    }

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
            return UnitResult.INSTANCE;
        }
    }

    private final class ContentRenderer extends Lambda implements Function2 {

        ContentRenderer() {
            super(2);
        }

        public final void renderContent(Composer composer, int changed) {
            if ((changed & 0xB) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2085072089, changed, -1,
                        "com.caltetec.padmaja.expense.activities.AccountBalanceActivity.onCreate.<anonymous> (AccountBalanceActivity.kt:51)");
            }

            Context context = getBaseContext();
            ThemeKt.AppTheme(context,
                    ComposableLambdaKt.composableLambda(composer, -2096781661, true, new Function2() {
                        public Object invoke(Object obj, Object obj2) {
                            Composer composer = (Composer) obj;
                            int changed = ((Number) obj2).intValue();
                            if ((changed & 0xB) == 2 && composer.getSkipping()) {
                                composer.skipToGroupEnd();
                                return UnitResult.INSTANCE;
                            }

                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(-2096781661, changed, -1,
                                        "com.caltetec.padmaja.expense.activities.AccountBalanceActivity.onCreate.<anonymous>.<anonymous> (AccountBalanceActivity.kt:52)");
                            }

                            AccountBalanceActivity.this.getWindow().setStatusBarColor(
                                    ColorKt.toArgb(ExtendedThemeAccessor.INSTANCE
                                            .getColors(composer, ExtendedThemeAccessor.$stable)
                                            .getStatusBar())
                            );

                            AccountBalanceActivity.this.AccountBalanceScreen(composer, 8);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                            return UnitResult.INSTANCE;
                        }
                    }), composer, 56);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            renderContent((Composer) obj, ((Number) obj2).intValue());
            return UnitResult.INSTANCE;
        }
    }

    private final class ScreenRecomposer extends Lambda implements Function2 {

        // Flags the screen was first composed with
        private final int changed;

        ScreenRecomposer(int changed) {
            super(2);
            this.changed = changed;
        }

        public final void renderContent(Composer composer, int flags) {
            AccountBalanceScreen(composer, ChangedFlags.updateChangedFlags(changed | 1));
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            renderContent((Composer) obj, ((Number) obj2).intValue());
            return UnitResult.INSTANCE;
        }
    }
}
