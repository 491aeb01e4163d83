package yearly;

import a0.k0_2;
import a0.l0_2;
import a0.n0_2;
import a0.p0_2;

import android.content.Context;

import androidx.compose.foundation.e_2;
import androidx.compose.ui.platform.h2_2;

import modifier.c_2;
import modifier.j_2;

import data.BalanceSummary;
import data.MonthSummary;
import data.YearSummary;

import ib.v_2;

import java.util.Iterator;

import m0.s_2;
import m0.u0_2;

import o0.f_2;
import o0.g2_2;
import o0.m_2;
import o0.p_2;
import o0.q2_2;
import o0.s2_2;
import o0.w3_2;
import o0.x_2;

import p2.i_2;
import p2.y_2;

import app.expense.ui.StringIds;

import u1.g0_2;
import u1.w_2;

import ub.l_2;
import ub.q_2;

import vb.o_2;

import w1.g_2;

public abstract class YearlyViews {
   public static final void showCarryForward(final Context context, final BalanceSummary total, m_2 callerComposer, final int changed) {
      o_2.f(context, "context");
      o_2.f(total, "total");
      m_2 composer = callerComposer.r(-1274347187);
      if (p_2.G()) {
         p_2.S(-1274347187, changed, -1, "com.janedoe.expense.ui.yearly.CarryForward (YearlyViews.kt:59)");
      }
      // Row: measure policy, layout node and content
      composer.e(693286680);
      j_2.a_2 modifierCompanion = j_2.a_5;
      g0_2 measurePolicy = k0_2.a(a0.b_2.a.d(), c_2.a.k(), composer, 0);
      composer.e(-1323940314);
      int compositeKeyHash = o0.j_2.a(composer, 0);
      x_2 localMap = composer.E();
      g_2.a_2 nodeFactory = g_2.o;
      ub.a_2 nodeConstructor = nodeFactory.a();
      q_2 skippableUpdate = w_2.a(modifierCompanion);
      if (!(composer.v() instanceof f_2)) {
         o0.j_2.c();
      }

      composer.t();
      if (composer.n()) {
         composer.R(nodeConstructor);
      } else {
         composer.G();
      }

      m_2 updater = w3_2.a(composer);
      w3_2.b(updater, measurePolicy, nodeFactory.c());
      w3_2.b(updater, localMap, nodeFactory.e());
      ub.p_2 setCompositeKeyHash = nodeFactory.b();
      if (updater.n() || !o_2.b(updater.g(), compositeKeyHash)) {
         updater.H(compositeKeyHash);
         updater.P(compositeKeyHash, setCompositeKeyHash);
      }

      skippableUpdate.g(s2_2.a(s2_2.b(composer)), composer, 0);
      composer.e(2058660585);
      n0_2 rowScope = n0_2.a;
      String text1 = context.getString(StringIds.carried_forward);
      j_2 labelModifier = androidx.compose.foundation.layout.m_2.l(l0_2.a(rowScope, modifierCompanion, 0.3F, false, 2, null), 0.0F, 0.0F, i_2.j(1), 0.0F, 11, null);
      m0.g0_2 theme = m0.g0_2.a;
      int themeFlags = m0.g0_2.b;
      long labelColor = theme.a(composer, themeFlags | 0).z();
      long labelSize = y_2.c(13.5);
      o_2.e(text1, "getString(R.string.carried_forward)");
      u0_2.b(text1, labelModifier, labelColor, labelSize, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 3072, 3072, 122864);
      String amount = total.getCarriedForward();
      j_2 amountModifier = l0_2.a(rowScope, modifierCompanion, 0.3F, false, 2, null);
      int textAlign = n2.i_2.b.b();
      u0_2.b(amount, amountModifier, theme.a(composer, themeFlags | 0).z(), y_2.c(13.5), null, null, null, 0L, null, n2.i_2.h(textAlign), 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130544);
      composer.M();
      composer.N();
      composer.M();
      composer.M();
      if (p_2.G()) {
         p_2.R();
      }

      // Re-run this composable when its scope is recomposed
      q2_2 restartScope = composer.x();
      if (restartScope != null) {
         final class CarryForwardContent extends vb.p_2 implements ub.p_2 {
            CarryForwardContent() {
               super(2);
            }

            public final void renderCarryForward(m_2 composer, int flags) {
               YearlyViews.showCarryForward(context, total, composer, g2_2.a(changed | 1));
            }

            @Override
            public Object o(Object c, Object f) {
               this.renderCarryForward((m_2) c, ((Number) f).intValue());
               return v_2.a;
            }
         }

         restartScope.a(new CarryForwardContent());
      }

   }

