/*
 * Builds the LazyColumn body for the custom-category screen by adding a single item. That item's
 * composable content is a CategoryItemContent sharing the same two State objects and the activity.
 * Every header and category row is therefore laid out inside that one item, not as separate lazy
 * items.
 */
package com.caltetec.padmaja.expense.activities;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.Unit;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;

final class CategoryListContent extends Lambda implements Function1 {
    final State $categories$delegate;
    final CustomCategoryActivity this$0;
    final State $selectedIds$delegate;

    CategoryListContent(State categoriesState, CustomCategoryActivity activity, State selectedIdsState) {
        super(1);
        this.$categories$delegate = categoriesState;
        this.this$0 = activity;
        this.$selectedIds$delegate = selectedIdsState;
    }

    @Override
    public Object invoke(Object listScope) {
        invoke((LazyListScope) listScope);
        return Unit.INSTANCE;
    }

    public final void invoke(LazyListScope listScope) {
        Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
        // With a null key and a null content type, the single item is identified only by its
        // position in the list.
        listScope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1319545798, true, new CategoryItemContent(this.$categories$delegate, this.this$0, this.$selectedIds$delegate)));
    }
}
