/*
 * Shows a Compose screen for managing categories. reloadCategories reads both category types from
 * ExpenseDatabase, drops some entries, sorts the rest by display name and pushes them, with the
 * stored hidden-id set, into CategoryViewModel, whose LiveData the screen observes. Unless a
 * reward was already earned today, the add button first loads and shows a rewarded ad; a reward or
 * an ad failure then opens the name dialog. Saving or deleting writes through ExpenseDatabase,
 * reloads the list and sets MainActivity.refreshTabs. The rewardedAd field is shared by all ad
 * callbacks, and those for failure, showing, dismissal and reward clear it so a later tap loads a
 * new ad.
 */
package com.caltetec.padmaja.expense.activities;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.lifecycle.ViewModelLazy;

import androidx.compose.foundation.lazy.LazyDslKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import model.Category;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.caltetec.padmaja.expense.ExpenseDatabase;
import com.caltetec.padmaja.expense.SettingsStore;

import androidx.activity.compose.ComponentActivityKt;

import app.theme.Theme;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.ui.appbar.AppBarKt;

import app.category.CategoryViewModel;

import kotlin.Lazy;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

import kotlin.comparisons.ComparisonsKt;

import app.compose.JavaCompose;
import androidx.compose.material3.MaterialTheme;
import app.compose.ComposeJava;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import app.expense.ui.DateHelper;
import com.caltetec.padmaja.expense.R;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import p9.FabContent;

import com.caltetec.padmaja.expense.CategoryIcons;
import app.category2.ThemeColors;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.livedata.LiveDataAdapterKt;

import androidx.compose.ui.res.StringResources_androidKt;

/**
 * Holds the lazily created view model and at most one loaded rewarded ad. The static ...Of methods
 * below expose private members to other classes in this package, such as CategoryActionHandler.
 */
public final class CustomCategoryActivity extends BaseAppCompatActivity {
    /**
     * ViewModelLazy creates the CategoryViewModel on first getValue and returns that same instance
     * afterwards.
     */
    private final Lazy viewModel$delegate;
    /**
     * Null means no ad is loaded or the last one was used; loadRewardedAd only sends a request
     * while it is null.
     */
    private RewardedAd rewardedAd;

