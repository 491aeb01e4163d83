package com.caltetec.padmaja.expense.activities;

import b0.w_2;
import b0.x_2;

import ib.v_2;

import o0.r3_2;

import ub.l_2;

import vb.o_2;
import vb.p_2;

import w0.c_2;

final class CategoryListContent extends p_2 implements l_2 {
    final r3_2 $categories$delegate;
    final CustomCategoryActivity this$0;
    final r3_2 $selectedIds$delegate;

    CategoryListContent(r3_2 categoriesState, CustomCategoryActivity activity, r3_2 selectedIdsState) {
        super(1);
        this.$categories$delegate = categoriesState;
        this.this$0 = activity;
        this.$selectedIds$delegate = selectedIdsState;
    }

    @Override
    public Object j(Object listScope) {
        invoke((x_2) listScope);
        return v_2.a;
    }

    public final void invoke(x_2 listScope) {
        o_2.f(listScope, "$this$LazyColumn");
        w_2.a(listScope, null, null, c_2.c(-1319545798, true, new CategoryItemContent(this.$categories$delegate, this.this$0, this.$selectedIds$delegate)), 3, null);
    }
}
