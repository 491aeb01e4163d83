/*
 * Draws the whole category list as the content of one lazy-list item. It reads the category list
 * and the selected-id set from two Compose State objects kept with the owning activity. A first
 * header goes before the first category, and a second header before the first category whose type
 * is 1. Each category is then drawn as a row with its selection flag, bottom padding and action
 * handler. When the category list reads as null, no header or row is drawn.
 */
package com.caltetec.padmaja.expense.activities;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyItemScope;

import app.category.CategoryViewsKt;

import kotlin.Unit;

import java.util.HashSet;
import java.util.List;

import model.Category;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;


import app.expense.ui.StringIds;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.ComposerKt;
import kotlin.collections.CollectionsKt;

final class CategoryItemContent extends Lambda implements Function3 {
    final State $categories$delegate;
    final CustomCategoryActivity this$0;
    final State $selectedIds$delegate;

    CategoryItemContent(State categoriesState, CustomCategoryActivity activity, State selectedIdsState) {
        super(3);
        this.$categories$delegate = categoriesState;
        this.this$0 = activity;
        this.$selectedIds$delegate = selectedIdsState;
    }

    @Override
    public Object invoke(Object itemScope, Object composer, Object changed) {
        invoke((LazyItemScope) itemScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope itemScope, Composer composer, int changed) {
        Integer customStartIndex;
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // Nothing changed and the composer may skip: keep the previous content
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // The trace key is the same one CategoryListContent passes to composableLambdaInstance
            // when it registers this lambda.
            ComposerKt.traceEventStart(-1319545798, changed, -1, "com.example.expense.activities.CustomCategoryActivity.CustomCategoryScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CustomCategoryActivity.kt:253)");
        }
        List categories = CustomCategoryActivity.categoriesOf(this.$categories$delegate);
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
        List categoryList = CustomCategoryActivity.categoriesOf(this.$categories$delegate);
        if (categoryList != null) {
            CustomCategoryActivity activity = this.this$0;
            State selectedIdsState = this.$selectedIds$delegate;
            State categoriesState = this.$categories$delegate;
            int index = 0;
            for (Object obj : categoryList) {
                int nextIndex = index + 1;
                if (index < 0) {
                    // index starts at 0 and grows by one per element, so it only turns negative
                    // after counting past Integer.MAX_VALUE elements.
                    CollectionsKt.throwIndexOverflow();
                }
                Category category = (Category) obj;
                // Each conditional header sits in its own keyed replaceable group, so the composer
                // sees the same group structure whether or not the header is drawn in a given row.
                composer.startReplaceableGroup(-1581289813);
                if (index == 0) {
                    CategoryViewsKt.categoryHeader(StringResources_androidKt.stringResource(StringIds.categoriesHeader, composer, 0), composer, 0);
                }
                composer.endReplaceableGroup();
                composer.startReplaceableGroup(-1581289676);
                if (customStartIndex != null && index == customStartIndex.intValue()) {
                    CategoryViewsKt.categoryHeader(StringResources_androidKt.stringResource(StringIds.customCategoriesHeader, composer, 0), composer, 0);
                }
                composer.endReplaceableGroup();
                HashSet selectedIds = CustomCategoryActivity.selectedIdsOf(selectedIdsState);
                boolean selected = false;
                if (selectedIds != null) {
                    // Ids are compared as strings, so the selected set must hold the
                    // String.valueOf(id) form. A null set leaves every row unselected.
                    selected = selectedIds.contains(String.valueOf(category.getId()));
                }
                List allCategories = CustomCategoryActivity.categoriesOf(categoriesState);
                Intrinsics.checkNotNull(allCategories);
                // The last item gets extra bottom space
                float bottomPadding = index == allCategories.size() - 1 ? 88 : 16;
                Context baseContext = activity.getBaseContext();
                Intrinsics.checkNotNullExpressionValue(baseContext, "baseContext");
                // Each row gets its own CategoryActionHandler bound to this activity and that
                // category. The activity's base context, not the activity, is passed as the
                // Context.
                CategoryViewsKt.categoryItem(baseContext, category, selected, bottomPadding, new CategoryActionHandler(activity, category), composer, (Category.$stable << 3) | 8);
                index = nextIndex;
            }
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
