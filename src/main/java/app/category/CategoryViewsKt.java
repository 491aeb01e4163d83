package app.category;

import android.content.Context;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import app.model.Category;
import app.expense.ui.StringIds;
import app.util.CategoryIcons;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import m0.c_2;

public abstract class CategoryViewsKt {
    public static final void categoryDrawable(final Context context, final Category category, Composer parentComposer, final int changed) {
        Intrinsics.f(context, "context");
        Composer composer = parentComposer.r(1274138664);
        if (ComposerKt.G()) {
            ComposerKt.S(1274138664, changed, -1, "com.example.expense.ui.customCategory.CategoryDrawable (CategoryViews.kt:92)");
        }
        int drawableResourceId;
        if (category != null) {
            try {
                String resourceName = category.getName();
                if (resourceName != null) {
                    drawableResourceId = context.getResources().getIdentifier(resourceName, "drawable", context.getPackageName());
                } else {
                    drawableResourceId = 0;
                }
            } catch (Exception e) {
                drawableResourceId = 0;
            }
        } else {
            drawableResourceId = 0;
        }
        if (drawableResourceId != 0) {
            composer.e(1716877334);
            Painter painter = PainterResources_androidKt.d(drawableResourceId, composer, 0);
            String categoryName = category != null ? category.getName() : null;
            long tint = Color.Companion.e();
            IconKt.a(painter, categoryName, PaddingKt.h(SizeKt.l(Modifier.Companion, Dp.j(52)), Dp.j(8)), tint, composer, 3464, 0);
        } else {
            // No drawable for this category: show its first letter on a coloured shape instead
            composer.e(1716877621);
            RoundedCornerShape shape = (category == null || category.getType() != 1) ? RoundedCornerShapeKt.c(Dp.j(4)) : RoundedCornerShapeKt.e();
            CategoryIcons.Companion categoryIcons = CategoryIcons.Companion;
            Intrinsics.c(category);
            long color = ColorKt.b(categoryIcons.colorFor(category.getName()));
            String upperCase = categoryIcons.initials(category.getName(), 1).toUpperCase(Locale.ROOT);
            Intrinsics.e(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
            shapeBox(shape, color, upperCase, composer, 0);
        }
        composer.M();
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
        ScopeUpdateScope scope = composer.x();
        if (scope != null) {
            final class RestartCategoryDrawable extends Lambda implements Function2 {
                RestartCategoryDrawable() {
                    super(2);
                }

                public final void invoke(Composer restartComposer, int force) {
                    CategoryViewsKt.categoryDrawable(context, category, restartComposer, RecomposeScopeImplKt.a(changed | 1));
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new RestartCategoryDrawable());
        }
    }

    public static final void categoryHeader(final String texts, Composer parentComposer, final int changed) {
        int dirty;
        Intrinsics.f(texts, "texts");
        Composer composer = parentComposer.r(-1112610513);
        if ((changed & 14) == 0) {
            dirty = (composer.Q(texts) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 11) == 2 && composer.u()) {
            composer.z();
        } else {
            if (ComposerKt.G()) {
                ComposerKt.S(-1112610513, dirty, -1, "com.example.expense.ui.customCategory.CategoryHeader (CategoryViews.kt:155)");
            }
            Modifier.Companion companion = Modifier.Companion;
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            Modifier modifier = SizeKt.h(BackgroundKt.b(companion, theme.a(composer, themeStable | 0).J(), null, 2, null), 0.0f, 1, null);
            composer.e(693286680);
            MeasurePolicy measurePolicy = RowKt.a(Arrangement.INSTANCE.d(), Alignment.Companion.k(), composer, 0);
            composer.e(-1323940314);
            int compositeKeyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap localMap = composer.E();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 constructor = node.a();
            Function3 materialized = LayoutKt.a(modifier);
            if (!(composer.v() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.t();
            if (composer.n()) {
                composer.R(constructor);
            } else {
                composer.G();
            }
            Composer updater = Updater.a(composer);
            Updater.b(updater, measurePolicy, node.c());
            Updater.b(updater, localMap, node.e());
            Function2 setCompositeKeyHash = node.b();
            if (updater.n() || !Intrinsics.b(updater.g(), Integer.valueOf(compositeKeyHash))) {
                updater.H(Integer.valueOf(compositeKeyHash));
                updater.P(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            materialized.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.e(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            long fontSize = TextUnitKt.e(18);
            long textColor = theme.a(composer, themeStable | 0).t();
            TextKt.b(texts, PaddingKt.h(companion, Dp.j(16)), textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, (dirty & 14) | 3120, 0, 131056);
            composer.M();
            composer.N();
            composer.M();
            composer.M();
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        }
        ScopeUpdateScope scope = composer.x();
        if (scope != null) {
            final class RestartCategoryHeader extends Lambda implements Function2 {
                RestartCategoryHeader() {
                    super(2);
                }

                public final void invoke(Composer restartComposer, int force) {
                    CategoryViewsKt.categoryHeader(texts, restartComposer, RecomposeScopeImplKt.a(changed | 1));
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new RestartCategoryHeader());
        }
    }

    public static final void categoryItem(final Context context, final Category category, final boolean isHidden, final float bottomPadding, final Function4 onClickMore, Composer parentComposer, final int changed) {
        Intrinsics.f(context, "context");
        Intrinsics.f(onClickMore, "onClickMore");
        Composer composer = parentComposer.r(2070216855);
        if (ComposerKt.G()) {
            ComposerKt.S(2070216855, changed, -1, "com.example.expense.ui.customCategory.CategoryItem (CategoryViews.kt:45)");
        }
        int identifier;
        if (category != null) {
            try {
                String resourceName = category.getName();
                if (resourceName != null) {
                    identifier = context.getResources().getIdentifier(resourceName, "string", context.getPackageName());
                } else {
                    identifier = 0;
                }
            } catch (Exception e) {
                identifier = 0;
            }
        } else {
            identifier = 0;
        }
        // Categories without a built-in string resource are the user's own
        boolean isCustom = identifier == 0;
        composer.e(48470772);
        String name;
        if (identifier != 0) {
            name = StringResources_androidKt.b(identifier, composer, 0);
        } else {
            Intrinsics.c(category);
            name = category.getName();
        }
        composer.M();
        float alpha = isHidden ? 0.25f : 1.0f;
        Modifier.Companion companion = Modifier.Companion;
        Modifier fillMaxWidth = SizeKt.h(companion, 0.0f, 1, null);
        Modifier modifier = AlphaKt.a(PaddingKt.l(fillMaxWidth, Dp.j(16), Dp.j(16), 0.0f, bottomPadding, 4, null), alpha);
        composer.e(693286680);
        Arrangement.Horizontal start = Arrangement.INSTANCE.d();
        Alignment.Companion alignment = Alignment.Companion;
        MeasurePolicy measurePolicy = RowKt.a(start, alignment.k(), composer, 0);
        composer.e(-1323940314);
        int compositeKeyHash = ComposablesKt.a(composer, 0);
        CompositionLocalMap localMap = composer.E();
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0 constructor = node.a();
        Function3 materialized = LayoutKt.a(modifier);
        if (!(composer.v() instanceof Applier)) {
            ComposablesKt.c();
        }
        composer.t();
        if (composer.n()) {
            composer.R(constructor);
        } else {
            composer.G();
        }
        Composer updater = Updater.a(composer);
        Updater.b(updater, measurePolicy, node.c());
        Updater.b(updater, localMap, node.e());
        Function2 setCompositeKeyHash = node.b();
        if (updater.n() || !Intrinsics.b(updater.g(), Integer.valueOf(compositeKeyHash))) {
            updater.H(Integer.valueOf(compositeKeyHash));
            updater.P(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        materialized.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.e(2058660585);
        RowScope rowScope = RowScopeInstance.INSTANCE;
        categoryDrawable(context, category, composer, (Category.$stable << 3) | 8 | (changed & 112));
        long textColor = MaterialTheme.INSTANCE.a(composer, 0 | MaterialTheme.$stable).t();
        TextKt.b(name, SizeKt.g(PaddingKt.l(rowScope.b(companion, alignment.h()), Dp.j(8), 0.0f, 0.0f, 0.0f, 14, null), 0.8f), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 0, 3072, 122872);
        Intrinsics.c(category);
        categoryItemMenu(isCustom, isHidden, category.getId(), name, category.getType(), onClickMore, composer, (changed >> 3) & 112 | (changed << 3) & 458752);
        composer.M();
        composer.N();
        composer.M();
        composer.M();
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
        ScopeUpdateScope scope = composer.x();
        if (scope != null) {
            final class RestartCategoryItem extends Lambda implements Function2 {
                RestartCategoryItem() {
                    super(2);
                }

                public final void invoke(Composer restartComposer, int force) {
                    CategoryViewsKt.categoryItem(context, category, isHidden, bottomPadding, onClickMore, restartComposer, RecomposeScopeImplKt.a(changed | 1));
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new RestartCategoryItem());
        }
    }

    public static final void categoryItemMenu(final boolean isCustom, final boolean isHidden, final long categoryId, final String name, final int categoryType, final Function4 onClickMore, Composer parentComposer, final int changed) {
        int dirty;
        Intrinsics.f(name, "name");
        Intrinsics.f(onClickMore, "onClickMore");
        Composer composer = parentComposer.r(-361174991);
        if ((changed & 14) == 0) {
            dirty = (composer.c(isCustom) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.c(isHidden) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composer.j(categoryId) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= composer.Q(name) ? 2048 : 1024;
        }
        if ((57344 & changed) == 0) {
            dirty |= composer.i(categoryType) ? 16384 : 8192;
        }
        if ((458752 & changed) == 0) {
            dirty |= composer.l(onClickMore) ? 131072 : 65536;
        }
        if ((374491 & dirty) == 74898 && composer.u()) {
            composer.z();
        } else {
            if (ComposerKt.G()) {
                ComposerKt.S(-361174991, changed, -1, "com.example.expense.ui.customCategory.CategoryItemMenu (CategoryViews.kt:178)");
            }
            composer.e(-492369756);
            Object remembered = composer.g();
            Composer.Companion composerCompanion = Composer.Companion;
            if (remembered == composerCompanion.a()) {
                remembered = SnapshotStateKt.g(Boolean.FALSE, null, 2, null);
                composer.H(remembered);
            }
            composer.M();
            final MutableState menuOpen = (MutableState) remembered;
            Modifier fillMaxSize = SizeKt.f(Modifier.Companion, 0.0f, 1, null);
            Alignment.Companion alignment = Alignment.Companion;
            Modifier modifier = SizeKt.s(fillMaxSize, alignment.l(), false, 2, null);
            composer.e(733328855);
            MeasurePolicy measurePolicy = BoxKt.g(alignment.l(), false, composer, 0);
            composer.e(-1323940314);
            int compositeKeyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap localMap = composer.E();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 constructor = node.a();
            Function3 materialized = LayoutKt.a(modifier);
            if (!(composer.v() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.t();
            if (composer.n()) {
                composer.R(constructor);
            } else {
                composer.G();
            }
            Composer updater = Updater.a(composer);
            Updater.b(updater, measurePolicy, node.c());
            Updater.b(updater, localMap, node.e());
            Function2 setCompositeKeyHash = node.b();
            if (updater.n() || !Intrinsics.b(updater.g(), Integer.valueOf(compositeKeyHash))) {
                updater.H(Integer.valueOf(compositeKeyHash));
                updater.P(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            materialized.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.e(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            composer.e(1157296644);
            boolean openStateChanged = composer.Q(menuOpen);
            Object onOpen = composer.g();
            if (openStateChanged || onOpen == composerCompanion.a()) {
                final class OpenMenu extends Lambda implements Function0 {
                    OpenMenu() {
                        super(0);
                    }

                    public final void open() {
                        CategoryViewsKt.updateMenuOpen(menuOpen, true);
                    }

                    @Override
                    public Object invoke() {
                        open();
                        return Unit.INSTANCE;
                    }
                }
                onOpen = new OpenMenu();
                composer.H(onOpen);
            }
            composer.M();
            IconButtonKt.a((Function0) onOpen, null, false, null, null, ComposableSingletons.INSTANCE.getMoreIcon(), composer, 196608, 30);
            final boolean expanded = isMenuOpen(menuOpen);
            composer.e(1157296644);
            boolean dismissStateChanged = composer.Q(menuOpen);
            Object onDismiss = composer.g();
            if (dismissStateChanged || onDismiss == composerCompanion.a()) {
                final class CloseMenu extends Lambda implements Function0 {
                    CloseMenu() {
                        super(0);
                    }

                    public final void close() {
                        CategoryViewsKt.updateMenuOpen(menuOpen, false);
                    }

                    @Override
                    public Object invoke() {
                        close();
                        return Unit.INSTANCE;
                    }
                }
                onDismiss = new CloseMenu();
                composer.H(onDismiss);
            }
            composer.M();
            final class MenuItems extends Lambda implements Function3 {
                MenuItems() {
                    super(3);
                }

                public final void invoke(ColumnScope dropdownScope, Composer itemComposer, int itemChanged) {
                    Intrinsics.f(dropdownScope, "$this$DropdownMenu");
                    if ((itemChanged & 81) == 16 && itemComposer.u()) {
                        itemComposer.z();
                        return;
                    }
                    if (ComposerKt.G()) {
                        ComposerKt.S(853884120, itemChanged, -1, "com.example.expense.ui.customCategory.CategoryItemMenu.<anonymous>.<anonymous> (CategoryViews.kt:193)");
                    }
                    itemComposer.e(1057982755);
                    if (isCustom) {
                        Function2 editText = ComposableSingletons.INSTANCE.getEditText();
                        Object[] editKeys = new Object[]{onClickMore, Long.valueOf(categoryId), name, Integer.valueOf(categoryType), menuOpen};
                        itemComposer.e(-568225417);
                        boolean editKeysChanged = false;
                        for (int i = 0; i < 5; i++) {
                            editKeysChanged |= itemComposer.Q(editKeys[i]);
                        }
                        Object onEdit = itemComposer.g();
                        if (editKeysChanged || onEdit == Composer.Companion.a()) {
                            final class EditCategory extends Lambda implements Function0 {
                                EditCategory() {
                                    super(0);
                                }

                                public final void edit() {
                                    onClickMore.invoke(categoryId, name, categoryType, "edit");
                                    CategoryViewsKt.updateMenuOpen(menuOpen, false);
                                }

                                @Override
                                public Object invoke() {
                                    edit();
                                    return Unit.INSTANCE;
                                }
                            }
                            onEdit = new EditCategory();
                            itemComposer.H(onEdit);
                        }
                        itemComposer.M();
                        c_2.b(editText, (Function0) onEdit, null, null, null, false, null, null, null, itemComposer, 6, 508);
                        Function2 deleteText = ComposableSingletons.INSTANCE.getDeleteText();
                        Object[] deleteKeys = new Object[]{onClickMore, Long.valueOf(categoryId), name, Integer.valueOf(categoryType), menuOpen};
                        itemComposer.e(-568225417);
                        boolean deleteKeysChanged = false;
                        for (int i = 0; i < 5; i++) {
                            deleteKeysChanged |= itemComposer.Q(deleteKeys[i]);
                        }
                        Object onDelete = itemComposer.g();
                        if (deleteKeysChanged || onDelete == Composer.Companion.a()) {
                            final class DeleteCategory extends Lambda implements Function0 {
                                DeleteCategory() {
                                    super(0);
                                }

                                public final void delete() {
                                    onClickMore.invoke(categoryId, name, categoryType, "delete");
                                    CategoryViewsKt.updateMenuOpen(menuOpen, false);
                                }

                                @Override
                                public Object invoke() {
                                    delete();
                                    return Unit.INSTANCE;
                                }
                            }
                            onDelete = new DeleteCategory();
                            itemComposer.H(onDelete);
                        }
                        itemComposer.M();
                        c_2.b(deleteText, (Function0) onDelete, null, null, null, false, null, null, null, itemComposer, 6, 508);
                    }
                    itemComposer.M();
                    final String action = isHidden ? "show" : "hide";
                    int labelId;
                    if (isHidden) {
                        itemComposer.e(1057983394);
                        labelId = StringIds.showCategory;
                    } else {
                        itemComposer.e(1057983434);
                        labelId = StringIds.hideCategory;
                    }
                    final String label = StringResources_androidKt.b(labelId, itemComposer, 0);
                    itemComposer.M();
                    final class VisibilityLabel extends Lambda implements Function2 {
                        VisibilityLabel() {
                            super(2);
                        }

                        public final void invoke(Composer labelComposer, int labelChanged) {
                            if ((labelChanged & 11) == 2 && labelComposer.u()) {
                                labelComposer.z();
                                return;
                            }
                            TextKt.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, labelComposer, 0, 0, 131070);
                        }

                        @Override
                        public Object invoke(Object p1, Object p2) {
                            invoke((Composer) p1, ((Number) p2).intValue());
                            return Unit.INSTANCE;
                        }
                    }
                    ComposableLambda labelText = ComposableLambdaKt.b(itemComposer, 1698667272, true, new VisibilityLabel());
                    Object[] visibilityKeys = new Object[]{onClickMore, Long.valueOf(categoryId), name, Integer.valueOf(categoryType), action, menuOpen};
                    itemComposer.e(-568225417);
                    boolean visibilityKeysChanged = false;
                    for (int i = 0; i < 6; i++) {
                        visibilityKeysChanged |= itemComposer.Q(visibilityKeys[i]);
                    }
                    Object onToggle = itemComposer.g();
                    if (visibilityKeysChanged || onToggle == Composer.Companion.a()) {
                        final class ToggleVisibility extends Lambda implements Function0 {
                            ToggleVisibility() {
                                super(0);
                            }

                            public final void toggle() {
                                onClickMore.invoke(categoryId, name, categoryType, action);
                                CategoryViewsKt.updateMenuOpen(menuOpen, false);
                            }

                            @Override
                            public Object invoke() {
                                toggle();
                                return Unit.INSTANCE;
                            }
                        }
                        onToggle = new ToggleVisibility();
                        itemComposer.H(onToggle);
                    }
                    itemComposer.M();
                    c_2.b(labelText, (Function0) onToggle, null, null, null, false, null, null, null, itemComposer, 6, 508);
                    if (ComposerKt.G()) {
                        ComposerKt.R();
                    }
                }

                @Override
                public Object invoke(Object p1, Object p2, Object p3) {
                    invoke((ColumnScope) p1, (Composer) p2, ((Number) p3).intValue());
                    return Unit.INSTANCE;
                }
            }
            c_2.a(expanded, (Function0) onDismiss, null, 0L, null, null, ComposableLambdaKt.b(composer, 853884120, true, new MenuItems()), composer, 1572864, 60);
            composer.M();
            composer.N();
            composer.M();
            composer.M();
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        }
        ScopeUpdateScope scope = composer.x();
        if (scope != null) {
            final class RestartCategoryItemMenu extends Lambda implements Function2 {
                RestartCategoryItemMenu() {
                    super(2);
                }

                public final void invoke(Composer restartComposer, int force) {
                    CategoryViewsKt.categoryItemMenu(isCustom, isHidden, categoryId, name, categoryType, onClickMore, restartComposer, RecomposeScopeImplKt.a(changed | 1));
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new RestartCategoryItemMenu());
        }
    }

    private static final boolean isMenuOpen(MutableState<Boolean> state) {
        return (Boolean) state.getValue();
    }

    private static final void setMenuOpen(MutableState<Boolean> state, boolean open) {
        state.setValue(Boolean.valueOf(open));
    }

    public static final void shapeBox(final Shape shape, final long color, final String letter, Composer parentComposer, final int changed) {
        int dirty;
        Intrinsics.f(shape, "shape");
        Intrinsics.f(letter, "letter");
        Composer composer = parentComposer.r(1208049316);
        if ((changed & 14) == 0) {
            dirty = (composer.Q(shape) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.j(color) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composer.Q(letter) ? 256 : 128;
        }
        if ((dirty & 731) == 146 && composer.u()) {
            composer.z();
        } else {
            if (ComposerKt.G()) {
                ComposerKt.S(1208049316, dirty, -1, "com.example.expense.ui.customCategory.ShapeBox (CategoryViews.kt:137)");
            }
            composer.e(733328855);
            Modifier.Companion companion = Modifier.Companion;
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy measurePolicy = BoxKt.g(alignment.l(), false, composer, 0);
            composer.e(-1323940314);
            int compositeKeyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap localMap = composer.E();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 constructor = node.a();
            Function3 materialized = LayoutKt.a(companion);
            if (!(composer.v() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.t();
            if (composer.n()) {
                composer.R(constructor);
            } else {
                composer.G();
            }
            Composer updater = Updater.a(composer);
            Updater.b(updater, measurePolicy, node.c());
            Updater.b(updater, localMap, node.e());
            Function2 setCompositeKeyHash = node.b();
            if (updater.n() || !Intrinsics.b(updater.g(), Integer.valueOf(compositeKeyHash))) {
                updater.H(Integer.valueOf(compositeKeyHash));
                updater.P(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            materialized.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.e(2058660585);
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            BoxKt.a(BackgroundKt.b(ClipKt.a(SizeKt.l(companion, Dp.j(48)), shape), color, null, 2, null), composer, 0);
            long textColor = Color.Companion.f();
            long fontSize = TextUnitKt.e(24);
            TextKt.b(letter, boxScope.a(companion, alignment.d()), textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, (dirty >> 6) & 14 | 3456, 0, 131056);
            composer.M();
            composer.N();
            composer.M();
            composer.M();
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        }
        ScopeUpdateScope scope = composer.x();
        if (scope != null) {
            final class RestartShapeBox extends Lambda implements Function2 {
                RestartShapeBox() {
                    super(2);
                }

                public final void invoke(Composer restartComposer, int force) {
                    CategoryViewsKt.shapeBox(shape, color, letter, restartComposer, RecomposeScopeImplKt.a(changed | 1));
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new RestartShapeBox());
        }
    }

    public static final void updateMenuOpen(MutableState<Boolean> state, boolean open) {
        setMenuOpen(state, open);
    }
}