   public static final void showMonthItem(final l_2 monthTransformer, final MonthSummary it, final j_2 modifier, m_2 callerComposer, final int changed) {
      o_2.f(monthTransformer, "monthTransformer");
      o_2.f(it, "it");
      o_2.f(modifier, "modifier");
      m_2 composer = callerComposer.r(-1444517982);
      if (p_2.G()) {
         p_2.S(-1444517982, changed, -1, "com.janedoe.expense.ui.yearly.Item (YearlyViews.kt:115)");
      }

      int rowFlags = changed >> 6 & 0xe;
      composer.e(693286680);
      a0.b_2.d_2 arrangement = a0.b_2.a.d();
      c_2.c_3 alignment = c_2.a.k();
      int policyFlags = rowFlags >> 3;
      g0_2 measurePolicy = k0_2.a(arrangement, alignment, composer, policyFlags & 0x70 | policyFlags & 0xe);
      composer.e(-1323940314);
      int compositeKeyHash = o0.j_2.a(composer, 0);
      x_2 localMap = composer.E();
      g_2.a_2 nodeFactory = g_2.o;
      ub.a_2 nodeConstructor = nodeFactory.a();
      q_2 skippableUpdate = w_2.a(modifier);
      int contentFlags = (rowFlags << 3 & 0x70) << 9 & 0x1c00 | 6;
      if (!(composer.v() instanceof f_2)) {
         o0.j_2.c();
      }

      composer.t();
      if (composer.n()) {
         composer.R(nodeConstructor);
      } else {
         composer.G();
      }

      m_2 updater = w3_2.a(composer);
      w3_2.b(updater, measurePolicy, nodeFactory.c());
      w3_2.b(updater, localMap, nodeFactory.e());
      ub.p_2 setCompositeKeyHash = nodeFactory.b();
      if (updater.n() || !o_2.b(updater.g(), compositeKeyHash)) {
         updater.H(compositeKeyHash);
         updater.P(compositeKeyHash, setCompositeKeyHash);
      }

      skippableUpdate.g(s2_2.a(s2_2.b(composer)), composer, contentFlags >> 3 & 0x70);
      composer.e(2058660585);
      n0_2 rowScope = n0_2.a;
      String month = (String) monthTransformer.j(it.getMonth());
      j_2.a_2 modifierCompanion = j_2.a_5;
      j_2 monthWeight = l0_2.a(rowScope, modifierCompanion, 0.1F, false, 2, null);
      float endPadding = 1;
      j_2 monthModifier = androidx.compose.foundation.layout.m_2.l(monthWeight, 0.0F, 0.0F, i_2.j(endPadding), 0.0F, 11, null);
      m0.g0_2 theme = m0.g0_2.a;
      int themeFlags = m0.g0_2.b;
      u0_2.b(month, monthModifier, theme.a(composer, themeFlags | 0).t(), y_2.c(13.5), null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 3072, 3072, 122864);
      String income = it.getIncome();
      j_2 incomeModifier = androidx.compose.foundation.layout.m_2.l(l0_2.a(rowScope, modifierCompanion, 0.3F, false, 2, null), 0.0F, 0.0F, i_2.j(endPadding), 0.0F, 11, null);
      n2.i_2.a_2 textAlignCompanion = n2.i_2.b;
      int incomeAlign = textAlignCompanion.b();
      long incomeColor = theme.a(composer, themeFlags | 0).t();
      long incomeSize = y_2.c(13.5);
      o_2.e(income, "income");
      u0_2.b(income, incomeModifier, incomeColor, incomeSize, null, null, null, 0L, null, n2.i_2.h(incomeAlign), 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130544);
      String expense = it.getExpense();
      j_2 expenseModifier = androidx.compose.foundation.layout.m_2.l(l0_2.a(rowScope, modifierCompanion, 0.3F, false, 2, null), 0.0F, 0.0F, i_2.j(endPadding), 0.0F, 11, null);
      int expenseAlign = textAlignCompanion.b();
      long expenseColor = theme.a(composer, themeFlags | 0).t();
      long expenseSize = y_2.c(13.5);
      o_2.e(expense, "exp");
      u0_2.b(expense, expenseModifier, expenseColor, expenseSize, null, null, null, 0L, null, n2.i_2.h(expenseAlign), 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130544);
      String savings = it.getSavings();
      j_2 savingsModifier = l0_2.a(rowScope, modifierCompanion, 0.3F, false, 2, null);
      int savingsAlign = textAlignCompanion.b();
      long savingsColor = theme.a(composer, themeFlags | 0).t();
      long savingsSize = y_2.c(13.5);
      o_2.e(savings, "savings");
      u0_2.b(savings, savingsModifier, savingsColor, savingsSize, null, null, null, 0L, null, n2.i_2.h(savingsAlign), 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130544);
      composer.M();
      composer.N();
      composer.M();
      composer.M();
      if (p_2.G()) {
         p_2.R();
      }

      q2_2 restartScope = composer.x();
      if (restartScope != null) {
         final class ItemContent extends vb.p_2 implements ub.p_2 {
            ItemContent() {
               super(2);
            }

            public final void renderItem(m_2 composer, int flags) {
               YearlyViews.showMonthItem(monthTransformer, it, modifier, composer, g2_2.a(changed | 1));
            }

            @Override
            public Object o(Object c, Object f) {
               this.renderItem((m_2) c, ((Number) f).intValue());
               return v_2.a;
            }
         }

         restartScope.a(new ItemContent());
      }

   }

