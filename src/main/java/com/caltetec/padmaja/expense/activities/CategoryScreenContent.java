package com.caltetec.padmaja.expense.activities;

import ib.v_2;

import o0.m_2;

import app.expense.ui.StringIds;

import vb.p_2;

import z1.f_2;

final class CategoryScreenContent extends p_2 implements ub.p_2 {
    final CustomCategoryActivity this$0;

    CategoryScreenContent(CustomCategoryActivity activity) {
        super(2);
        this.this$0 = activity;
    }

    @Override
    public Object o(Object composer, Object changed) {
        invoke((m_2) composer, ((Number) changed).intValue());
        return v_2.a;
    }

    public final void invoke(m_2 composer, int changed) {
        // Nothing changed and the composer may skip: keep the previous content
        if ((changed & 11) == 2 && composer.u()) {
            composer.z();
            return;
        }
        if (o0.p_2.G()) {
            o0.p_2.S(930883427, changed, -1, "com.example.expense.activities.CustomCategoryActivity.onCreate.<anonymous>.<anonymous> (CustomCategoryActivity.kt:65)");
        }
        CustomCategoryActivity.getViewModel(this.this$0).setTitle(f_2.b(StringIds.customCategoryTitle, composer, 0));
        this.this$0.CustomCategoryScreen(composer, 8);
        if (o0.p_2.G()) {
            o0.p_2.R();
        }
    }
}
