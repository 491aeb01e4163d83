/*
 * Draws the rows of a category list in Jetpack Compose: a full-width header, one row per category,
 * the icon at the start of each row and a per-row overflow menu. categoryItem resolves the row's
 * label and whether the category is the user's own, then calls categoryDrawable for the icon and
 * categoryItemMenu for the menu. categoryDrawable falls back to shapeBox when no drawable resource
 * matches the category name. Each composable opens a restart group, may skip when its change flags
 * show nothing changed, and registers a restart lambda that re-calls it with the same arguments.
 * The menu's open/closed state is a remembered MutableState that every menu callback closes
 * through updateMenuOpen.
 */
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

import model.Category;
import app.expense.ui.StringIds;
import com.caltetec.padmaja.expense.CategoryIcons;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import app.compose.JavaCompose;

/**
 * Holds only static composables and state helpers, and keeps no fields. Callers must pass the
 * Composer and change-flag integer that Compose's calling convention expects.
 */
public abstract class CategoryViewsKt {
    /**
     * Shows a 52-size icon from the drawable resource whose name equals the category's name, or a
     * coloured shape with the name's initial when no such resource is found. Passing a null
     * category leads to the fallback branch.
     */
    public static final void categoryDrawable(final Context context, final Category category, Composer parentComposer, final int changed) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The integer is this function's group key. It must stay the same on every call, and
        // endRestartGroup must close it on every path.
        Composer composer = parentComposer.startRestartGroup(1274138664);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1274138664, changed, -1, "com.example.expense.ui.customCategory.CategoryDrawable (CategoryViews.kt:92)");
        }
        int drawableResourceId;
        // Any failure of the name lookup is treated like a missing resource and yields 0. That 0
        // drives the fallback branch below.
        if (category != null) {
            try {
                String resourceName = category.getName();
                if (resourceName != null) {
                    // Resources.getIdentifier returns 0 when no drawable with this name exists in
                    // the app's package. For example, a category named "food" uses R.drawable.food
                    // only if that resource exists.
                    drawableResourceId = context.getResources().getIdentifier(resourceName, "drawable", context.getPackageName());
                } else {
                    drawableResourceId = 0;
                }
            } catch (Exception e) {
                // A lookup exception falls through to the initial-letter fallback instead of
                // breaking composition.
                drawableResourceId = 0;
            }
        } else {
            drawableResourceId = 0;
        }
        // The two branches open replaceable groups with different keys, so Compose treats the icon
        // and the shape as distinct content when a category gains or loses a drawable.
        if (drawableResourceId != 0) {
            composer.startReplaceableGroup(1716877334);
            Painter painter = PainterResources_androidKt.painterResource(drawableResourceId, composer, 0);
            String categoryName = category != null ? category.getName() : null;
            long tint = JavaCompose.unspecifiedColor();
            // The icon keeps the drawable's own colours because its tint is the unspecified
            // colour. The category name serves as its content description.
            JavaCompose.Icon(painter, categoryName, JavaCompose.padding(JavaCompose.size(Modifier.Companion, 52), 8), tint, composer, 3464, 0);
        } else {
            // No drawable for this category: show its first letter on a coloured shape instead
            composer.startReplaceableGroup(1716877621);
            // Categories whose type is 1 get a circle. Any other type, or a null category, gets
            // corners rounded by 4.
            RoundedCornerShape shape = (category == null || category.getType() != 1) ? JavaCompose.roundedCornerShape(4) : RoundedCornerShapeKt.getCircleShape();
            CategoryIcons.Companion categoryIcons = CategoryIcons.Companion;
            // This branch also runs when category is null, and checkNotNull then throws before
            // anything is drawn. Callers therefore have to supply a non-null category here.
            Intrinsics.checkNotNull(category);
            // The colour comes from CategoryIcons for this name, as a colour int. ColorKt.Color
            // turns it into Compose's packed long colour.
            long color = ColorKt.Color(categoryIcons.colorFor(category.getName()));
            // CategoryIcons is asked for one initial, which is then upper-cased with Locale.ROOT.
            // This keeps the letter the same whatever the device language, for instance avoiding
            // the Turkish dotted capital I.
            String upperCase = categoryIcons.initials(category.getName(), 1).toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
            // Flag 0 gives shapeBox no change information, so it compares shape, colour and letter
            // itself.
            shapeBox(shape, color, upperCase, composer, 0);
        }
        // This single call closes whichever replaceable group the branch above opened.
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when nothing this function reads can trigger recomposition.
        // In that case no restart lambda is registered.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // This lambda is stored with the recompose scope and re-runs categoryDrawable with the
            // captured context and category when Compose recomposes only this scope.
            final class RestartCategoryDrawable extends Lambda implements Function2 {
                RestartCategoryDrawable() {
                    super(2);
                }

                public final void invoke(Composer restartComposer, int force) {
                    // OR-ing 1 sets the force bit, so the re-run cannot skip, and
                    // updateChangedFlags adjusts the remaining parameter bits for a restart.
                    CategoryViewsKt.categoryDrawable(context, category, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartCategoryDrawable());
        }
    }

    /**
     * Draws a full-width strip in the theme's tertiary container colour holding texts. The text is
     * 18sp, in the primary colour, with padding 16.
     */
    public static final void categoryHeader(final String texts, Composer parentComposer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(texts, "texts");
        Composer composer = parentComposer.startRestartGroup(-1112610513);
        // Bits 1 to 3 (mask 14) describe texts. When the caller gave no information, the composer
        // compares texts with the previous value and records 4 for changed or 2 for unchanged.
        if ((changed & 14) == 0) {
            dirty = (composer.changed(texts) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Mask 11 keeps the force bit and the text's low state bits. Only 2, meaning unchanged and
        // not forced, lets the whole body be skipped when the composer allows skipping.
        if ((dirty & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1112610513, dirty, -1, "com.example.expense.ui.customCategory.CategoryHeader (CategoryViews.kt:155)");
            }
            Modifier.Companion companion = Modifier.Companion;
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            // The modifier order is background first, then fillMaxWidth. The colour is read from
            // MaterialTheme inside composition, so a theme change recomposes the header.
            Modifier modifier = SizeKt.fillMaxWidth(JavaCompose.background(companion, JavaCompose.tertiaryContainer(theme.getColorScheme(composer, themeStable | 0)), RectangleShapeKt.getRectangleShape()), 1.0f);
            // The group keys and the node calls up to endNode emit a Row layout node. The begin
            // and end calls must stay balanced and in this order, or the slot table gets out of
            // step.
            composer.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 constructor = node.getConstructor();
            Function3 materialized = LayoutKt.modifierMaterializerOf(modifier);
            // Composition is stopped with an invalid-applier error unless the current applier
            // passes this check.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // During first composition a new layout node is built with the constructor. On
            // recomposition the existing node is reused instead.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = composer;
            JavaCompose.set(updater, measurePolicy, node.getSetMeasurePolicy());
            JavaCompose.set(updater, localMap, node.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
            // The composite key hash is stored on the node only when inserting or when it differs
            // from the remembered value. This avoids a node update on every recomposition.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            // Applies the row's modifier chain to the node that was just emitted or reused.
            materialized.invoke(JavaCompose.skippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            long fontSize = TextUnitKt.getSp(18);
            long textColor = JavaCompose.primary(theme.getColorScheme(composer, themeStable | 0));
            // (dirty & 14) passes the text's change bits on in the first parameter slot, so Text
            // can skip when texts is unchanged. The constant 3120 adds the flags for the other
            // arguments passed here.
            JavaCompose.Text(texts, JavaCompose.padding(companion, 16), textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, (dirty & 14) | 3120, 0, 131056);
            // The closing calls mirror the opening ones in reverse: the content group, then the
            // node, then the two outer groups.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class RestartCategoryHeader extends Lambda implements Function2 {
                RestartCategoryHeader() {
                    super(2);
                }

                public final void invoke(Composer restartComposer, int force) {
                    CategoryViewsKt.categoryHeader(texts, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartCategoryHeader());
        }
    }

    /**
     * Lays out one category row: the icon, the label and the overflow menu, padded and faded to
     * alpha 0.25 when isHidden is true. onClickMore receives the category id, name, type and an
     * action string chosen in the menu.
     */
    public static final void categoryItem(final Context context, final Category category, final boolean isHidden, final float bottomPadding, final Function4 onClickMore, Composer parentComposer, final int changed) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onClickMore, "onClickMore");
        Composer composer = parentComposer.startRestartGroup(2070216855);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2070216855, changed, -1, "com.example.expense.ui.customCategory.CategoryItem (CategoryViews.kt:45)");
        }
        int identifier;
        // The same name-to-resource lookup as in categoryDrawable, this time for a string
        // resource. A missing resource, a null name, a null category or an exception all give 0.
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
        composer.startReplaceableGroup(48470772);
        String name;
        // A built-in category shows the string resource's localised text. A custom one shows its
        // stored name, which needs a non-null category because checkNotNull throws otherwise.
        if (identifier != 0) {
            name = StringResources_androidKt.stringResource(identifier, composer, 0);
        } else {
            Intrinsics.checkNotNull(category);
            name = category.getName();
        }
        composer.endReplaceableGroup();
        // Hidden categories stay listed but are drawn at a quarter opacity. The alpha modifier
        // applies to the whole row, menu included.
        float alpha = isHidden ? 0.25f : 1.0f;
        Modifier.Companion companion = Modifier.Companion;
        Modifier fillMaxWidth = SizeKt.fillMaxWidth(companion, 1.0f);
        // The padding uses 16, 16, 0 and the caller's bottomPadding, applied before the alpha.
        // This lets the caller set the gap below each row, for example the last one.
        Modifier modifier = AlphaKt.alpha(JavaCompose.padding(fillMaxWidth, 16, 16, 0.0f, bottomPadding), alpha);
        composer.startReplaceableGroup(693286680);
        Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
        Alignment.Companion alignment = Alignment.Companion;
        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(start, alignment.getTop(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0 constructor = node.getConstructor();
        Function3 materialized = LayoutKt.modifierMaterializerOf(modifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer updater = composer;
        JavaCompose.set(updater, measurePolicy, node.getSetMeasurePolicy());
        JavaCompose.set(updater, localMap, node.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
            updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        materialized.invoke(JavaCompose.skippableUpdater(composer), composer, 0);
        composer.startReplaceableGroup(2058660585);
        RowScope rowScope = RowScopeInstance.INSTANCE;
        // changed & 112 forwards the category's own change bits (bits 4 to 6) in the same slot of
        // categoryDrawable. The stability flag of Category is shifted into that slot as well.
        categoryDrawable(context, category, composer, (Category.$stable << 3) | 8 | (changed & 112));
        long textColor = JavaCompose.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 0 | MaterialTheme.$stable));
        // The label is centred vertically in the row and takes 0.8 of the width that remains after
        // the padding of 8.
        JavaCompose.Text(name, SizeKt.fillMaxWidth(JavaCompose.padding(rowScope.align(companion, alignment.getCenterVertically()), 8, 0.0f, 0.0f, 0.0f), 0.8f), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 0, 3072, 122872);
        // The menu needs the category's id and type, so a null category fails here at the latest.
        Intrinsics.checkNotNull(category);
        // The bits are remapped because the parameter positions differ between the two functions.
        // isHidden sits in bits 7 to 9 here (mask 896), and >>3 & 112 moves it to bits 4 to 6, the
        // menu's second slot. onClickMore sits in bits 13 to 15, and <<3 & 458752 moves it to bits
        // 16 to 18, the menu's sixth slot.
        categoryItemMenu(isCustom, isHidden, category.getId(), name, category.getType(), onClickMore, composer, (changed >> 3) & 112 | (changed << 3) & 458752);
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class RestartCategoryItem extends Lambda implements Function2 {
                RestartCategoryItem() {
                    super(2);
                }

                public final void invoke(Composer restartComposer, int force) {
                    CategoryViewsKt.categoryItem(context, category, isHidden, bottomPadding, onClickMore, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartCategoryItem());
        }
    }

    /**
     * Shows a "more" icon button that opens a dropdown menu. Custom categories get edit and delete
     * entries; every category gets a show or hide entry. Each entry calls onClickMore with the id,
     * name, type and an action string, then closes the menu.
     */
    public static final void categoryItemMenu(final boolean isCustom, final boolean isHidden, final long categoryId, final String name, final int categoryType, final Function4 onClickMore, Composer parentComposer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(onClickMore, "onClickMore");
        Composer composer = parentComposer.startRestartGroup(-361174991);
        // Each of the six parameters owns three bits, starting at bit 1. For each one the caller
        // left unset, the composer compares it and stores "changed" (4, 32, 256, ...) or
        // "unchanged" (2, 16, 128, ...). onClickMore is compared by instance rather than by
        // equality.
        if ((changed & 14) == 0) {
            dirty = (composer.changed(isCustom) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.changed(isHidden) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composer.changed(categoryId) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= composer.changed(name) ? 2048 : 1024;
        }
        if ((57344 & changed) == 0) {
            dirty |= composer.changed(categoryType) ? 16384 : 8192;
        }
        if ((458752 & changed) == 0) {
            dirty |= composer.changedInstance(onClickMore) ? 131072 : 65536;
        }
        // 74898 is 2+16+128+1024+8192+65536, meaning all six parameters are reported unchanged and
        // the force bit is clear. Only then, with skipping allowed, is the body skipped.
        if ((374491 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-361174991, changed, -1, "com.example.expense.ui.customCategory.CategoryItemMenu (CategoryViews.kt:178)");
            }
            // Remembers the open flag across recompositions. It starts false on first composition
            // because the slot then holds the empty marker.
            composer.startReplaceableGroup(-492369756);
            Object remembered = composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (remembered == composerCompanion.getEmpty()) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceableGroup();
            // The button's open callback, the menu's dismiss callback and every item callback all
            // share this state object.
            final MutableState menuOpen = (MutableState) remembered;
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            Alignment.Companion alignment = Alignment.Companion;
            // The box fills the available space but wraps its content at the top start. The
            // dropdown therefore anchors to the icon button's position.
            Modifier modifier = SizeKt.wrapContentSize(fillMaxSize, alignment.getTopStart(), false);
            composer.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 constructor = node.getConstructor();
            Function3 materialized = LayoutKt.modifierMaterializerOf(modifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = composer;
            JavaCompose.set(updater, measurePolicy, node.getSetMeasurePolicy());
            JavaCompose.set(updater, localMap, node.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            materialized.invoke(JavaCompose.skippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The open callback is rebuilt only when the state object changes or on first
            // composition. Otherwise the same lambda instance is reused, which keeps IconButton's
            // inputs stable.
            composer.startReplaceableGroup(1157296644);
            boolean openStateChanged = composer.changed(menuOpen);
            Object onOpen = composer.rememberedValue();
            if (openStateChanged || onOpen == composerCompanion.getEmpty()) {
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
                composer.updateRememberedValue(onOpen);
            }
            composer.endReplaceableGroup();
            // The button shows a shared icon lambda, and tapping it runs the remembered callback
            // that sets the open flag to true.
            IconButtonKt.IconButton((Function0) onOpen, null, false, null, null, null, ComposableSingletons.INSTANCE.getMoreIcon(), composer, 1572864, 62);
            // Reading the state here subscribes this scope, so opening or closing the menu
            // recomposes it with the new expanded value.
            final boolean expanded = isMenuOpen(menuOpen);
            composer.startReplaceableGroup(1157296644);
            boolean dismissStateChanged = composer.changed(menuOpen);
            Object onDismiss = composer.rememberedValue();
            // Dismissal, such as tapping outside the menu, sets the flag to false through the same
            // remember pattern as the open callback.
            if (dismissStateChanged || onDismiss == composerCompanion.getEmpty()) {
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
                composer.updateRememberedValue(onDismiss);
            }
            composer.endReplaceableGroup();
            // Composes the menu entries inside the DropdownMenu's column scope. It captures
            // isCustom, isHidden, the category fields, onClickMore and menuOpen from the enclosing
            // call.
            final class MenuItems extends Lambda implements Function3 {
                MenuItems() {
                    super(3);
                }

                public final void invoke(ColumnScope dropdownScope, Composer itemComposer, int itemChanged) {
                    Intrinsics.checkNotNullParameter(dropdownScope, "$this$DropdownMenu");
                    // Mask 81 keeps the force bit and the flags this lambda checks. A value of 16
                    // means nothing relevant changed, so the entries are skipped when the composer
                    // allows it.
                    if ((itemChanged & 81) == 16 && itemComposer.getSkipping()) {
                        itemComposer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(853884120, itemChanged, -1, "com.example.expense.ui.customCategory.CategoryItemMenu.<anonymous>.<anonymous> (CategoryViews.kt:193)");
                    }
                    itemComposer.startReplaceableGroup(1057982755);
                    // Edit and delete appear only for categories with no built-in string resource,
                    // as decided in categoryItem. Built-in categories can only be shown or hidden.
                    if (isCustom) {
                        Function2 editText = ComposableSingletons.INSTANCE.getEditText();
                        // These five values are the remember keys. If any of them differs from the
                        // last composition, a new callback that captures the fresh values replaces
                        // the stored one.
                        Object[] editKeys = new Object[]{onClickMore, Long.valueOf(categoryId), name, Integer.valueOf(categoryType), menuOpen};
                        itemComposer.startReplaceableGroup(-568225417);
                        boolean editKeysChanged = false;
                        // The loop uses |= rather than short-circuiting, so changed() runs for
                        // every key. This keeps the slots it reads in step from one composition to
                        // the next.
                        for (int i = 0; i < 5; i++) {
                            editKeysChanged |= itemComposer.changed(editKeys[i]);
                        }
                        Object onEdit = itemComposer.rememberedValue();
                        if (editKeysChanged || onEdit == Composer.Companion.getEmpty()) {
                            final class EditCategory extends Lambda implements Function0 {
                                EditCategory() {
                                    super(0);
                                }

                                public final void edit() {
                                    // Passes "edit" as the action and then closes the menu. The
                                    // caller decides what editing means.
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
                            itemComposer.updateRememberedValue(onEdit);
                        }
                        itemComposer.endReplaceableGroup();
                        // Uses a shared text lambda as the entry label. Flag 6 tells
                        // DropdownMenuItem that this label argument is static.
                        AndroidMenu_androidKt.DropdownMenuItem(editText, (Function0) onEdit, null, null, null, false, null, null, null, itemComposer, 6, 508);
                        Function2 deleteText = ComposableSingletons.INSTANCE.getDeleteText();
                        Object[] deleteKeys = new Object[]{onClickMore, Long.valueOf(categoryId), name, Integer.valueOf(categoryType), menuOpen};
                        itemComposer.startReplaceableGroup(-568225417);
                        boolean deleteKeysChanged = false;
                        for (int i = 0; i < 5; i++) {
                            deleteKeysChanged |= itemComposer.changed(deleteKeys[i]);
                        }
                        Object onDelete = itemComposer.rememberedValue();
                        if (deleteKeysChanged || onDelete == Composer.Companion.getEmpty()) {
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
                            itemComposer.updateRememberedValue(onDelete);
                        }
                        itemComposer.endReplaceableGroup();
                        AndroidMenu_androidKt.DropdownMenuItem(deleteText, (Function0) onDelete, null, null, null, false, null, null, null, itemComposer, 6, 508);
                    }
                    itemComposer.endReplaceableGroup();
                    // The action is the opposite of the current state. For example, a hidden
                    // category gets "show", so onClickMore receives (id, name, type, "show").
                    final String action = isHidden ? "show" : "hide";
                    int labelId;
                    // Each branch opens its own group key, so the show label and the hide label
                    // occupy different slots when isHidden flips.
                    if (isHidden) {
                        itemComposer.startReplaceableGroup(1057983394);
                        labelId = StringIds.showCategory;
                    } else {
                        itemComposer.startReplaceableGroup(1057983434);
                        labelId = StringIds.hideCategory;
                    }
                    // The label is looked up once, outside the composable label lambda, and
                    // captured by it.
                    final String label = StringResources_androidKt.stringResource(labelId, itemComposer, 0);
                    itemComposer.endReplaceableGroup();
                    final class VisibilityLabel extends Lambda implements Function2 {
                        VisibilityLabel() {
                            super(2);
                        }

                        public final void invoke(Composer labelComposer, int labelChanged) {
                            if ((labelChanged & 11) == 2 && labelComposer.getSkipping()) {
                                labelComposer.skipToGroupEnd();
                                return;
                            }
                            JavaCompose.Text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, labelComposer, 0, 0, 131070);
                        }

                        @Override
                        public Object invoke(Object p1, Object p2) {
                            invoke((Composer) p1, ((Number) p2).intValue());
                            return Unit.INSTANCE;
                        }
                    }
                    // Wraps the label in a composable lambda with a fixed key. The true flag marks
                    // it as tracked, so Compose can update it in place.
                    ComposableLambda labelText = ComposableLambdaKt.composableLambda(itemComposer, 1698667272, true, new VisibilityLabel());
                    // action is a sixth key here because this callback captures it. Without it,
                    // toggling visibility would keep a callback that still sends the old action.
                    Object[] visibilityKeys = new Object[]{onClickMore, Long.valueOf(categoryId), name, Integer.valueOf(categoryType), action, menuOpen};
                    itemComposer.startReplaceableGroup(-568225417);
                    boolean visibilityKeysChanged = false;
                    for (int i = 0; i < 6; i++) {
                        visibilityKeysChanged |= itemComposer.changed(visibilityKeys[i]);
                    }
                    Object onToggle = itemComposer.rememberedValue();
                    if (visibilityKeysChanged || onToggle == Composer.Companion.getEmpty()) {
                        final class ToggleVisibility extends Lambda implements Function0 {
                            ToggleVisibility() {
                                super(0);
                            }

                            public final void toggle() {
                                // The action string is either "show" or "hide", fixed when this
                                // callback was remembered. Closing the menu follows the caller's
                                // callback.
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
                        itemComposer.updateRememberedValue(onToggle);
                    }
                    itemComposer.endReplaceableGroup();
                    AndroidMenu_androidKt.DropdownMenuItem((Function2) labelText, (Function0) onToggle, null, null, null, false, null, null, null, itemComposer, 6, 508);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object p1, Object p2, Object p3) {
                    invoke((ColumnScope) p1, (Composer) p2, ((Number) p3).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The menu is visible while expanded is true. Its entries come from MenuItems, wrapped
            // under a fixed key so their slots stay stable across recompositions.
            JavaCompose.DropdownMenu(expanded, (Function0) onDismiss, null, 0L, null, null, (Function3) ComposableLambdaKt.composableLambda(composer, 853884120, true, new MenuItems()), composer, 1572864, 60);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class RestartCategoryItemMenu extends Lambda implements Function2 {
                RestartCategoryItemMenu() {
                    super(2);
                }

                /**
                 * The restart lambda passes all six captured arguments back unchanged, with the
                 * force bit set.
                 */
                public final void invoke(Composer restartComposer, int force) {
                    CategoryViewsKt.categoryItemMenu(isCustom, isHidden, categoryId, name, categoryType, onClickMore, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartCategoryItemMenu());
        }
    }

    /**
     * Unboxes the stored Boolean. A null value in the state would throw here.
     */
    private static final boolean isMenuOpen(MutableState<Boolean> state) {
        return (Boolean) state.getValue();
    }

    /**
     * Boxes the flag and writes it to the snapshot state, which schedules recomposition of every
     * scope that read it.
     */
    private static final void setMenuOpen(MutableState<Boolean> state, boolean open) {
        state.setValue(Boolean.valueOf(open));
    }

    /**
     * Draws letter in white at 24sp, centred over a 48-size box clipped to shape and filled with
     * color. categoryDrawable uses it as the icon fallback.
     */
    public static final void shapeBox(final Shape shape, final long color, final String letter, Composer parentComposer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(shape, "shape");
        Intrinsics.checkNotNullParameter(letter, "letter");
        Composer composer = parentComposer.startRestartGroup(1208049316);
        if ((changed & 14) == 0) {
            dirty = (composer.changed(shape) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.changed(color) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composer.changed(letter) ? 256 : 128;
        }
        // 731 masks the force bit and the state bits of the three parameters. 146 is 2+16+128, all
        // three unchanged, which allows the body to be skipped.
        if ((dirty & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1208049316, dirty, -1, "com.example.expense.ui.customCategory.ShapeBox (CategoryViews.kt:137)");
            }
            composer.startReplaceableGroup(733328855);
            Modifier.Companion companion = Modifier.Companion;
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 constructor = node.getConstructor();
            // The outer box gets an empty modifier, so it takes the size of its content, the
            // 48-size coloured box.
            Function3 materialized = LayoutKt.modifierMaterializerOf(companion);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = composer;
            JavaCompose.set(updater, measurePolicy, node.getSetMeasurePolicy());
            JavaCompose.set(updater, localMap, node.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            materialized.invoke(JavaCompose.skippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // Clipping comes before the background, so the fill takes the shape's outline, such as
            // a circle, and not a square.
            BoxKt.Box(JavaCompose.background(ClipKt.clip(JavaCompose.size(companion, 48), shape), color, RectangleShapeKt.getRectangleShape()), composer, 0);
            long textColor = JavaCompose.whiteColor();
            long fontSize = TextUnitKt.getSp(24);
            // (dirty >> 6) & 14 moves the letter's change bits from bits 7 to 9 down to Text's
            // first slot.
            JavaCompose.Text(letter, boxScope.align(companion, alignment.getCenter()), textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, (dirty >> 6) & 14 | 3456, 0, 131056);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class RestartShapeBox extends Lambda implements Function2 {
                RestartShapeBox() {
                    super(2);
                }

                public final void invoke(Composer restartComposer, int force) {
                    CategoryViewsKt.shapeBox(shape, color, letter, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartShapeBox());
        }
    }

    /**
     * Every menu callback closes or opens the menu through this method, which writes the flag by
     * delegating to setMenuOpen.
     */
    public static final void updateMenuOpen(MutableState<Boolean> state, boolean open) {
        setMenuOpen(state, open);
    }
}