    public CustomCategoryActivity() {
        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(this);
        // Only the lazy holder is built here. The CategoryViewModel itself is created on the first
        // getViewModel call, which onCreate makes through reloadCategories after super.onCreate.
        viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CategoryViewModel.class), new ViewModelStoreProvider(this), factoryProvider, new CreationExtrasProvider(null, this));
    }

    private final CategoryViewModel getViewModel() {
        return (CategoryViewModel) viewModel$delegate.getValue();
    }

    /**
     * Reads the current value of the observed categories State; the cast assumes the LiveData
     * holds an ArrayList.
     */
    private static final ArrayList categoriesValue(State categories$delegate) {
        return (ArrayList) categories$delegate.getValue();
    }

    private static final HashSet selectedIdsValue(State selectedIds$delegate) {
        return (HashSet) selectedIds$delegate.getValue();
    }

    /**
     * These static forwarders give code outside this class access to the private readers and ad
     * methods, with no logic of their own.
     */
    public static final ArrayList categoriesOf(State categories$delegate) {
        return categoriesValue(categories$delegate);
    }

    public static final HashSet selectedIdsOf(State selectedIds$delegate) {
        return selectedIdsValue(selectedIds$delegate);
    }

    public static final CategoryViewModel viewModelOf(CustomCategoryActivity activity) {
        return activity.getViewModel();
    }

    public static final void loadRewardedAdOf(CustomCategoryActivity activity) {
        activity.loadRewardedAd();
    }

    public static final void setRewardedAdOf(CustomCategoryActivity activity, RewardedAd rewardedAd) {
        activity.rewardedAd = rewardedAd;
    }

    public static final void showRewardedAdOf(CustomCategoryActivity activity) {
        activity.showRewardedAd();
    }

    public static final void showDeleteConfirmationOf(CustomCategoryActivity activity, long categoryId) {
        activity.showDeleteConfirmation(categoryId);
    }

    /**
     * Sends a request only when no ad is held. The field stays null until onAdLoaded, so during a
     * request it is the loading flag, which removes the add button, that stops a second request.
     * While loading, the status line shows a wait message.
     */
    private final void loadRewardedAd() {
        if (this.rewardedAd == null) {
            AdRequest adRequest = new AdRequest.Builder().build();
            Intrinsics.checkNotNullExpressionValue(adRequest, "Builder().build()");
            getViewModel().setStatus("Ad is loading... Please wait...");
            getViewModel().setLoading(true);
            RewardedAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, new RewardedAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Intrinsics.checkNotNullParameter(loadAdError, "adError");
                    // A failed load clears the field and the status and ends loading. Unless the
                    // activity is finishing, it then falls back to the add dialog with id -1, an
                    // empty name and type 1, the same values the add button uses.
                    CustomCategoryActivity.this.rewardedAd = null;
                    CustomCategoryActivity.this.getViewModel().setStatus("");
                    CustomCategoryActivity.this.getViewModel().setLoading(false);
                    if (!CustomCategoryActivity.this.isFinishing()) {
                        CustomCategoryActivity.this.showCategoryDialog(-1L, "", 1);
                    }
                }

                @Override
                public void onAdLoaded(RewardedAd loadedAd) {
                    Intrinsics.checkNotNullParameter(loadedAd, "rewardedAd");
                    // The ad is stored before showRewardedAd, which reads the field.
                    // showRewardedAd sets the ad note as status, and the two calls after it clear
                    // that status again and end loading.
                    CustomCategoryActivity.this.rewardedAd = loadedAd;
                    CustomCategoryActivity.this.showRewardedAd();
                    CustomCategoryActivity.this.getViewModel().setStatus("");
                    CustomCategoryActivity.this.getViewModel().setLoading(false);
                }
            });
        }
    }

    /**
     * Shows the held ad full screen. With no ad held, it only reports a connection problem in the
     * status line and ends loading.
     */
    private final void showRewardedAd() {
        if (this.rewardedAd != null) {
            CategoryViewModel viewModel = getViewModel();
            String string = getString(R.string.adNote);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.adNote)");
            // The ad note comes from string resources, unlike the literal wait and connection
            // messages.
            viewModel.setStatus(string);
            RewardedAd currentAd = this.rewardedAd;
            if (currentAd != null) {
                // All three full-screen outcomes clear the field, so an ad object is shown at most
                // once from it.
                currentAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        CustomCategoryActivity.this.rewardedAd = null;
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        Intrinsics.checkNotNullParameter(adError, "p0");
                        CustomCategoryActivity.this.rewardedAd = null;
                        CustomCategoryActivity.this.showCategoryDialog(-1L, "", 1);
                        CustomCategoryActivity.this.getViewModel().setLoading(false);
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        CustomCategoryActivity.this.rewardedAd = null;
                    }
                });
            }
            CustomCategoryActivity customCategoryActivity = this;
            // The reward listener runs separately from the full-screen callbacks, when the user
            // earns the reward.
            OnUserEarnedRewardListener onUserEarnedRewardListener = rewardItem -> handleUserEarnedReward(customCategoryActivity, rewardItem);
            RewardedAd adToShow = this.rewardedAd;
            if (adToShow != null) {
                adToShow.show(this, onUserEarnedRewardListener);
            }
            return;
        }
        getViewModel().setStatus("Please check internet connection");
        getViewModel().setLoading(false);
    }

    /**
     * Runs when the reward is earned. The date is formatted with DateHelper.DATE_FORMAT, the same
     * format AddCategoryClickHandler compares against, so the two must stay in sync for the skip
     * to work.
     */
    private static final void handleUserEarnedReward(CustomCategoryActivity customCategoryActivity, RewardItem rewardItem) {
        Intrinsics.checkNotNullParameter(customCategoryActivity, "this$0");
        Intrinsics.checkNotNullParameter(rewardItem, "it");
        customCategoryActivity.rewardedAd = null;
        // remember the day the reward was earned so the dialog opens without another ad
        new SettingsStore(customCategoryActivity.getBaseContext())
                .putString(SettingsStore.ChangeKey.IS_REWARDED,
                new DateHelper(customCategoryActivity.getBaseContext()).formatDateUs(new Date(), DateHelper.DATE_FORMAT));
        // After storing the date, it opens the add dialog with the same new-category values as the
        // other paths and ends loading.
        customCategoryActivity.showCategoryDialog(-1L, "", 1);
        customCategoryActivity.getViewModel().setLoading(false);
    }

    /**
     * Asks before deleting. The message shows how many transactions the category holds, counted
     * from the database each time the dialog opens.
     */
    private final void showDeleteConfirmation(long categoryId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Deleting this category will uncategorize " + new ExpenseDatabase(getBaseContext()).countTransactionsInCategory(categoryId)
                + " items. Continue deleting this category?");
        CustomCategoryActivity customCategoryActivity = this;
        // Confirming deletes through onDeleteConfirmed. Cancel has an empty handler, so the dialog
        // only closes.
        builder.setPositiveButton(getString(R.string.delete), (dialogInterface, which) -> onDeleteConfirmed(customCategoryActivity, categoryId, dialogInterface, which));
        builder.setNegativeButton(getString(R.string.dialog_cancel), (dialogInterface, which) -> onDeleteCancelled(dialogInterface, which));
        Dialog create = builder.create();
        Intrinsics.checkNotNullExpressionValue(create, "alertDialogBuilder.create()");
        create.show();
    }

    private static final void onDeleteCancelled(DialogInterface dialogInterface, int which) {
    }

    /**
     * Deletes the row and rebuilds the list from the database instead of patching it. It then
     * raises the shared MainActivity.refreshTabs flag, which every save also sets.
     */
    private static final void onDeleteConfirmed(CustomCategoryActivity customCategoryActivity, long categoryId, DialogInterface dialogInterface, int which) {
        Intrinsics.checkNotNullParameter(customCategoryActivity, "this$0");
        new ExpenseDatabase(customCategoryActivity.getBaseContext()).deleteCategory(categoryId);
        customCategoryActivity.reloadCategories();
        MainActivity.refreshTabs = true;
    }

    /**
     * Validates and saves the name from the dialog. An empty name after trimming sets an error on
     * the field and returns with nothing saved. A categoryId above -1 renames the existing row,
     * which keeps the categoryType passed in. Otherwise a new row is added with type 0 when the
     * is_debit_rb button is checked and type 1 for any other choice.
     */
    private static final void onCategoryDialogSave(EditText editText, long categoryId, CustomCategoryActivity customCategoryActivity, int categoryType, MaterialButtonToggleGroup materialButtonToggleGroup, DialogInterface dialogInterface, int which) {
        Intrinsics.checkNotNullParameter(customCategoryActivity, "this$0");
        // trim leading and trailing whitespace of the entered name
        CharSequence text = editText.getText().toString();
        // Two-pointer trim. For "  Food ", start moves from 0 to 2 past the spaces, then end moves
        // from 6 to 5 and stops at 'd', so subSequence(2, 6) yields "Food". For an all-blank name,
        // start passes end and the result is empty.
        int end = text.length() - 1;
        int start = 0;
        boolean startFound = false;
        while (start <= end) {
            // Comparing against code 32, the space, means tabs, newlines and other control
            // characters also count as blank.
            boolean isSpace = Intrinsics.compare(text.charAt(!startFound ? start : end), 32) <= 0;
            if (!startFound) {
                if (!isSpace) {
                    startFound = true;
                } else {
                    start++;
                }
            } else if (!isSpace) {
                break;
            } else {
                end--;
            }
        }
        if (Intrinsics.areEqual(text.subSequence(start, end + 1).toString(), "")) {
            editText.setError("Enter Category Name");
            return;
        }
        // Default type for a new category; only the checked debit button changes it to 0.
        int newCategoryType = 1;
        if (categoryId > -1L) {
            ExpenseDatabase expenseDatabase = new ExpenseDatabase(customCategoryActivity.getBaseContext());
            // The same trim runs again on a fresh read of the field, and that result is the name
            // saved by the update.
            CharSequence text2 = editText.getText().toString();
            int end2 = text2.length() - 1;
            int start2 = 0;
            boolean startFound2 = false;
            while (start2 <= end2) {
                boolean isSpace2 = Intrinsics.compare(text2.charAt(!startFound2 ? start2 : end2), 32) <= 0;
                if (!startFound2) {
                    if (!isSpace2) {
                        startFound2 = true;
                    } else {
                        start2++;
                    }
                } else if (!isSpace2) {
                    break;
                } else {
                    end2--;
                }
            }
            expenseDatabase.updateCategory(categoryId, text2.subSequence(start2, end2 + 1).toString(), categoryType);
        } else {
            ExpenseDatabase expenseDatabase2 = new ExpenseDatabase(customCategoryActivity.getBaseContext());
            // String.trim strips the same characters of code 32 or lower as the loops above, so
            // both branches save an equally trimmed name.
            String name = editText.getText().toString().trim();
            if (materialButtonToggleGroup.getCheckedButtonId() == R.id.is_debit_rb) {
                newCategoryType = 0;
            }
            expenseDatabase2.addCategory(name, newCategoryType);
        }
        // The list is reloaded after either branch, so the saved name appears at its sorted
        // position.
        customCategoryActivity.reloadCategories();
        MainActivity.refreshTabs = true;
    }

    private static final void onCategoryDialogCancel(DialogInterface dialogInterface, int which) {
    }

    /**
     * Opens the add-or-edit dialog. A categoryId of -1 means a new category, and the button reads
     * ADD. A non-empty name fills the field and hides the type toggle, so an edit can change only
     * the name. The type passed in is kept for edits and ignored for adds, where the toggle
     * decides.
     */
    public final void showCategoryDialog(long categoryId, String categoryNam, int categoryType) {
        Intrinsics.checkNotNullParameter(categoryNam, "categoryNam");
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
        LayoutInflater layoutInflater = getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
        View inflate = layoutInflater.inflate(R.layout.dialog_custom_category, null);
        EditText editText = (EditText) inflate.findViewById(R.id.name_et);
        MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) inflate.findViewById(R.id.trans_toggle);
        if (!Intrinsics.areEqual(categoryNam, "")) {
            editText.setText(categoryNam);
            materialButtonToggleGroup.setVisibility(View.GONE);
        }
        MaterialAlertDialogBuilder builder2 = builder.setView(inflate);
        CustomCategoryActivity customCategoryActivity = this;
        // The positive button gets a null listener here. Its real listener is attached after
        // show() and replaces the default close-on-click, so an invalid name leaves the dialog
        // open.
        builder2.setPositiveButton(categoryId > -1L ? "SAVE" : "ADD", null)
                .setNegativeButton(R.string.dialog_cancel, (dialogInterface, which) -> onCategoryDialogCancel(dialogInterface, which));
        AlertDialog dialog = builder.create();
        // show() must come first, because AlertDialog.getButton returns null until the dialog has
        // been shown.
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            onCategoryDialogSave(editText, categoryId, customCategoryActivity, categoryType, materialButtonToggleGroup, dialog, DialogInterface.BUTTON_POSITIVE);
            // Closes only for a non-blank name. This is the same test onCategoryDialogSave uses to
            // reject input, so an empty entry stays open with the field's error visible.
            if (!editText.getText().toString().trim().isEmpty()) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Rebuilds the whole list from the database. It reads type 1 and type 0 categories and drops
     * the last entry of each. It then removes the first category named "fund_transfer" from the
     * type 1 list and the first named "funds_from_bank_transfer" from the type 0 list. Each list
     * is sorted by display name, and type 0 is published first, then type 1.
     */
    public final void reloadCategories() {
        ArrayList<Category> allCategories = new ArrayList<>();
        ArrayList<Category> expenseCategories = new ExpenseDatabase(this).getCategories(1, false);
        ArrayList<Category> incomeCategories = new ExpenseDatabase(this).getCategories(0, false);
        // Removal is by index, so each list must hold at least one entry; for an empty list the
        // index is -1 and remove throws.
        expenseCategories.remove(expenseCategories.size() - 1);
        incomeCategories.remove(incomeCategories.size() - 1);
        Intrinsics.checkNotNullExpressionValue(expenseCategories, "expensecategories");
        Iterator<Category> iterator = expenseCategories.iterator();
        Category fundTransfer;
        while (true) {
            if (!iterator.hasNext()) {
                fundTransfer = null;
                break;
            }
            Category next = iterator.next();
            if (Intrinsics.areEqual(next.getName(), "fund_transfer")) {
                fundTransfer = next;
                break;
            }
        }
        // If no entry matched, fundTransfer is null, and ArrayList.remove(null) removes nothing
        // unless the list holds a null element.
        expenseCategories.remove(fundTransfer);
        Intrinsics.checkNotNullExpressionValue(incomeCategories, "incomecategories");
        Iterator<Category> iterator2 = incomeCategories.iterator();
        Category bankTransfer = null;
        while (iterator2.hasNext()) {
            Category next2 = iterator2.next();
            if (Intrinsics.areEqual(next2.getName(), "funds_from_bank_transfer")) {
                bankTransfer = next2;
                break;
            }
        }
        incomeCategories.remove(bankTransfer);
        // Sorting uses the label from CategoryIcons.getDisplayName, with this activity as context,
        // rather than getName.
        allCategories.addAll(CollectionsKt.sortedWith(incomeCategories, new Comparator<Category>() {
            @Override
            public final int compare(Category first, Category second) {
                CategoryIcons.Companion companion = CategoryIcons.Companion;
                Intrinsics.checkNotNullExpressionValue(first, "it");
                String firstName = companion.getDisplayName(CustomCategoryActivity.this, first);
                Intrinsics.checkNotNullExpressionValue(second, "it");
                // compareValues puts nulls first and otherwise uses String.compareTo, which is
                // case sensitive: "Zoo" sorts before "apple" because 'Z' is 90 and 'a' is 97.
                return ComparisonsKt.compareValues(firstName, companion.getDisplayName(CustomCategoryActivity.this, second));
            }
        }));
        allCategories.addAll(CollectionsKt.sortedWith(expenseCategories, new Comparator<Category>() {
            @Override
            public final int compare(Category first, Category second) {
                CategoryIcons.Companion companion = CategoryIcons.Companion;
                Intrinsics.checkNotNullExpressionValue(first, "it");
                String firstName = companion.getDisplayName(CustomCategoryActivity.this, first);
                Intrinsics.checkNotNullExpressionValue(second, "it");
                return ComparisonsKt.compareValues(firstName, companion.getDisplayName(CustomCategoryActivity.this, second));
            }
        }));
        getViewModel().setCategories(allCategories);
        CategoryViewModel viewModel2 = getViewModel();
        ThemeColors.ColorResolver colorResolver = ThemeColors.ColorResolver;
        Context baseContext = getBaseContext();
        Intrinsics.checkNotNullExpressionValue(baseContext, "baseContext");
        // Here the selected ids are the hidden ones: the same stored set that
        // CategoryActionHandler edits for hide and show.
        viewModel2.setSelectedIds((HashSet) colorResolver.getHiddenCategories(baseContext));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Loading the list before setContent means the first composition already sees categories
        // and selected ids.
        reloadCategories();
        final class ThemedContent extends Lambda implements Function2 {
            public final void invoke(Composer composer, int changed) {
                // When the changed flags report no new input and the composer allows skipping, the
                // earlier output is kept and the body does not run.
                if ((changed & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(817769881, changed, -1,
                                "com.caltetec.padmaja.expense.activities.CustomCategoryActivity.onCreate.<anonymous> (CustomCategoryActivity.kt:64)");
                    }
                    Context baseContext = CustomCategoryActivity.this.getBaseContext();
                    Intrinsics.checkNotNullExpressionValue(baseContext, "baseContext");
                    // Wraps CategoryScreenContent, built with this activity, in AppTheme using the
                    // base context.
                    Theme.AppTheme(baseContext,
                            (Function2) ComposableLambdaKt.composableLambda(composer, 930883427, true, new CategoryScreenContent(CustomCategoryActivity.this)),
                            composer, 56);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object composer, Object changed) {
                invoke((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }

            ThemedContent() {
                super(2);
            }
        }
        // Installs the themed content as this activity's Compose root. A null parent means it
        // starts its own composition.
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(817769881, true, new ThemedContent()));
    }

    /**
     * Draws a full-size column: an app bar with a back action; then a box that takes the remaining
     * height and holds the category list and, while not loading, the add button; then the status
     * text when it is non-empty; then an AdViewFactory view at least 96 tall. Every group or node
     * started below is ended in reverse order, so any element added here must keep those pairs
     * balanced.
     */
    public final void CustomCategoryScreen(Composer composer, final int changed) {
        Composer startRestartGroup = composer.startRestartGroup(1541828480);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1541828480, changed, -1, "com.caltetec.padmaja.expense.activities.CustomCategoryActivity.CustomCategoryScreen (CustomCategoryActivity.kt:236)");
        }
        Modifier.Companion companion2 = Modifier.Companion;
        Modifier screenModifier = SizeKt.fillMaxWidth(SizeKt.fillMaxHeight(companion2, 1.0f), 1.0f);
        startRestartGroup.startReplaceableGroup(-483455358);
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.Vertical top = arrangement.getTop();
        Alignment.Companion alignment = Alignment.Companion;
        // Column children stack from the top and are centred horizontally.
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, alignment.getCenterHorizontally(), startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(-1323940314);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
        CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
        Function0 factory = companion.getConstructor();
        Function3 modifierMaterializer = LayoutKt.materializerOf(screenModifier);
        // Checks that the composer builds a UI node tree before a layout node is emitted.
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startRestartGroup.startReusableNode();
        // First composition creates a new layout node. Recomposition reuses the existing node and
        // only updates the values set below.
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(factory);
        } else {
            startRestartGroup.useNode();
        }
        Composer constructor = startRestartGroup;
        JavaCompose.set(constructor, columnMeasurePolicy, companion.getSetMeasurePolicy());
        JavaCompose.set(constructor, localMap, companion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
        // The composite key hash is written to the node only when inserting or when it differs
        // from the remembered one.
        if (constructor.getInserting() || !Intrinsics.areEqual(constructor.rememberedValue(), compositeKeyHash)) {
            constructor.updateRememberedValue(compositeKeyHash);
            constructor.apply(compositeKeyHash, setCompositeKeyHash);
        }
        modifierMaterializer.invoke(JavaCompose.skippableUpdater(startRestartGroup), startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
        final class BackClickHandler extends Lambda implements Function0 {
            public final void handleClick() {
                CustomCategoryActivity.this.getOnBackPressedDispatcher().onBackPressed();
            }

            @Override
            public Object invoke() {
                handleClick();
                return Unit.INSTANCE;
            }

            BackClickHandler() {
                super(0);
            }
        }
        // The back arrow goes through the OnBackPressedDispatcher, so registered back callbacks
        // receive the event before the default handling.
        AppBarKt.AppBar(StringResources_androidKt.stringResource(R.string.custom_transaction_setting, startRestartGroup, 0), null, null, new BackClickHandler(), startRestartGroup, 0, 6);
        // Weight 1 with fill true gives the box all the height left after the app bar, status text
        // and ad view are measured.
        Modifier weightModifier = columnScopeInstance.weight(companion2, 1.0f, true);
        startRestartGroup.startReplaceableGroup(733328855);
        // Box content aligns to the top centre; the add button overrides this with its own centre
        // alignment.
        MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopCenter(), false, startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(-1323940314);
        int compositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
        CompositionLocalMap localMap2 = startRestartGroup.getCurrentCompositionLocalMap();
        Function0 factory2 = companion.getConstructor();
        Function3 modifierMaterializer2 = LayoutKt.materializerOf(weightModifier);
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startRestartGroup.startReusableNode();
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(factory2);
        } else {
            startRestartGroup.useNode();
        }
        Composer constructor2 = startRestartGroup;
        JavaCompose.set(constructor2, boxMeasurePolicy, companion.getSetMeasurePolicy());
        JavaCompose.set(constructor2, localMap2, companion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash2 = companion.getSetCompositeKeyHash();
        if (constructor2.getInserting() || !Intrinsics.areEqual(constructor2.rememberedValue(), compositeKeyHash2)) {
            constructor2.updateRememberedValue(compositeKeyHash2);
            constructor2.apply(compositeKeyHash2, setCompositeKeyHash2);
        }
        modifierMaterializer2.invoke(JavaCompose.skippableUpdater(startRestartGroup), startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(2058660585);
        BoxScope boxScopeInstance = BoxScopeInstance.INSTANCE;
        startRestartGroup.startReplaceableGroup(-483455358);
        MeasurePolicy columnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getCenterHorizontally(), startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(-1323940314);
        int compositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
        CompositionLocalMap localMap3 = startRestartGroup.getCurrentCompositionLocalMap();
        Function0 factory3 = companion.getConstructor();
        Function3 modifierMaterializer3 = LayoutKt.materializerOf(companion2);
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startRestartGroup.startReusableNode();
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(factory3);
        } else {
            startRestartGroup.useNode();
        }
        Composer constructor3 = startRestartGroup;
        JavaCompose.set(constructor3, columnMeasurePolicy2, companion.getSetMeasurePolicy());
        JavaCompose.set(constructor3, localMap3, companion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash3 = companion.getSetCompositeKeyHash();
        if (constructor3.getInserting() || !Intrinsics.areEqual(constructor3.rememberedValue(), compositeKeyHash3)) {
            constructor3.updateRememberedValue(compositeKeyHash3);
            constructor3.apply(compositeKeyHash3, setCompositeKeyHash3);
        }
        modifierMaterializer3.invoke(JavaCompose.skippableUpdater(startRestartGroup), startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(2058660585);
        // observeAsState subscribes for the life of this composition, so each setCategories or
        // setSelectedIds call on the view model recomposes the list.
        State categories$delegate = LiveDataAdapterKt.observeAsState(getViewModel().getCategories(), startRestartGroup, 8);
        State selectedIds$delegate = LiveDataAdapterKt.observeAsState(getViewModel().getSelectedIds(), startRestartGroup, 8);
        // CategoryListContent builds the rows from both states and this activity.
        LazyDslKt.LazyColumn(null, null, null, false, null, null, null, false, null, new CategoryListContent(categories$delegate, this, selectedIds$delegate), startRestartGroup, 0, 511);
        // Closes the inner column: its content group, its node and its two outer groups.
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.startReplaceableGroup(2082189236);
        // Loading must already hold a value; a null fails the checkNotNull below during
        // composition.
        Object loading = LiveDataAdapterKt.observeAsState(getViewModel().getLoading(), startRestartGroup, 8).getValue();
        Intrinsics.checkNotNull(loading);
        // The add button is removed while an ad loads and returns once a callback sets loading
        // back to false.
        if (!(Boolean) loading) {
            final class AddCategoryClickHandler extends Lambda implements Function0 {
                public final void handleClick() {
                    // below API 23 or once a reward was earned today, no ad is shown before the dialog
                    if (Build.VERSION.SDK_INT <= 22
                            || Intrinsics.areEqual(new SettingsStore(CustomCategoryActivity.this.getBaseContext())
                            .getString(SettingsStore.ChangeKey.IS_REWARDED),
                            new DateHelper(CustomCategoryActivity.this.getBaseContext()).formatDateUs(new Date(), DateHelper.DATE_FORMAT))) {
                        CustomCategoryActivity.this.showCategoryDialog(-1L, "", 1);
                    } else {
                        // Otherwise an ad must be earned first; the dialog then opens from the ad
                        // callbacks instead of here.
                        CustomCategoryActivity.this.loadRewardedAd();
                    }
                }

                @Override
                public Object invoke() {
                    handleClick();
                    return Unit.INSTANCE;
                }

                AddCategoryClickHandler() {
                    super(0);
                }
            }
            AddCategoryClickHandler onAddClick = new AddCategoryClickHandler();
            // Aligned to the centre of the box, with 16 passed as the last two padding values.
            Modifier alignedModifier = boxScopeInstance.align(companion2, alignment.getCenter());
            float padding = 16;
            float bottomPadding = padding;
            JavaCompose.FloatingActionButton(onAddClick, JavaCompose.padding(alignedModifier, 0.0f, 0.0f, padding, bottomPadding), null, 0L,
                    0L, null, null, FabContent.INSTANCE.addIcon(), startRestartGroup, 12582912, 124);
        }
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        // String.valueOf turns the status into text, and the line is drawn only when that text is
        // non-empty, so setStatus("") hides it.
        String status = String.valueOf(LiveDataAdapterKt.observeAsState(getViewModel().getStatus(), startRestartGroup, 8).getValue());
        startRestartGroup.startReplaceableGroup(2082190560);
        if (status.length() > 0) {
            // 16 sp text in the theme's onSurface colour, full width, centred, with 16 padding.
            long fontSize = TextUnitKt.getSp(16);
            long color = ComposeJava.getOnSurface(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable | 0));
            JavaCompose.Text(status,
                    JavaCompose.padding(SizeKt.wrapContentSize(SizeKt.fillMaxWidth(companion2,
                    1.0f), alignment.getCenter(), false), 16), color, fontSize, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, startRestartGroup, 3120, 0, 131056);
        }
        startRestartGroup.endReplaceableGroup();
        // Float.NaN leaves the minimum width unspecified while the minimum height is 96.
        Modifier wrapModifier = SizeKt.wrapContentSize(SizeKt.fillMaxWidth(JavaCompose.defaultMinSize(companion2,
                Float.NaN, 96), 1.0f), alignment.getCenter(), false);
        // Hosts the Android view created by AdViewFactory below the status line.
        AndroidView_androidKt.AndroidView(AdViewFactory.INSTANCE, wrapModifier, null, startRestartGroup, 54, 4);
        // Closes the outer column: its content group, its node and its two outer groups.
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // A non-null scope lets Compose re-run this function by itself when observed state
        // changes.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class RecomposeHandler extends Lambda implements Function2 {
                public final void invoke(Composer recomposer, int flags) {
                    // Re-runs with the original flags plus bit 1, passed through
                    // updateChangedFlags, so the re-run is forced rather than skippable.
                    CustomCategoryActivity.this.CustomCategoryScreen(recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object recomposer, Object flags) {
                    invoke((Composer) recomposer, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }

                RecomposeHandler() {
                    super(2);
                }
            }
            endRestartGroup.updateScope(new RecomposeHandler());
        }
    }
}
