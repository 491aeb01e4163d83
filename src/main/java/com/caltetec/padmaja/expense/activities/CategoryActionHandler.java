/*
 * Routes one action on a category row to the activity that holds it. "delete" and "edit" open the
 * activity's dialogs. "hide" and "show" add or remove the captured category's id in the
 * hidden-category set kept by ThemeColors.ColorResolver. After a hide or show, the set is written
 * back and also pushed to the activity's CategoryViewModel as its selected ids. Any other action
 * string returns with nothing changed.
 */
package com.caltetec.padmaja.expense.activities;

import android.content.Context;

import model.Category;

import kotlin.Unit;

import java.util.HashSet;

import app.category2.ThemeColors;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CategoryActionHandler extends Lambda implements Function4 {
    final CustomCategoryActivity $activity;
    final Category $category;

    CategoryActionHandler(CustomCategoryActivity customCategoryActivity, Category category) {
        super(4);
        this.$activity = customCategoryActivity;
        this.$category = category;
    }

    @Override
    public Object invoke(Object categoryId, Object categoryName, Object categoryType, Object action) {
        // Unboxes the four arguments and forwards them. The id must be a Number and the type an
        // Integer or null, or the casts throw.
        invoke(((Number) categoryId).longValue(), (String) categoryName, (Integer) categoryType, (String) action);
        return Unit.INSTANCE;
    }

    public final void invoke(long categoryId, String categoryName, Integer categoryType, String action) {
        Intrinsics.checkNotNullParameter(action, "action");
        ThemeColors.ColorResolver colorResolver;
        HashSet hiddenIds;
        switch (action) {
            case "delete":
                CustomCategoryActivity.showDeleteConfirmationOf(this.$activity, categoryId);
                return;
            case "edit": {
                CustomCategoryActivity customCategoryActivity = this.$activity;
                // Edit needs both a name and a type; a null for either throws here before any
                // dialog opens.
                Intrinsics.checkNotNull(categoryName);
                Intrinsics.checkNotNull(categoryType);
                customCategoryActivity.showCategoryDialog(categoryId, categoryName, categoryType);
                return;
            }
            case "hide": {
                colorResolver = ThemeColors.ColorResolver;
                Context baseContext = this.$activity.getBaseContext();
                Intrinsics.checkNotNullExpressionValue(baseContext, "baseContext");
                hiddenIds = (HashSet) colorResolver.getHiddenCategories(baseContext);
                if (hiddenIds != null) {
                    // The stored id is the captured category's id as a String, not the categoryId
                    // argument.
                    hiddenIds.add(String.valueOf(this.$category.getId()));
                }
                break;
            }
            case "show": {
                colorResolver = ThemeColors.ColorResolver;
                Context baseContext = this.$activity.getBaseContext();
                Intrinsics.checkNotNullExpressionValue(baseContext, "baseContext");
                hiddenIds = (HashSet) colorResolver.getHiddenCategories(baseContext);
                if (hiddenIds != null) {
                    hiddenIds.remove(String.valueOf(this.$category.getId()));
                }
                break;
            }
            default:
                return;
        }
        Context baseContext = this.$activity.getBaseContext();
        Intrinsics.checkNotNullExpressionValue(baseContext, "baseContext");
        // If getHiddenCategories returned null, nothing was added or removed above, and this check
        // throws instead of saving.
        Intrinsics.checkNotNull(hiddenIds);
        colorResolver.setHiddenCategories(baseContext, hiddenIds);
        // Publishing the same set as the selected ids keeps the screen's hidden markers in step
        // with what was just stored.
        CustomCategoryActivity.viewModelOf(this.$activity).setSelectedIds(hiddenIds);
    }
}
