package com.caltetec.padmaja.expense.activities;

import android.content.Context;

import b0.b_2;

import app.category.CategoryViewsKt;

import ib.v_2;

import java.util.HashSet;
import java.util.List;

import model.Category;

import o0.m_2;
import o0.r3_2;

import p2.i_2;

import app.expense.ui.StringIds;

import ub.q_2;

import vb.o_2;
import vb.p_2;

import z1.f_2;

final class CategoryItemContent extends p_2 implements q_2 {
    final r3_2 $categories$delegate;
    final CustomCategoryActivity this$0;
    final r3_2 $selectedIds$delegate;

    CategoryItemContent(r3_2 categoriesState, CustomCategoryActivity activity, r3_2 selectedIdsState) {
        super(3);
        this.$categories$delegate = categoriesState;
        this.this$0 = activity;
        this.$selectedIds$delegate = selectedIdsState;
    }

    @Override
    public Object g(Object itemScope, Object composer, Object changed) {
        invoke((b_2) itemScope, (m_2) composer, ((Number) changed).intValue());
        return v_2.a;
    }

    public final void invoke(b_2 itemScope, m_2 composer, int changed) {
        Integer customStartIndex;
        o_2.f(itemScope, "$this$item");
        // Nothing changed and the composer may skip: keep the previous content
        if ((changed & 81) == 16 && composer.u()) {
            composer.z();
            return;
        }
        if (o0.p_2.G()) {
            o0.p_2.S(-1319545798, changed, -1, "com.example.expense.activities.CustomCategoryActivity.CustomCategoryScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CustomCategoryActivity.kt:253)");
        }
        List categories = CustomCategoryActivity.getCategories(this.$categories$delegate);
        if (categories != null) {
            // Position of the first category of type 1, where the second header is shown
            int foundIndex = -1;
            int position = 0;
            for (Object item : categories) {
                if (((Category) item).getType() == 1) {
                    foundIndex = position;
                    break;
                }
                position++;
            }
            customStartIndex = Integer.valueOf(foundIndex);
        } else {
            customStartIndex = null;
        }
        List categoryList = CustomCategoryActivity.getCategories(this.$categories$delegate);
        if (categoryList != null) {
            CustomCategoryActivity activity = this.this$0;
            r3_2 selectedIdsState = this.$selectedIds$delegate;
            r3_2 categoriesState = this.$categories$delegate;
            int index = 0;
            for (Object obj : categoryList) {
                int nextIndex = index + 1;
                if (index < 0) {
                    jb.q_2.p();
                }
                Category category = (Category) obj;
                composer.e(-1581289813);
                if (index == 0) {
                    CategoryViewsKt.categoryHeader(f_2.b(StringIds.categoriesHeader, composer, 0), composer, 0);
                }
                composer.M();
                composer.e(-1581289676);
                if (customStartIndex != null && index == customStartIndex.intValue()) {
                    CategoryViewsKt.categoryHeader(f_2.b(StringIds.customCategoriesHeader, composer, 0), composer, 0);
                }
                composer.M();
                HashSet selectedIds = CustomCategoryActivity.getSelectedIds(selectedIdsState);
                boolean selected = false;
                if (selectedIds != null) {
                    selected = selectedIds.contains(String.valueOf(category.getId()));
                }
                List allCategories = CustomCategoryActivity.getCategories(categoriesState);
                o_2.c(allCategories);
                // The last item gets extra bottom space
                float bottomPadding = i_2.j(index == allCategories.size() - 1 ? 88 : 16);
                Context baseContext = activity.getBaseContext();
                o_2.e(baseContext, "baseContext");
                CategoryViewsKt.categoryItem(baseContext, category, selected, bottomPadding, new CategoryActionHandler(activity, category), composer, (Category.$stable << 3) | 8);
                index = nextIndex;
            }
        }
        if (o0.p_2.G()) {
            o0.p_2.R();
        }
    }
}