   public static final void showList(final YearSummary details, final l_2 monthTransformer, final l_2 onClick, m_2 callerComposer, final int changed) {
      o_2.f(details, "details");
      o_2.f(monthTransformer, "monthTransformer");
      o_2.f(onClick, "onClick");
      m_2 composer = callerComposer.r(1707976503);
      if (p_2.G()) {
         p_2.S(1707976503, changed, -1, "com.janedoe.expense.ui.yearly.List (YearlyViews.kt:29)");
      }

      q1.b_2 scrollConnection = h2_2.h(null, composer, 0, 1);

      final class ListBody extends vb.p_2 implements l_2 {
         ListBody() {
            super(1);
         }

         public final void addItems(b0.x_2 listScope) {
            o_2.f(listScope, "$this$LazyColumn");
            Iterable months = details.getMonths();
            if (months != null) {
               Iterator iterator = months.iterator();

               while (iterator.hasNext()) {
                  final MonthSummary it = (MonthSummary) iterator.next();

                  final class ItemClick extends vb.p_2 implements ub.a_2 {
                     ItemClick() {
                        super(0);
                     }

                     public final void onItemClick() {
                        l_2 clickHandler = onClick;
                        MonthSummary clicked = it;
                        o_2.e(clicked, "it");
                        clickHandler.j(clicked);
                     }

                     @Override
                     public Object c() {
                        this.onItemClick();
                        return v_2.a;
                     }
                  }

                  final class MonthRow extends vb.p_2 implements q_2 {
                     MonthRow() {
                        super(3);
                     }

                     public final void drawItem(b0.b_2 itemScope, m_2 itemComposer, int flags) {
                        o_2.f(itemScope, "$this$item");
                        if ((flags & 0x51) == 16 && itemComposer.u()) {
                           itemComposer.z();
                        } else {
                           if (p_2.G()) {
                              p_2.S(1617415336, flags, -1, "com.janedoe.expense.ui.yearly.List.<anonymous>.<anonymous>.<anonymous> (YearlyViews.kt:33)");
                           }

                           MonthSummary month = it;
                           o_2.e(month, "it");
                           YearlyViews.showMonthItem(monthTransformer, month, e_2.e(j_2.a_5, false, null, null, new ItemClick(), 7, null), itemComposer, changed >> 3 & 0xe | 0x40);
                           s_2.a(null, 0.0F, m0.g0_2.a.a(itemComposer, m0.g0_2.b | 0).y(), itemComposer, 0, 3);
                           if (p_2.G()) {
                              p_2.R();
                           }

                        }
                     }

                     @Override
                     public Object g(Object scope, Object itemComposer, Object flags) {
                        this.drawItem((b0.b_2) scope, (m_2) itemComposer, ((Number) flags).intValue());
                        return v_2.a;
                     }
                  }

                  b0.w_2.a(listScope, null, null, w0.c_2.c(1617415336, true, new MonthRow()), 3, null);
               }
            }

         }

         @Override
         public Object j(Object listScope) {
            this.addItems((b0.x_2) listScope);
            return v_2.a;
         }
      }

      b0.a_2.a(androidx.compose.ui.input.nestedscroll.a_2.b(j_2.a_5, scrollConnection, null, 2, null), null, null, false, null, null, null, false, new ListBody(), composer, 0, 254);
      if (p_2.G()) {
         p_2.R();
      }

      q2_2 restartScope = composer.x();
      if (restartScope != null) {
         final class ListContent extends vb.p_2 implements ub.p_2 {
            ListContent() {
               super(2);
            }

            public final void renderList(m_2 composer, int flags) {
               YearlyViews.showList(details, monthTransformer, onClick, composer, g2_2.a(changed | 1));
            }

            @Override
            public Object o(Object c, Object f) {
               this.renderList((m_2) c, ((Number) f).intValue());
               return v_2.a;
            }
         }

         restartScope.a(new ListContent());
      }

   }

