/*
 * Renders the yearly screen body as a Compose column. It holds a row of income, expense and
 * savings-or-balance labels, then either a carry-forward block or a bottom row of credit, debit
 * and savings totals, chosen by the carry-forward flag; the month list or a loading text sits
 * between them. Totals come from the state handed in by YearlyFragment.YearlyContent. The month
 * list comes from the summary view model's details LiveData, observed here, with
 * MonthLabelFormatter and MonthSelectListener handling month names and taps.
 */
package app.chart;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.expense.ui.StringIds;
import model.BalanceSummary;
import model.YearSummary;
import yearly.YearlyViews;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.compose.JavaCompose;


final class YearlyContentComposable extends Lambda implements Function2 {
    /**
     * Taken from the color resolver. True labels the header "balance" and shows the carry-forward
     * block; false labels it "savings" and shows the bottom totals row instead.
     */
    final boolean includeCarryForward;
    final YearlyFragment fragment;
    /**
     * Compose state of the yearly BalanceSummary totals; its value may be null, and every read
     * below checks before use.
     */
    final State summaryState;

    YearlyContentComposable(boolean includeCarryForward, YearlyFragment fragment, State state) {
        super(2);
        this.includeCarryForward = includeCarryForward;
        this.fragment = fragment;
        this.summaryState = state;
    }

    /**
     * Cast of a details state value; null means no YearSummary has been posted yet, which selects
     * the loading text.
     */
    private static final YearSummary unwrapYear(State state) {
        return (YearSummary) state.getValue();
    }

    public final void invoke(Composer composer, int n) {
        // When the change flags in n pass this test and the composer allows skipping, the previous
        // output is kept and nothing is emitted again.
        if ((n & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-816470987, n, -1, "com.example.expense.fragments.YearlyFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (YearlyFragment.kt:49)");
            }
            boolean balanceSummary = this.includeCarryForward;
            YearlyFragment yearlyFragment = this.fragment;
            State state = this.summaryState;
            // Inlined Column layout holding the totals and the monthly list.
            composer.startReplaceableGroup(-483455358);
            Modifier.Companion companion = Modifier.Companion;
            Arrangement.Vertical vertical = Arrangement.INSTANCE.getTop();
            Alignment.Companion companion2 = Alignment.Companion;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(vertical, companion2.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            Function3 materializer = LayoutKt.materializerOf(companion);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Creates the layout node on first composition and reuses it afterwards, then writes
            // the measure policy and composition locals into it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = composer;
            JavaCompose.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            JavaCompose.set(updater, compositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The composite key hash is remembered in the composition, so it is pushed to the node
            // only on insertion or when it differs from the remembered value.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            materializer.invoke(JavaCompose.skippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ColumnScope column = ColumnScopeInstance.INSTANCE;
            // The third label switches between balance and savings by the flag; all three strings
            // come from the fragment's resources, so the fragment must be attached.
            String savingsLabel = yearlyFragment.getString(balanceSummary ? StringIds.balance : StringIds.savings);
            Intrinsics.checkNotNullExpressionValue(savingsLabel, "if(shouldIncludeCarryFor\u2026tString(R.string.savings)");
            String incomeLabel = yearlyFragment.getString(StringIds.income);
            Intrinsics.checkNotNullExpressionValue(incomeLabel, "getString(R.string.income)");
            String expenseLabel = yearlyFragment.getString(StringIds.expense);
            Intrinsics.checkNotNullExpressionValue(expenseLabel, "getString(R.string.expense)");
            YearlyViews.showTotal(incomeLabel, expenseLabel, savingsLabel, column.align(companion, companion2.getEnd()), composer, 0);
            // Each conditional block sits in its own replaceable group so the slot layout stays
            // stable whether or not the block emits; every start call must stay paired with its
            // end call.
            composer.startReplaceableGroup(-263167117);
            // Shown only when totals have loaded and the flag is on.
            if (YearlyFragment.YearlyContent.balanceOf(state) != null && balanceSummary) {
                Context context = yearlyFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                BalanceSummary carryForward = YearlyFragment.YearlyContent.balanceOf(state);
                Intrinsics.checkNotNull(carryForward);
                YearlyViews.showCarryForward(context, carryForward, composer, BalanceSummary.$stable << 3 | 8);
            }
            composer.endReplaceableGroup();
            BalanceSummary total = YearlyFragment.YearlyContent.balanceOf(state);
            if (total != null) {
                total.getBalance();
            }
            // Observing the details here makes this content recompose each time the summary view
            // model posts a new YearSummary.
            State detailsState = LiveDataAdapterKt.observeAsState(YearlyFragment.access$getSummaryOf(yearlyFragment).getDetails(), composer, 8);
            // The list branch and the loading-text branch use different group keys, so switching
            // between them replaces the content instead of reusing slots.
            if (unwrapYear(detailsState) != null) {
                composer.startReplaceableGroup(-263166760);
                YearSummary yearSummary = unwrapYear(detailsState);
                Intrinsics.checkNotNull(yearSummary);
                // Fresh formatter and selection-listener objects are built on each recomposition;
                // both hold the fragment, which they use for its context and its expense view
                // model.
                YearlyViews.showList(yearSummary, new MonthLabelFormatter(yearlyFragment), new MonthSelectListener(yearlyFragment), composer, 8);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-263166004);
                JavaCompose.Text("Loading ", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                composer.endReplaceableGroup();
            }
            composer.startReplaceableGroup(-1362164268);
            // With the flag off, the totals row reuses the label positions for the summary's
            // credit, debit and savings values, again end-aligned.
            if (YearlyFragment.YearlyContent.balanceOf(state) != null && !balanceSummary) {
                BalanceSummary first = YearlyFragment.YearlyContent.balanceOf(state);
                Intrinsics.checkNotNull(first);
                String bankName = first.getCredit();
                BalanceSummary second = YearlyFragment.YearlyContent.balanceOf(state);
                Intrinsics.checkNotNull(second);
                String accountName = second.getDebit();
                BalanceSummary third = YearlyFragment.YearlyContent.balanceOf(state);
                Intrinsics.checkNotNull(third);
                YearlyViews.showTotal(bankName, accountName, third.getSavings(), column.align(companion, companion2.getEnd()), composer, 0);
            }
            composer.endReplaceableGroup();
            // Closes, innermost first, the column content group, the layout node and the two
            // layout groups opened when the column started.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * Function2 bridge: casts the composer, unboxes the change flags and returns Unit.
     */
    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}
