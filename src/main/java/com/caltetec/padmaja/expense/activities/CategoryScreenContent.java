/*
 * Top-level composable content for the custom-category activity. On each composition that is not
 * skipped, it sets the view model's title from a string resource and then draws the activity's
 * CustomCategoryScreen. It holds only the activity and reaches the view model through the
 * activity's static viewModelOf accessor.
 */
package com.caltetec.padmaja.expense.activities;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import app.expense.ui.StringIds;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function2;

final class CategoryScreenContent extends Lambda implements Function2 {
    final CustomCategoryActivity this$0;

    CategoryScreenContent(CustomCategoryActivity activity) {
        super(2);
        this.this$0 = activity;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Nothing changed and the composer may skip: keep the previous content
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(930883427, changed, -1, "com.example.expense.activities.CustomCategoryActivity.onCreate.<anonymous>.<anonymous> (CustomCategoryActivity.kt:65)");
        }
        // This runs on every recomposition that is not skipped, and always before
        // CustomCategoryScreen is called in the same pass.
        CustomCategoryActivity.viewModelOf(this.this$0).setTitle(StringResources_androidKt.stringResource(StringIds.customCategoryTitle, composer, 0));
        this.this$0.CustomCategoryScreen(composer, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
