/*
 * Builds a scrollable list of profiles with Jetpack Compose. ProfileListView turns each
 * ProfileData into a lazy item backed by ProfileItemContent, which calls ProfileListItem to lay
 * out one clickable row with the icon, name, default marker, purpose and an optional hint. Each
 * composable opens a restart group, emits its layout nodes through the composer, and registers a
 * lambda that calls it again with the same arguments when its scope is recomposed. Two preview
 * functions compose through Theme.AppThemePreview, one of them three times in a padded column.
 * Every group or node that is started is ended in reverse order, so the composer's groups stay
 * balanced.
 */
package profileselector;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

import android.content.Context;

import androidx.compose.ui.Modifier;

import app.profile.ui.ProfileData;

import app.theme.Theme;

import androidx.compose.ui.graphics.Color;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;

import app.compose.JavaCompose;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;

import app.expense.ui.DrawableIds;
import app.expense.ui.StringIds;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public abstract class ProfileListViewKt {
    /**
     * Lays out one row: a full-width clickable Row holding a Column. The Column's first child is a
     * Row with the icon and a Column of name, default marker and purpose; its second child is the
     * optional hint row. changed packs three bits per argument: profile in 14, hintText in 112,
     * icon in 896 and onClick in 7168.
     */
    public static final void ProfileListItem(final ProfileData profile, final String hintText, final Function3 icon, final Function1 onClick, Composer parentComposer, final int changed) {
        int dirtyFlags;
        Intrinsics.checkNotNullParameter(profile, "profile");
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // The restart group opened here is closed by endRestartGroup after the layout, which hands
        // back the scope used to run this function again.
        Composer composer = parentComposer.startRestartGroup(24387188);
        // For each argument whose slot the caller left at zero, the composer compares it with the
        // last composition and sets the slot's higher bit for changed or its lower bit for same.
        // For example, a new hintText adds 32 and an equal one adds 16.
        if ((changed & 14) == 0) {
            dirtyFlags = changed | (composer.changed(profile) ? 4 : 2);
        } else {
            dirtyFlags = changed;
        }
        if ((changed & 112) == 0) {
            dirtyFlags |= composer.changed(hintText) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            // icon and onClick are compared by instance rather than by equality, so a freshly
            // created lambda counts as changed even if it behaves the same.
            dirtyFlags |= composer.changedInstance(icon) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirtyFlags |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        int dirty = dirtyFlags;
        // 5851 covers the two lower bits of every slot, and 1170 is 2+16+128+1024. The row is
        // therefore skipped only when all four arguments report same and none reports changed. For
        // example, a changed profile adds 4, the result is no longer 1170, and the row is composed
        // again.
        if ((dirty & 5851) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(24387188, dirty, -1, "com.example.expense.ui.profileSelector.ProfileListItem (ProfileListView.kt:71)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // Calls onClick with this row's profile. It captures the current arguments, so each
            // composition of the row creates a new instance.
            final class ProfileItemClick extends Lambda implements Function0 {
                ProfileItemClick() {
                    super(0);
                }

                public final void invokeClick() {
                    onClick.invoke(profile);
                }

                @Override
                public Object invoke() {
                    invokeClick();
                    return Unit.INSTANCE;
                }
            }
            // The clickable area is the full-width outer row, so a tap anywhere on it, including
            // the hint row nested inside, calls onClick with the profile.
            Modifier clickableModifier = JavaCompose.clickable(SizeKt.fillMaxWidth(companion, 1.0f), true, null, new ProfileItemClick());
            // Each layout below follows the same sequence. It picks a measure policy and reads the
            // composite key hash and composition locals. It then creates a node when inserting or
            // reuses the existing one, sets the policy and locals, and applies the hash only when
            // it is new.
            composer.startReplaceableGroup(693286680);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Horizontal rowArrangement = arrangement.getStart();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy outerRowPolicy = RowKt.rowMeasurePolicy(rowArrangement, alignment.getTop(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int outerRowHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap outerRowLocals = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 outerRowFactory = node.getConstructor();
            Function3 outerRowContent = LayoutKt.modifierMaterializerOf(clickableModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(outerRowFactory);
            } else {
                composer.useNode();
            }
            Composer outerRowUpdater = composer;
            JavaCompose.set(outerRowUpdater, outerRowPolicy, node.getSetMeasurePolicy());
            JavaCompose.set(outerRowUpdater, outerRowLocals, node.getSetResolvedCompositionLocals());
            Function2 outerRowSetHash = node.getSetCompositeKeyHash();
            // Remembering the hash keeps it from being applied on every recomposition. It is
            // applied only for a new node or when the key hash differs from the remembered one.
            if (outerRowUpdater.getInserting() || !Intrinsics.areEqual(outerRowUpdater.rememberedValue(), outerRowHash)) {
                outerRowUpdater.updateRememberedValue(outerRowHash);
                outerRowUpdater.apply(outerRowHash, outerRowSetHash);
            }
            // The materialized modifier is applied to the node just created or reused. It has to
            // run after the node call and before the node's children are emitted.
            outerRowContent.invoke(JavaCompose.skippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // The single RowScope instance supplies align and weight for children of every row
            // below, including the hint row.
            RowScope rowScope = RowScopeInstance.INSTANCE;
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy outerColumnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int outerColumnHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap outerColumnLocals = composer.getCurrentCompositionLocalMap();
            Function0 outerColumnFactory = node.getConstructor();
            // The outer column and the nested rows and columns use the plain Modifier companion,
            // so only the outer row carries the click and full width.
            Function3 outerColumnContent = LayoutKt.modifierMaterializerOf(companion);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(outerColumnFactory);
            } else {
                composer.useNode();
            }
            Composer outerColumnUpdater = composer;
            JavaCompose.set(outerColumnUpdater, outerColumnPolicy, node.getSetMeasurePolicy());
            JavaCompose.set(outerColumnUpdater, outerColumnLocals, node.getSetResolvedCompositionLocals());
            Function2 outerColumnSetHash = node.getSetCompositeKeyHash();
            if (outerColumnUpdater.getInserting() || !Intrinsics.areEqual(outerColumnUpdater.rememberedValue(), outerColumnHash)) {
                outerColumnUpdater.updateRememberedValue(outerColumnHash);
                outerColumnUpdater.apply(outerColumnHash, outerColumnSetHash);
            }
            outerColumnContent.invoke(JavaCompose.skippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            composer.startReplaceableGroup(693286680);
            MeasurePolicy iconRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int iconRowHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap iconRowLocals = composer.getCurrentCompositionLocalMap();
            Function0 iconRowFactory = node.getConstructor();
            Function3 iconRowContent = LayoutKt.modifierMaterializerOf(companion);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(iconRowFactory);
            } else {
                composer.useNode();
            }
            Composer iconRowUpdater = composer;
            JavaCompose.set(iconRowUpdater, iconRowPolicy, node.getSetMeasurePolicy());
            JavaCompose.set(iconRowUpdater, iconRowLocals, node.getSetResolvedCompositionLocals());
            Function2 iconRowSetHash = node.getSetCompositeKeyHash();
            if (iconRowUpdater.getInserting() || !Intrinsics.areEqual(iconRowUpdater.rememberedValue(), iconRowHash)) {
                iconRowUpdater.updateRememberedValue(iconRowHash);
                iconRowUpdater.apply(iconRowHash, iconRowSetHash);
            }
            iconRowContent.invoke(JavaCompose.skippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // The icon is centered vertically within the row it shares with the text column.
            Modifier iconModifier = rowScope.align(companion, alignment.getCenterVertically());
            // Shifting by 3 moves icon's slot (896) into 112 for the icon lambda, and hintText's
            // slot (112) into 14 for the hint text. For example, an unchanged icon's 128 becomes
            // 16, which is the part IconSlot needs from its caller in order to skip.
            int shiftedDirty = dirty >> 3;
            icon.invoke(iconModifier, composer, shiftedDirty & 112);
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int textColumnHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap textColumnLocals = composer.getCurrentCompositionLocalMap();
            Function0 textColumnFactory = node.getConstructor();
            Function3 textColumnContent = LayoutKt.modifierMaterializerOf(companion);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(textColumnFactory);
            } else {
                composer.useNode();
            }
            Composer textColumnUpdater = composer;
            JavaCompose.set(textColumnUpdater, textColumnPolicy, node.getSetMeasurePolicy());
            JavaCompose.set(textColumnUpdater, textColumnLocals, node.getSetResolvedCompositionLocals());
            Function2 textColumnSetHash = node.getSetCompositeKeyHash();
            if (textColumnUpdater.getInserting() || !Intrinsics.areEqual(textColumnUpdater.rememberedValue(), textColumnHash)) {
                textColumnUpdater.updateRememberedValue(textColumnHash);
                textColumnUpdater.apply(textColumnHash, textColumnSetHash);
            }
            textColumnContent.invoke(JavaCompose.skippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // The title row puts the name and the default marker side by side above the purpose
            // line.
            composer.startReplaceableGroup(693286680);
            MeasurePolicy titleRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int titleRowHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap titleRowLocals = composer.getCurrentCompositionLocalMap();
            Function0 titleRowFactory = node.getConstructor();
            Function3 titleRowContent = LayoutKt.modifierMaterializerOf(companion);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(titleRowFactory);
            } else {
                composer.useNode();
            }
            Composer titleRowUpdater = composer;
            JavaCompose.set(titleRowUpdater, titleRowPolicy, node.getSetMeasurePolicy());
            JavaCompose.set(titleRowUpdater, titleRowLocals, node.getSetResolvedCompositionLocals());
            Function2 titleRowSetHash = node.getSetCompositeKeyHash();
            if (titleRowUpdater.getInserting() || !Intrinsics.areEqual(titleRowUpdater.rememberedValue(), titleRowHash)) {
                titleRowUpdater.updateRememberedValue(titleRowHash);
                titleRowUpdater.apply(titleRowHash, titleRowSetHash);
            }
            titleRowContent.invoke(JavaCompose.skippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // The name is shown at 16 sp in bold, padded 16 at the start and 8 at the top, in the
            // theme's primary color.
            String profileName = String.valueOf(profile.getProfileName());
            long nameSize = TextUnitKt.getSp(16);
            FontWeight.Companion fontWeights = FontWeight.Companion;
            FontWeight nameWeight = fontWeights.getBold();
            float largePadding = 16;
            float startPadding = largePadding;
            float smallPadding = 8;
            Modifier nameModifier = JavaCompose.padding(companion, startPadding, smallPadding, 0.0f, 0.0f);
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeFlags = MaterialTheme.$stable;
            JavaCompose.Text(profileName, nameModifier, JavaCompose.primary(materialTheme.getColorScheme(composer, themeFlags | 0)), nameSize, null, nameWeight, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 199728, 3072, 122832);
            // The marker is 12 sp bold. A weight of 1 with fill makes it take the width left after
            // the name, and end alignment pushes its text to the far side; an empty marker still
            // takes that width but shows nothing.
            String defaultIndicator = String.valueOf(profile.getDefaultIndicator());
            long indicatorSize = TextUnitKt.getSp(12);
            FontWeight indicatorWeight = fontWeights.getBold();
            int textAlign = JavaCompose.textAlignEnd();
            JavaCompose.Text(defaultIndicator, rowScope.weight(JavaCompose.padding(companion, largePadding, smallPadding, smallPadding, 0.0f), 1.0f, true), JavaCompose.primary(materialTheme.getColorScheme(composer, themeFlags | 0)), indicatorSize, null, indicatorWeight, null, 0L, null, textAlign, 0L, 0, false, 1, 0, null, null, composer, 199680, 3072, 122320);
            // These four calls close the title row in the reverse order of its opening: the
            // content group, the node, the hash group, then the layout group.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // The purpose sits below the title row in the text column, at full width and 14 sp,
            // padded by largePadding at the start and smallPadding at the bottom.
            String purpose = String.valueOf(profile.getProfilePurpose());
            long purposeSize = TextUnitKt.getSp(14);
            JavaCompose.Text(purpose, SizeKt.fillMaxWidth(JavaCompose.padding(companion, largePadding, 0.0f, 0.0f, smallPadding), 1.0f), JavaCompose.primary(materialTheme.getColorScheme(composer, themeFlags | 0)), purposeSize, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 3120, 3072, 122864);
            // The text column and then the icon row are closed here, so the hint row that follows
            // becomes the second child of the outer column.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // The optional hint row is wrapped in its own replaceable group, so the composer keeps
            // the same group structure around it whether the row is shown or not.
            composer.startReplaceableGroup(-302328575);
            // The hint row is shown only when a hint is given and the profile has no accounts.
            if (!(hintText == null ? true : StringsKt.isBlank(hintText)) && profile.getAccountsCount() == 0) {
                // The 56 start inset equals the 40 icon size used by IconSlot plus the 16 start
                // padding of the name, so with that icon the hint lines up under the name.
                Modifier hintRowModifier = JavaCompose.padding(companion, 56, 0.0f, 0.0f, 0);
                composer.startReplaceableGroup(693286680);
                MeasurePolicy hintRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), composer, 0);
                composer.startReplaceableGroup(-1323940314);
                int hintRowHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap hintRowLocals = composer.getCurrentCompositionLocalMap();
                Function0 hintRowFactory = node.getConstructor();
                Function3 hintRowContent = LayoutKt.modifierMaterializerOf(hintRowModifier);
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(hintRowFactory);
                } else {
                    composer.useNode();
                }
                Composer hintRowUpdater = composer;
                JavaCompose.set(hintRowUpdater, hintRowPolicy, node.getSetMeasurePolicy());
                JavaCompose.set(hintRowUpdater, hintRowLocals, node.getSetResolvedCompositionLocals());
                Function2 hintRowSetHash = node.getSetCompositeKeyHash();
                if (hintRowUpdater.getInserting() || !Intrinsics.areEqual(hintRowUpdater.rememberedValue(), hintRowHash)) {
                    hintRowUpdater.updateRememberedValue(hintRowHash);
                    hintRowUpdater.apply(hintRowHash, hintRowSetHash);
                }
                hintRowContent.invoke(JavaCompose.skippableUpdater(composer), composer, 0);
                composer.startReplaceableGroup(2058660585);
                // The hint image is 24 tall, aligned to the top and left untinted, with hintText
                // as its content description. Its flags take hintText's slot straight from dirty.
                Painter hintPainter = PainterResources_androidKt.painterResource(DrawableIds.empty_profile_icon, composer, 0);
                long hintTint = JavaCompose.unspecifiedColor();
                JavaCompose.Icon(hintPainter, hintText, JavaCompose.height(rowScope.align(companion, alignment.getTop()), 24), hintTint, composer, (dirty & 112) | 3080, 0);
                long hintSize = TextUnitKt.getSp(14);
                // The hint text is 14 sp, fills the width, is centered vertically and is padded
                // like the purpose line. Its flags take hintText's slot after the shift by 3.
                JavaCompose.Text(hintText, SizeKt.fillMaxWidth(rowScope.align(JavaCompose.padding(companion, largePadding, 0.0f, 0.0f, smallPadding), alignment.getCenterVertically()), 1.0f), JavaCompose.primary(materialTheme.getColorScheme(composer, themeFlags | 0)), hintSize, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, (shiftedDirty & 14) | 3072, 3072, 122864);
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
            }
            composer.endReplaceableGroup();
            // These calls close the outer column and then the outer clickable row, which balances
            // the groups and nodes opened at the start of the row.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // When a scope is returned, the stored lambda calls ProfileListItem again with the same
        // captured arguments on recomposition.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class ProfileItemRecomposer extends Lambda implements Function2 {
                ProfileItemRecomposer() {
                    super(2);
                }

                public final void renderProfileItem(Composer restartComposer, int force) {
                    // changed | 1 sets the lowest bit before updateChangedFlags runs; the force
                    // argument itself is not read.
                    ProfileListViewKt.ProfileListItem(profile, hintText, icon, onClick, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object forceArg) {
                    renderProfileItem((Composer) composerArg, ((Number) forceArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new ProfileItemRecomposer());
        }
    }

    /**
     * Has no arguments, so it is skipped only when changed is 0 and the composer is skipping.
     * Otherwise it composes the lambda held by ProfileListViewSingletons inside
     * Theme.AppThemePreview.
     */
    public static final void ProfileListItemPreview(Composer parentComposer, final int changed) {
        Composer composer = parentComposer.startRestartGroup(-876394990);
        if (changed != 0 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-876394990, changed, -1, "com.example.expense.ui.profileSelector.ProfileListItemPreview (ProfileListView.kt:147)");
            }
            Theme.AppThemePreview(ProfileListViewSingletons.INSTANCE.getLambda2(), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Re-enters ProfileListItemPreview on restart with the lowest changed bit set, like
            // the other restart lambdas.
            final class ProfilePreviewRecomposer extends Lambda implements Function2 {
                ProfilePreviewRecomposer() {
                    super(2);
                }

                public final void renderPreview(Composer restartComposer, int force) {
                    ProfileListViewKt.ProfileListItemPreview(restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object forceArg) {
                    renderPreview((Composer) composerArg, ((Number) forceArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new ProfilePreviewRecomposer());
        }
    }

    /**
     * Stacks three ProfileListItemPreview calls in a column padded by 16. Like the single preview,
     * it is skipped only when changed is 0 and the composer is skipping.
     */
    public static final void ProfileListPreview(Composer parentComposer, final int changed) {
        Composer composer = parentComposer.startRestartGroup(621664613);
        if (changed != 0 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(621664613, changed, -1, "com.example.expense.ui.profileSelector.ProfileListPreview (ProfileListView.kt:173)");
            }
            Modifier paddedModifier = JavaCompose.padding(Modifier.Companion, 16);
            composer.startReplaceableGroup(-483455358);
            // The column follows the same node sequence as the rows in ProfileListItem: policy,
            // key hash, locals, create or reuse, then the hash only when it is new.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int columnHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 columnFactory = node.getConstructor();
            Function3 columnContent = LayoutKt.modifierMaterializerOf(paddedModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = composer;
            JavaCompose.set(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            JavaCompose.set(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            Function2 columnSetHash = node.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnHash)) {
                columnUpdater.updateRememberedValue(columnHash);
                columnUpdater.apply(columnHash, columnSetHash);
            }
            columnContent.invoke(JavaCompose.skippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Each call passes 0 and opens its own restart group under the same key; the composer
            // tells the three apart by their position in the column.
            ProfileListItemPreview(composer, 0);
            ProfileListItemPreview(composer, 0);
            ProfileListItemPreview(composer, 0);
            // The content group, the node, the hash group and the layout group are closed in
            // reverse order of their opening.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class ProfileListPreviewRecomposer extends Lambda implements Function2 {
                ProfileListPreviewRecomposer() {
                    super(2);
                }

                public final void renderPreviewList(Composer restartComposer, int force) {
                    ProfileListViewKt.ProfileListPreview(restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object forceArg) {
                    renderPreviewList((Composer) composerArg, ((Number) forceArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new ProfileListPreviewRecomposer());
        }
    }

    /**
     * In defaults, bit 4 marks modifier as omitted and bit 8 marks showHint as omitted. Unlike
     * ProfileListItem, this function reads changed only for tracing and the restart, so every run
     * repeats the LazyColumn call.
     */
    public static final void ProfileListView(final Context context, final ArrayList profiles, Modifier modifier, boolean showHint, final Function1 onClick, Composer parentComposer, final int changed, final int defaults) {
        boolean resolvedShowHint;
        Modifier resolvedModifier;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(profiles, "profiles");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer composer = parentComposer.startRestartGroup(160836898);
        // For example, defaults 12 gives Modifier.Companion and false, while defaults 0 keeps both
        // passed values.
        if ((defaults & 4) != 0) {
            resolvedModifier = Modifier.Companion;
        } else {
            resolvedModifier = modifier;
        }
        if ((defaults & 8) == 0) {
            resolvedShowHint = showHint;
        } else {
            resolvedShowHint = false;
        }
        final boolean finalShowHint = resolvedShowHint;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(160836898, changed, -1, "com.example.expense.ui.profileSelector.ProfileListView (ProfileListView.kt:34)");
        }
        // The localized default label is read once per run and handed to every item, where
        // ProfileItemContent compares each profile's marker against it.
        final String defaultText = context.getString(StringIds.default_text);
        Intrinsics.checkNotNullExpressionValue(defaultText, "context.getString(R.string.default_text)");
        Modifier.Companion companion = Modifier.Companion;
        final Modifier finalModifier = resolvedModifier;
        float horizontalPadding = 16;
        // The 16 horizontal padding is added after the caller's modifier, so the caller's own
        // modifiers take effect first.
        Modifier paddedModifier = resolvedModifier.then(JavaCompose.padding(companion, horizontalPadding, 0.0f, horizontalPadding, 0.0f));
        // LazyColumn calls this builder with its list scope. It reads the arguments of the run
        // that created it.
        final class ProfileItemsBuilder extends Lambda implements Function1 {
            ProfileItemsBuilder() {
                super(1);
            }

            // Adds one lazy list item per profile.
            public final void populateItems(LazyListScope lazyListScope) {
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                // profiles is iterated each time the builder runs. An empty list gives no items,
                // and an element that is not a ProfileData throws ClassCastException at the cast.
                Iterable items = profiles;
                String itemDefaultText = defaultText;
                boolean itemShowHint = finalShowHint;
                Context itemContext = context;
                Function1 itemClick = onClick;
                int itemChanged = changed;
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    // Items get no key and no content type, so the list tells them apart by
                    // position. The lambda key is the one ProfileItemContent traces under, and
                    // each item wraps a new ProfileItemContent for that profile.
                    lazyListScope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(1324287752, true, new ProfileItemContent((ProfileData) iterator.next(), itemDefaultText, itemShowHint, itemContext, itemClick, itemChanged)));
                }
            }

            @Override
            public Object invoke(Object scope) {
                populateItems((LazyListScope) scope);
                return Unit.INSTANCE;
            }
        }
        ProfileItemsBuilder itemsBuilder = new ProfileItemsBuilder();
        // Only the padded modifier and the builder are given; the other arguments are null or
        // false and are left for LazyColumn to resolve.
        LazyDslKt.LazyColumn(paddedModifier, null, null, false, null, null, null, false, null, itemsBuilder, composer, 0, 510);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // The restart lambda is registered only when endRestartGroup returns a scope.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class ProfileListViewRecomposer extends Lambda implements Function2 {
                ProfileListViewRecomposer() {
                    super(2);
                }

                public final void renderListView(Composer restartComposer, int force) {
                    // The restart passes the resolved modifier and showHint together with the
                    // original defaults. Any default bits therefore substitute the same values
                    // again, for example Modifier.Companion when bit 4 is set.
                    ProfileListViewKt.ProfileListView(context, profiles, finalModifier, finalShowHint, onClick, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object composerArg, Object forceArg) {
                    renderListView((Composer) composerArg, ((Number) forceArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new ProfileListViewRecomposer());
        }
    }
}
