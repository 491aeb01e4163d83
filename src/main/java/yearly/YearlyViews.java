/*
 * Draws the yearly summary screen with Jetpack Compose: showList puts one clickable showMonthItem
 * row, followed by a divider, into a LazyColumn for each month, while showCarryForward and
 * showTotal each draw a single summary row. Every function emits its Row layout node by hand
 * through the Composer: it opens groups, creates or reuses the node, applies the measure policy,
 * locals and key hash, then closes the groups in reverse order. Each ends by registering a restart
 * lambda that calls the same function again with its captured arguments. The cell weights are
 * shared, so the totals line up under the month columns.
 */
package yearly;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import android.content.Context;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.ui.platform.NestedScrollInteropConnectionKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import model.BalanceSummary;
import model.MonthSummary;
import model.YearSummary;

import kotlin.Unit;

import java.util.Iterator;

import app.compose.JavaCompose;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import app.expense.ui.StringIds;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public abstract class YearlyViews {
   /**
    * Draws a two-cell row: the carried-forward label and total.getCarryForward(), each weighted
    * 0.3 so they split the width evenly. There is no changed-parameter check, so the body runs
    * every time this group is composed.
    */
   public static final void showCarryForward(final Context context, final BalanceSummary total, Composer callerComposer, final int changed) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(total, "total");
      // Every path must reach endRestartGroup at the end, or the composer's groups stay
      // unbalanced.
      Composer composer = callerComposer.startRestartGroup(-1274347187);
      // Tracing calls run only while a composition trace is being recorded, and each
      // traceEventStart is paired with the traceEventEnd below.
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1274347187, changed, -1, "com.janedoe.expense.ui.yearly.CarryForward (YearlyViews.kt:59)");
      }
      // Row: measure policy, layout node and content
      composer.startReplaceableGroup(693286680);
      Modifier.Companion modifierCompanion = Modifier.Companion;
      // Row arrangement Start and alignment Top; this policy measures and places the weighted
      // cells.
      MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
      composer.startReplaceableGroup(-1323940314);
      int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
      CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
      ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
      Function0 nodeConstructor = nodeFactory.getConstructor();
      Function3 skippableUpdate = LayoutKt.modifierMaterializerOf(modifierCompanion);
      // invalidApplier is called when the composer's applier is not an Applier, before any node is
      // made.
      if (!(composer.getApplier() instanceof Applier)) {
         ComposablesKt.invalidApplier();
      }

      // While inserting, a new layout node is built from the constructor; otherwise the node
      // already in the slot table is reused.
      composer.startReusableNode();
      if (composer.getInserting()) {
         composer.createNode(nodeConstructor);
      } else {
         composer.useNode();
      }

      Composer updater = composer;
      // The measure policy and composition locals are pushed into the node through
      // JavaCompose.set.
      JavaCompose.set(updater, measurePolicy, nodeFactory.getSetMeasurePolicy());
      JavaCompose.set(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
      Function2 setCompositeKeyHash = nodeFactory.getSetCompositeKeyHash();
      // The key hash is written only on first insertion or when it differs from the remembered
      // value, so an unchanged hash causes no node update.
      if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
         updater.updateRememberedValue(compositeKeyHash);
         updater.apply(compositeKeyHash, setCompositeKeyHash);
      }

      // Materializes the modifier onto the node before the row's children are emitted.
      skippableUpdate.invoke(JavaCompose.skippableUpdater(composer), composer, 0);
      composer.startReplaceableGroup(2058660585);
      RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
      String text1 = context.getString(StringIds.carried_forward);
      // Label cell: weight 0.3 with fill, plus the padding from JavaCompose.padding.
      Modifier labelModifier = JavaCompose.padding(rowScope.weight(modifierCompanion, 0.3F, true), 0.0F, 0.0F, 1, 0.0F);
      MaterialTheme theme = MaterialTheme.INSTANCE;
      int themeFlags = MaterialTheme.$stable;
      // Color comes from the MaterialTheme color scheme through JavaCompose.primary; the size of
      // 13.5 sp is the same as in the month rows.
      long labelColor = JavaCompose.primary(theme.getColorScheme(composer, themeFlags | 0));
      long labelSize = TextUnitKt.getSp(13.5);
      // getString's result is checked for null before Text receives it.
      Intrinsics.checkNotNullExpressionValue(text1, "getString(R.string.carried_forward)");
      JavaCompose.Text(text1, labelModifier, labelColor, labelSize, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 3072, 3072, 122864);
      String amount = total.getCarryForward();
      Modifier amountModifier = rowScope.weight(modifierCompanion, 0.3F, true);
      // The amount is end-aligned, matching the amount columns of showMonthItem.
      int textAlign = JavaCompose.textAlignEnd();
      JavaCompose.Text(amount, amountModifier, JavaCompose.primary(theme.getColorScheme(composer, themeFlags | 0)), TextUnitKt.getSp(13.5), null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130544);
      // Closes the groups in reverse order of opening: content group, node, node-setup group, then
      // row group; dropping or reordering one leaves the composer unbalanced.
      composer.endReplaceableGroup();
      composer.endNode();
      composer.endReplaceableGroup();
      composer.endReplaceableGroup();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      // Re-run this composable when its scope is recomposed
      ScopeUpdateScope restartScope = composer.endRestartGroup();
      // endRestartGroup returns null when there is no scope to restart; otherwise the lambda below
      // is stored and used to recompose this row.
      if (restartScope != null) {
         final class CarryForwardContent extends Lambda implements Function2 {
            CarryForwardContent() {
               super(2);
            }

            public final void renderCarryForward(Composer composer, int flags) {
               // Re-enters with the captured context and total, passing the caller's flags with
               // the low bit set through updateChangedFlags.
               YearlyViews.showCarryForward(context, total, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }

            @Override
            public Object invoke(Object c, Object f) {
               // Adapts the composer's untyped call: casts both arguments and returns Unit.
               this.renderCarryForward((Composer) c, ((Number) f).intValue());
               return Unit.INSTANCE;
            }
         }

         restartScope.updateScope(new CarryForwardContent());
      }

   }

   /**
    * Draws one month as four cells: the label from monthTransformer applied to it.getMonth(), then
    * income, expense and balance, end-aligned. Weights 0.1, 0.3, 0.3 and 0.3 sum to 1.0, giving
    * the month 10% of the width and each amount 30%. No skip check is done.
    */
   public static final void showMonthItem(final Function1 monthTransformer, final MonthSummary it, final Modifier modifier, Composer callerComposer, final int changed) {
      Intrinsics.checkNotNullParameter(monthTransformer, "monthTransformer");
      Intrinsics.checkNotNullParameter(it, "it");
      Intrinsics.checkNotNullParameter(modifier, "modifier");
      Composer composer = callerComposer.startRestartGroup(-1444517982);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1444517982, changed, -1, "com.janedoe.expense.ui.yearly.Item (YearlyViews.kt:115)");
      }

      // Takes bits 7 to 9 of changed. When called from showList with its changed at 0, changed
      // here is 0x40, so rowFlags = (0x40 >> 6) & 0xe = 1 & 0xe = 0 and the measure policy gets 0.
      int rowFlags = changed >> 6 & 0xe;
      composer.startReplaceableGroup(693286680);
      Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
      Alignment.Vertical alignment = Alignment.Companion.getTop();
      int policyFlags = rowFlags >> 3;
      MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(arrangement, alignment, composer, policyFlags & 0x70 | policyFlags & 0xe);
      composer.startReplaceableGroup(-1323940314);
      int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
      CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
      ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
      Function0 nodeConstructor = nodeFactory.getConstructor();
      // Uses the caller's modifier, which from showList carries the click handler.
      Function3 skippableUpdate = LayoutKt.modifierMaterializerOf(modifier);
      // With rowFlags 0 this is 6, and contentFlags >> 3 & 0x70 below passes 0 to the modifier
      // materializer.
      int contentFlags = (rowFlags << 3 & 0x70) << 9 & 0x1c00 | 6;
      if (!(composer.getApplier() instanceof Applier)) {
         ComposablesKt.invalidApplier();
      }

      composer.startReusableNode();
      if (composer.getInserting()) {
         composer.createNode(nodeConstructor);
      } else {
         composer.useNode();
      }

      Composer updater = composer;
      JavaCompose.set(updater, measurePolicy, nodeFactory.getSetMeasurePolicy());
      JavaCompose.set(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
      Function2 setCompositeKeyHash = nodeFactory.getSetCompositeKeyHash();
      if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
         updater.updateRememberedValue(compositeKeyHash);
         updater.apply(compositeKeyHash, setCompositeKeyHash);
      }

      skippableUpdate.invoke(JavaCompose.skippableUpdater(composer), composer, contentFlags >> 3 & 0x70);
      composer.startReplaceableGroup(2058660585);
      RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
      // monthTransformer turns the month value into the label text; the result is cast to String,
      // so a non-String result throws ClassCastException.
      String month = (String) monthTransformer.invoke(it.getMonth());
      Modifier.Companion modifierCompanion = Modifier.Companion;
      Modifier monthWeight = rowScope.weight(modifierCompanion, 0.1F, true);
      // The same padding value is used for the first three cells; the balance cell has none.
      float endPadding = 1;
      Modifier monthModifier = JavaCompose.padding(monthWeight, 0.0F, 0.0F, endPadding, 0.0F);
      MaterialTheme theme = MaterialTheme.INSTANCE;
      int themeFlags = MaterialTheme.$stable;
      JavaCompose.Text(month, monthModifier, JavaCompose.primary(theme.getColorScheme(composer, themeFlags | 0)), TextUnitKt.getSp(13.5), null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 3072, 3072, 122864);
      String income = it.getIncome();
      Modifier incomeModifier = JavaCompose.padding(rowScope.weight(modifierCompanion, 0.3F, true), 0.0F, 0.0F, endPadding, 0.0F);
      TextAlign.Companion textAlignCompanion = TextAlign.Companion;
      int incomeAlign = JavaCompose.textAlignEnd();
      long incomeColor = JavaCompose.primary(theme.getColorScheme(composer, themeFlags | 0));
      long incomeSize = TextUnitKt.getSp(13.5);
      // Each amount is checked for null before Text; a null income, expense or balance throws
      // here.
      Intrinsics.checkNotNullExpressionValue(income, "income");
      JavaCompose.Text(income, incomeModifier, incomeColor, incomeSize, null, null, null, 0L, null, incomeAlign, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130544);
      String expense = it.getExpense();
      Modifier expenseModifier = JavaCompose.padding(rowScope.weight(modifierCompanion, 0.3F, true), 0.0F, 0.0F, endPadding, 0.0F);
      int expenseAlign = JavaCompose.textAlignEnd();
      long expenseColor = JavaCompose.primary(theme.getColorScheme(composer, themeFlags | 0));
      long expenseSize = TextUnitKt.getSp(13.5);
      Intrinsics.checkNotNullExpressionValue(expense, "exp");
      JavaCompose.Text(expense, expenseModifier, expenseColor, expenseSize, null, null, null, 0L, null, expenseAlign, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130544);
      // Balance column; its modifier has weight only, with no padding, since it is the last cell.
      String savings = it.getBalance();
      Modifier savingsModifier = rowScope.weight(modifierCompanion, 0.3F, true);
      int savingsAlign = JavaCompose.textAlignEnd();
      long savingsColor = JavaCompose.primary(theme.getColorScheme(composer, themeFlags | 0));
      long savingsSize = TextUnitKt.getSp(13.5);
      Intrinsics.checkNotNullExpressionValue(savings, "savings");
      JavaCompose.Text(savings, savingsModifier, savingsColor, savingsSize, null, null, null, 0L, null, savingsAlign, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130544);
      // Closes content group, node, node-setup group and row group in reverse order of opening.
      composer.endReplaceableGroup();
      composer.endNode();
      composer.endReplaceableGroup();
      composer.endReplaceableGroup();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      ScopeUpdateScope restartScope = composer.endRestartGroup();
      if (restartScope != null) {
         final class ItemContent extends Lambda implements Function2 {
            ItemContent() {
               super(2);
            }

            public final void renderItem(Composer composer, int flags) {
               // Re-enters with the captured monthTransformer, month and modifier, passing the
               // caller's flags with the low bit set.
               YearlyViews.showMonthItem(monthTransformer, it, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }

            @Override
            public Object invoke(Object c, Object f) {
               this.renderItem((Composer) c, ((Number) f).intValue());
               return Unit.INSTANCE;
            }
         }

         restartScope.updateScope(new ItemContent());
      }

   }

   /**
    * Shows details.getMonths() in a LazyColumn, one item per month in iteration order, each
    * followed by a divider. Tapping a row calls onClick with that row's MonthSummary.
    */
   public static final void showList(final YearSummary details, final Function1 monthTransformer, final Function1 onClick, Composer callerComposer, final int changed) {
      Intrinsics.checkNotNullParameter(details, "details");
      Intrinsics.checkNotNullParameter(monthTransformer, "monthTransformer");
      Intrinsics.checkNotNullParameter(onClick, "onClick");
      Composer composer = callerComposer.startRestartGroup(1707976503);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1707976503, changed, -1, "com.janedoe.expense.ui.yearly.List (YearlyViews.kt:29)");
      }

      // Remembers a connection that lets the LazyColumn take part in nested scrolling with an
      // enclosing Android View.
      NestedScrollConnection scrollConnection = NestedScrollInteropConnectionKt.rememberNestedScrollInteropConnection(null, composer, 0, 1);

      // Content lambda that LazyColumn calls with its LazyListScope to register items; it captures
      // details, onClick and monthTransformer.
      final class ListBody extends Lambda implements Function1 {
         ListBody() {
            super(1);
         }

         public final void addItems(LazyListScope listScope) {
            Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
            // A null month list adds no items, giving an empty column.
            Iterable months = details.getMonths();
            if (months != null) {
               Iterator iterator = months.iterator();

               while (iterator.hasNext()) {
                  // Captured separately for each pass, so each row and its click handler refer to
                  // their own month.
                  final MonthSummary it = (MonthSummary) iterator.next();

                  // Click action that forwards this row's MonthSummary to onClick.
                  final class ItemClick extends Lambda implements Function0 {
                     ItemClick() {
                        super(0);
                     }

                     public final void onItemClick() {
                        Function1 clickHandler = onClick;
                        MonthSummary clicked = it;
                        Intrinsics.checkNotNullExpressionValue(clicked, "it");
                        clickHandler.invoke(clicked);
                     }

                     @Override
                     public Object invoke() {
                        this.onItemClick();
                        return Unit.INSTANCE;
                     }
                  }

                  final class MonthRow extends Lambda implements Function3 {
                     MonthRow() {
                        super(3);
                     }

                     /**
                      * Called by the lazy list when this item is composed; itemScope is only
                      * checked for null.
                      */
                     public final void drawItem(LazyItemScope itemScope, Composer itemComposer, int flags) {
                        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                        // The mask 0x51 checks bits 0, 4 and 6: only when bit 4 is set, the other
                        // two are clear and the composer is skipping is the row's previous content
                        // kept.
                        if ((flags & 0x51) == 16 && itemComposer.getSkipping()) {
                           itemComposer.skipToGroupEnd();
                        } else {
                           if (ComposerKt.isTraceInProgress()) {
                              ComposerKt.traceEventStart(1617415336, flags, -1, "com.janedoe.expense.ui.yearly.List.<anonymous>.<anonymous>.<anonymous> (YearlyViews.kt:33)");
                           }

                           MonthSummary month = it;
                           Intrinsics.checkNotNullExpressionValue(month, "it");
                           // The row gets a clickable modifier whose action is ItemClick; its
                           // flags are showList's changed shifted down by 3 and masked with 0xe,
                           // ORed with 0x40, which gives 0x40 when changed is 0.
                           YearlyViews.showMonthItem(monthTransformer, month, JavaCompose.clickable(Modifier.Companion, true, null, new ItemClick()), itemComposer, changed >> 3 & 0xe | 0x40);
                           // A divider follows every row, including the last, colored with the
                           // scheme's surface color via JavaCompose.surface.
                           JavaCompose.Divider(null, 0.0F, JavaCompose.surface(MaterialTheme.INSTANCE.getColorScheme(itemComposer, MaterialTheme.$stable | 0)), itemComposer, 0, 3);
                           if (ComposerKt.isTraceInProgress()) {
                              ComposerKt.traceEventEnd();
                           }

                        }
                     }

                     @Override
                     public Object invoke(Object scope, Object itemComposer, Object flags) {
                        this.drawItem((LazyItemScope) scope, (Composer) itemComposer, ((Number) flags).intValue());
                        return Unit.INSTANCE;
                     }
                  }

                  // Each month becomes its own item with a null key and content type, so the lazy
                  // list identifies items by position.
                  listScope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(1617415336, true, new MonthRow()));
               }
            }

         }

         @Override
         public Object invoke(Object listScope) {
            this.addItems((LazyListScope) listScope);
            return Unit.INSTANCE;
         }
      }

      // The LazyColumn is given the nested-scroll modifier and default values for its other
      // parameters.
      LazyDslKt.LazyColumn(NestedScrollModifierKt.nestedScroll(Modifier.Companion, scrollConnection, null), null, null, false, null, null, null, false, null, new ListBody(), composer, 0, 510);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      ScopeUpdateScope restartScope = composer.endRestartGroup();
      if (restartScope != null) {
         final class ListContent extends Lambda implements Function2 {
            ListContent() {
               super(2);
            }

            public final void renderList(Composer composer, int flags) {
               // Re-enters with the captured details, monthTransformer and onClick, passing the
               // caller's flags with the low bit set.
               YearlyViews.showList(details, monthTransformer, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }

            @Override
            public Object invoke(Object c, Object f) {
               this.renderList((Composer) c, ((Number) f).intValue());
               return Unit.INSTANCE;
            }
         }

         restartScope.updateScope(new ListContent());
      }

   }

   /**
    * Draws the totals row: a 0.1-weight spacer, then text1, text2 and text3 in bold at 12 sp,
    * end-aligned and each weighted 0.3, so the values sit under the three amount columns of
    * showMonthItem. Unlike the other functions here, it compares its parameters and can skip its
    * body.
    */
   public static final void showTotal(final String text1, final String text2, final String text3, final Modifier modifier, Composer callerComposer, final int changed) {
      int dirty = changed;
      Intrinsics.checkNotNullParameter(text1, "text1");
      Intrinsics.checkNotNullParameter(text2, "text2");
      Intrinsics.checkNotNullParameter(text3, "text3");
      Intrinsics.checkNotNullParameter(modifier, "modifier");
      Composer composer = callerComposer.startRestartGroup(-2004925701);
      // Mark parameters whose values changed since the last composition
      if ((changed & 0xe) == 0) {
         // For each parameter whose caller bits are zero, composer.changed compares it with the
         // stored value and writes a changed marker (4, 32, 256, 2048) or an unchanged marker (2,
         // 16, 128, 1024) into that parameter's 3-bit slot; caller bits that are nonzero are kept.
         dirty = (composer.changed(text1) ? 4 : 2) | changed;
      }

      if ((changed & 0x70) == 0) {
         dirty |= composer.changed(text2) ? 32 : 16;
      }

      if ((changed & 0x380) == 0) {
         dirty |= composer.changed(text3) ? 256 : 128;
      }

      int flags = (changed & 0x1c00) == 0 ? dirty | (composer.changed(modifier) ? 2048 : 1024) : dirty;
      // Skips only when all four slots report unchanged and bit 0 is clear. With markers
      // 2|16|128|1024 = 1170 the masked value equals 1170; if text2 changed, 32 replaces 16, the
      // masked value becomes 1154, and the row is recomposed.
      if ((flags & 0x16db) == 1170 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2004925701, flags, -1, "com.janedoe.expense.ui.yearly.TotalView (YearlyViews.kt:81)");
         }

         // Moves bits 10 to 12 of flags down. With flags 1170, 1170 >> 9 = 2 and 2 & 0xe = 2, so
         // rowFlags is 2 and policyFlags is 0.
         int rowFlags = flags >> 9 & 0xe;
         composer.startReplaceableGroup(693286680);
         Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
         Alignment.Vertical alignment = Alignment.Companion.getTop();
         int policyFlags = rowFlags >> 3;
         MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(arrangement, alignment, composer, policyFlags & 0x70 | policyFlags & 0xe);
         composer.startReplaceableGroup(-1323940314);
         int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
         Function0 nodeConstructor = nodeFactory.getConstructor();
         Function3 skippableUpdate = LayoutKt.modifierMaterializerOf(modifier);
         // With rowFlags 2: 2 << 3 & 0x70 = 16, 16 << 9 = 8192, and 8192 & 0x1c00 = 0, so
         // contentFlags is 6 and the materializer below gets 0.
         int contentFlags = (rowFlags << 3 & 0x70) << 9 & 0x1c00 | 6;
         if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeConstructor);
         } else {
            composer.useNode();
         }

         Composer updater = composer;
         JavaCompose.set(updater, measurePolicy, nodeFactory.getSetMeasurePolicy());
         JavaCompose.set(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
         Function2 setCompositeKeyHash = nodeFactory.getSetCompositeKeyHash();
         if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
         }

         skippableUpdate.invoke(JavaCompose.skippableUpdater(composer), composer, contentFlags >> 3 & 0x70);
         composer.startReplaceableGroup(2058660585);
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         Modifier.Companion modifierCompanion = Modifier.Companion;
         // An empty 0.1-weight cell takes the place of the month column, keeping the totals
         // aligned with the month rows.
         SpacerKt.Spacer(rowScope.weight(modifierCompanion, 0.1F, true), composer, 0);
         MaterialTheme theme = MaterialTheme.INSTANCE;
         int themeFlags = MaterialTheme.$stable;
         long color1 = JavaCompose.primary(theme.getColorScheme(composer, themeFlags | 0));
         long size1 = TextUnitKt.getSp(12);
         Modifier modifier1 = rowScope.weight(modifierCompanion, 0.3F, true);
         TextAlign.Companion textAlignCompanion = TextAlign.Companion;
         int align1 = JavaCompose.textAlignEnd();
         FontWeight.Companion fontWeightCompanion = FontWeight.Companion;
         // Passes text1's slot bits (flags & 0xe) to Text; text2 and text3 get their own slots
         // shifted down by 3 and 6 bits into the same position.
         JavaCompose.Text(text1, modifier1, color1, size1, null, fontWeightCompanion.getBold(), null, 0L, null, align1, 0L, 0, false, 1, 0, null, null, composer, flags & 0xe | 0x30c00, 3072, 122320);
         int align2 = JavaCompose.textAlignEnd();
         long color2 = JavaCompose.primary(theme.getColorScheme(composer, themeFlags | 0));
         long size2 = TextUnitKt.getSp(12);
         Modifier modifier2 = rowScope.weight(modifierCompanion, 0.3F, true);
         FontWeight weight2 = fontWeightCompanion.getBold();
         Integer textAlign2 = align2;
         JavaCompose.Text(text2, modifier2, color2, size2, null, weight2, null, 0L, null, textAlign2, 0L, 0, false, 1, 0, null, null, composer, flags >> 3 & 0xe | 0x30c00, 3072, 122320);
         int align3 = JavaCompose.textAlignEnd();
         long color3 = JavaCompose.primary(theme.getColorScheme(composer, themeFlags | 0));
         long size3 = TextUnitKt.getSp(12);
         JavaCompose.Text(text3, rowScope.weight(modifierCompanion, 0.3F, true), color3, size3, null, fontWeightCompanion.getBold(), null, 0L, null, align3, 0L, 0, false, 1, 0, null, null, composer, flags >> 6 & 0xe | 0x30c00, 3072, 122320);
         // Closes content group, node, node-setup group and row group in reverse order of opening,
         // inside the non-skipped branch only.
         composer.endReplaceableGroup();
         composer.endNode();
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope restartScope = composer.endRestartGroup();
      if (restartScope != null) {
         final class TotalContent extends Lambda implements Function2 {
            TotalContent() {
               super(2);
            }

            public final void renderTotal(Composer composer, int flags) {
               // Re-enters with the captured texts and modifier, passing the caller's flags with
               // the low bit set through updateChangedFlags.
               YearlyViews.showTotal(text1, text2, text3, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }

            @Override
            public Object invoke(Object c, Object f) {
               this.renderTotal((Composer) c, ((Number) f).intValue());
               return Unit.INSTANCE;
            }
         }

         restartScope.updateScope(new TotalContent());
      }

   }
}