   public static final void showTotal(final String text1, final String text2, final String text3, final j_2 modifier, m_2 callerComposer, final int changed) {
      int dirty = changed;
      o_2.f(text1, "text1");
      o_2.f(text2, "text2");
      o_2.f(text3, "text3");
      o_2.f(modifier, "modifier");
      m_2 composer = callerComposer.r(-2004925701);
      // Mark parameters whose values changed since the last composition
      if ((changed & 0xe) == 0) {
         dirty = (composer.Q(text1) ? 4 : 2) | changed;
      }

      if ((changed & 0x70) == 0) {
         dirty |= composer.Q(text2) ? 32 : 16;
      }

      if ((changed & 0x380) == 0) {
         dirty |= composer.Q(text3) ? 256 : 128;
      }

      int flags = (changed & 0x1c00) == 0 ? dirty | (composer.Q(modifier) ? 2048 : 1024) : dirty;
      if ((flags & 0x16db) == 1170 && composer.u()) {
         composer.z();
      } else {
         if (p_2.G()) {
            p_2.S(-2004925701, flags, -1, "com.janedoe.expense.ui.yearly.TotalView (YearlyViews.kt:81)");
         }

         int rowFlags = flags >> 9 & 0xe;
         composer.e(693286680);
         a0.b_2.d_2 arrangement = a0.b_2.a.d();
         c_2.c_3 alignment = c_2.a.k();
         int policyFlags = rowFlags >> 3;
         g0_2 measurePolicy = k0_2.a(arrangement, alignment, composer, policyFlags & 0x70 | policyFlags & 0xe);
         composer.e(-1323940314);
         int compositeKeyHash = o0.j_2.a(composer, 0);
         x_2 localMap = composer.E();
         g_2.a_2 nodeFactory = g_2.o;
         ub.a_2 nodeConstructor = nodeFactory.a();
         q_2 skippableUpdate = w_2.a(modifier);
         int contentFlags = (rowFlags << 3 & 0x70) << 9 & 0x1c00 | 6;
         if (!(composer.v() instanceof f_2)) {
            o0.j_2.c();
         }

         composer.t();
         if (composer.n()) {
            composer.R(nodeConstructor);
         } else {
            composer.G();
         }

         m_2 updater = w3_2.a(composer);
         w3_2.b(updater, measurePolicy, nodeFactory.c());
         w3_2.b(updater, localMap, nodeFactory.e());
         ub.p_2 setCompositeKeyHash = nodeFactory.b();
         if (updater.n() || !o_2.b(updater.g(), compositeKeyHash)) {
            updater.H(compositeKeyHash);
            updater.P(compositeKeyHash, setCompositeKeyHash);
         }

         skippableUpdate.g(s2_2.a(s2_2.b(composer)), composer, contentFlags >> 3 & 0x70);
         composer.e(2058660585);
         n0_2 rowScope = n0_2.a;
         j_2.a_2 modifierCompanion = j_2.a_5;
         p0_2.a(l0_2.a(rowScope, modifierCompanion, 0.1F, false, 2, null), composer, 0);
         m0.g0_2 theme = m0.g0_2.a;
         int themeFlags = m0.g0_2.b;
         long color1 = theme.a(composer, themeFlags | 0).t();
         long size1 = y_2.e(12);
         j_2 modifier1 = l0_2.a(rowScope, modifierCompanion, 0.3F, false, 2, null);
         n2.i_2.a_2 textAlignCompanion = n2.i_2.b;
         int align1 = textAlignCompanion.b();
         h2.q_2.a_2 fontWeightCompanion = h2.q_2.q;
         u0_2.b(text1, modifier1, color1, size1, null, fontWeightCompanion.a(), null, 0L, null, n2.i_2.h(align1), 0L, 0, false, 1, 0, null, null, composer, flags & 0xe | 0x30c00, 3072, 122320);
         int align2 = textAlignCompanion.b();
         long color2 = theme.a(composer, themeFlags | 0).t();
         long size2 = y_2.e(12);
         j_2 modifier2 = l0_2.a(rowScope, modifierCompanion, 0.3F, false, 2, null);
         h2.q_2 weight2 = fontWeightCompanion.a();
         n2.i_2 textAlign2 = n2.i_2.h(align2);
         u0_2.b(text2, modifier2, color2, size2, null, weight2, null, 0L, null, textAlign2, 0L, 0, false, 1, 0, null, null, composer, flags >> 3 & 0xe | 0x30c00, 3072, 122320);
         int align3 = textAlignCompanion.b();
         long color3 = theme.a(composer, themeFlags | 0).t();
         long size3 = y_2.e(12);
         u0_2.b(text3, l0_2.a(rowScope, modifierCompanion, 0.3F, false, 2, null), color3, size3, null, fontWeightCompanion.a(), null, 0L, null, n2.i_2.h(align3), 0L, 0, false, 1, 0, null, null, composer, flags >> 6 & 0xe | 0x30c00, 3072, 122320);
         composer.M();
         composer.N();
         composer.M();
         composer.M();
         if (p_2.G()) {
            p_2.R();
         }
      }

      q2_2 restartScope = composer.x();
      if (restartScope != null) {
         final class TotalContent extends vb.p_2 implements ub.p_2 {
            TotalContent() {
               super(2);
            }

            public final void renderTotal(m_2 composer, int flags) {
               YearlyViews.showTotal(text1, text2, text3, modifier, composer, g2_2.a(changed | 1));
            }

            @Override
            public Object o(Object c, Object f) {
               this.renderTotal((m_2) c, ((Number) f).intValue());
               return v_2.a;
            }
         }

         restartScope.a(new TotalContent());
      }

   }
}
