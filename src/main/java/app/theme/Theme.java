/*
 * Builds the app's Material color schemes and the composables that install them. A theme name
 * stored through SettingsStore is mapped by schemeByName to one of seven fixed schemes. If the
 * name matches none, the dark or light scheme is chosen from the system dark-mode flag instead.
 * AppTheme hands that scheme and the matching ExtendedColors to Theme, which fills in omitted
 * arguments and delegates to CustomTheme.ProvideExtendedTheme. AppThemePreview walks every name in
 * the themeNames string array and renders the same content once per theme, each under its own
 * Theme, stacked in one column for comparison. All schemes are created once in static fields and
 * shared by every caller.
 */
package app.theme;

import android.content.Context;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ColorScheme;
import app.compose.ComposeJava;
import app.compose.JavaCompose;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;

import app.res.ArrayIds;

import com.caltetec.padmaja.expense.SettingsStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public abstract class Theme {
    // Built-in color schemes; the trailing ints mark which colors fall back to library defaults.
    private static final ColorScheme lightScheme = ComposeJava.lightColorScheme(ColorPalette.getShadeW(), ColorPalette.getAccentN(), ColorPalette.getAccentD(), ColorPalette.getAccentC(), ColorPalette.getAccentJ(), ColorPalette.getShadeL(), ColorPalette.getAccentO(), ColorPalette.getAccentF(), ColorPalette.getAccentG(), ColorPalette.getAccentM(), ColorPalette.getAccentE(), ColorPalette.getAccentH(), ColorPalette.getShadeQ(), ColorPalette.getAccentA(), ColorPalette.getAccentU(), ColorPalette.getShadeP(), ColorPalette.getAccentI(), ColorPalette.getShadeV(), ColorPalette.getAccentP(), 0L, ColorPalette.getAccentW(), ColorPalette.getAccentV(), ColorPalette.getAccentQ(), ColorPalette.getAccentS(), ColorPalette.getAccentR(), ColorPalette.getAccentT(), ColorPalette.getAccentB(), 0L, 0L, 0L, ColorPalette.getAccentA(), ColorPalette.getShadeX(), ColorPalette.getAccentK(), ColorPalette.getShadeT(), ColorPalette.getAccentL(), 0L, 940048384, 8, null);
    /**
     * Has the same slot layout as lightScheme but takes the dark palette getters and is built
     * through darkColorScheme rather than lightColorScheme. Both the Dark and Original Dark names resolve to this
     * instance.
     */
    private static final ColorScheme darkScheme = ComposeJava.darkColorScheme(ColorPalette.getToneA(), ColorPalette.getToneB(), ColorPalette.getToneC(), ColorPalette.getToneD(), ColorPalette.getToneV(), ColorPalette.getToneE(), ColorPalette.getToneF(), ColorPalette.getToneG(), ColorPalette.getToneH(), ColorPalette.getToneI(), ColorPalette.getToneJ(), ColorPalette.getToneK(), ColorPalette.getToneL(), ColorPalette.getShadeG(), ColorPalette.getToneR(), ColorPalette.getShadeA(), ColorPalette.getShadeB(), ColorPalette.getShadeC(), ColorPalette.getShadeD(), 0L, ColorPalette.getToneU(), ColorPalette.getToneT(), ColorPalette.getToneM(), ColorPalette.getToneO(), ColorPalette.getToneN(), ColorPalette.getToneP(), ColorPalette.getToneS(), 0L, 0L, 0L, ColorPalette.getShadeG(), ColorPalette.getShadeF(), ColorPalette.getShadeE(), ColorPalette.getShadeH(), ColorPalette.getShadeI(), 0L, 940048384, 8, null);
    /**
     * The custom schemes from here down give most slots fixed ARGB literals instead of palette
     * getters. From ColorPalette they take only getLightBackground(), so that slot matches the
     * built-in light scheme. Their trailing int differs from the one the built-in schemes pass.
     */
    private static final ColorScheme seaScheme = ComposeJava.lightColorScheme(ColorKt.Color(4285903804L), ColorKt.Color(4294967295L), ColorKt.Color(4283983499L), ColorKt.Color(4294967295L), ColorKt.Color(4283357417L), ColorKt.Color(4283065190L), ColorKt.Color(4294967295L), ColorKt.Color(4291684331L), ColorKt.Color(4278525730L), ColorKt.Color(4283522685L), ColorKt.Color(4294967295L), ColorKt.Color(4292469503L), ColorKt.Color(4279049015L), 0L, ColorKt.Color(4279835677L), ColorKt.Color(4294507258L), ColorKt.Color(4279835677L), ColorKt.Color(4292601062L), ColorKt.Color(4282337354L), 0L, ColorKt.Color(4281217330L), ColorKt.Color(4293915121L), ColorKt.Color(4290386458L), ColorKt.Color(4294967295L), ColorKt.Color(4294957782L), ColorKt.Color(4282449922L), ColorKt.Color(4285495674L), 0L, 0L, 0L, ColorPalette.getAccentA(), ColorKt.Color(4293322985L), ColorKt.Color(4292928483L), ColorKt.Color(4294112500L), ColorKt.Color(4294967295L), 0L, 940056576, 8, null);
    /**
     * Unlike its siblings, passes 0L in the slot where the others pass
     * ColorPalette.getLightBackground(), and uses its own trailing int.
     */
    private static final ColorScheme nightSkyScheme = ComposeJava.lightColorScheme(ColorKt.Color(4278525502L), ColorKt.Color(4294967295L), ColorKt.Color(4286848573L), ColorKt.Color(4294967295L), ColorKt.Color(4289316863L), ColorKt.Color(4283785073L), ColorKt.Color(4294967295L), ColorKt.Color(4292469753L), ColorKt.Color(4279376939L), ColorKt.Color(4285486709L), ColorKt.Color(4294967295L), ColorKt.Color(4294564094L), ColorKt.Color(4280816431L), 0L, ColorKt.Color(4280294166L), ColorKt.Color(4294638077L), ColorKt.Color(4280294166L), ColorKt.Color(4292928236L), ColorKt.Color(4282664782L), 0L, ColorKt.Color(4281282611L), ColorKt.Color(4294045940L), ColorKt.Color(4290386458L), ColorKt.Color(4294967295L), ColorKt.Color(4294957782L), ColorKt.Color(4282449922L), ColorKt.Color(4285822847L), 0L, 0L, 0L, 0L, ColorKt.Color(4293519339L), ColorKt.Color(4293124838L), ColorKt.Color(4294243319L), ColorKt.Color(4294967295L), 0L, 2013798400, 8, null);
    private static final ColorScheme greenAshScheme = ComposeJava.lightColorScheme(ColorKt.Color(4288585374L), ColorKt.Color(4294967295L), ColorKt.Color(4287349578L), ColorKt.Color(4278190080L), ColorKt.Color(4283422955L), ColorKt.Color(4282280448L), ColorKt.Color(4294967295L), ColorKt.Color(4290376820L), ColorKt.Color(4279181312L), ColorKt.Color(4283588221L), ColorKt.Color(4294967295L), ColorKt.Color(4292535039L), ColorKt.Color(4279114551L), 0L, ColorKt.Color(4280294166L), ColorKt.Color(4294507258L), ColorKt.Color(4279835677L), ColorKt.Color(4292601062L), ColorKt.Color(4282337354L), 0L, ColorKt.Color(4281217330L), ColorKt.Color(4293915121L), ColorKt.Color(4290386458L), ColorKt.Color(4294967295L), ColorKt.Color(4294957782L), ColorKt.Color(4282449922L), ColorKt.Color(4285495675L), 0L, 0L, 0L, ColorPalette.getAccentA(), ColorKt.Color(4293322985L), ColorKt.Color(4294967295L), ColorKt.Color(4294112500L), ColorKt.Color(4294967295L), 0L, 940056576, 8, null);
    private static final ColorScheme lemonBluesScheme = ComposeJava.lightColorScheme(ColorKt.Color(4279147175L), ColorKt.Color(4294967295L), ColorKt.Color(4294692193L), ColorKt.Color(4278190080L), ColorKt.Color(4283357416L), ColorKt.Color(4286077440L), ColorKt.Color(4294967295L), ColorKt.Color(4294959003L), ColorKt.Color(4280621568L), ColorKt.Color(4283522685L), ColorKt.Color(4294967295L), ColorKt.Color(4292403967L), ColorKt.Color(4278983478L), 0L, ColorKt.Color(4280294166L), ColorKt.Color(4294507258L), ColorKt.Color(4279835677L), ColorKt.Color(4292535526L), ColorKt.Color(4282337354L), 0L, ColorKt.Color(4281151793L), ColorKt.Color(4293915121L), ColorKt.Color(4290386458L), ColorKt.Color(4294967295L), ColorKt.Color(4294957782L), ColorKt.Color(4282449922L), ColorKt.Color(4285495674L), 0L, 0L, 0L, ColorPalette.getAccentA(), ColorKt.Color(4293322985L), ColorKt.Color(4292928483L), ColorKt.Color(4294112500L), ColorKt.Color(4294967295L), 0L, 940056576, 8, null);
    private static final ColorScheme creamOreoScheme = ComposeJava.lightColorScheme(ColorKt.Color(4282134319L), ColorKt.Color(4294967295L), ColorKt.Color(4282134319L), ColorKt.Color(4294967295L), ColorKt.Color(4294947764L), ColorKt.Color(4285684290L), ColorKt.Color(4294967295L), ColorKt.Color(4294036650L), ColorKt.Color(4282134319L), ColorKt.Color(4283982650L), ColorKt.Color(4294967295L), ColorKt.Color(4292602037L), ColorKt.Color(4279639809L), 0L, ColorKt.Color(4280294166L), ColorKt.Color(4294965493L), ColorKt.Color(4280294166L), ColorKt.Color(4294107089L), ColorKt.Color(4283450682L), 0L, ColorKt.Color(4281675563L), ColorKt.Color(4294635495L), ColorKt.Color(4290386458L), ColorKt.Color(4294967295L), ColorKt.Color(4294957782L), ColorKt.Color(4282449922L), ColorKt.Color(4286805352L), 0L, 0L, 0L, ColorPalette.getAccentA(), ColorKt.Color(4294043359L), ColorKt.Color(4293648601L), ColorKt.Color(4294832874L), ColorKt.Color(4294967295L), 0L, 940056576, 8, null);

    /**
     * Resolves omitted arguments and wraps content in CustomTheme.ProvideExtendedTheme. In
     * defaults, bit 1 marks colorScheme as omitted, bit 2 extendedColors and bit 4 content. In
     * changed, each parameter has its own bit slot: mask 14 for colorScheme, 112 for
     * extendedColors and 896 for content. Within a slot, the low value means unchanged and the
     * next value up means changed.
     */
    public static final void Theme(ColorScheme colorScheme, ExtendedColors extendedColors, final Function2<? super Composer, ? super Integer, Unit> content, Composer composer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(content, "content");
        composer = composer.startRestartGroup(-1907044799);
        int defaultScheme = defaults & 1;
        int dirty;
        if (defaultScheme != 0) {
            // An omitted colorScheme sets its slot to 6, so the composer is never asked to compare
            // it.
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            // When the caller left the slot empty, the composer is asked directly. In this slot 4
            // means changed and 2 means the same as the last composition.
            dirty = (composer.changed(colorScheme) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int defaultColors = defaults & 2;
        if (defaultColors != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            // Same rule for extendedColors one slot higher: 32 means changed, 16 means unchanged.
            dirty |= composer.changed(extendedColors) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            // content is compared with changedInstance: 256 means a different instance and 128 the
            // same one.
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        // Skipping needs every slot to read unchanged and bit 0 clear. Under mask 731 that is 2 +
        // 16 + 128 = 146. For example, dirty 146 with a skipping composer jumps to the group end
        // and keeps the earlier output. Dirty 150 (colorScheme changed) composes again.
        if ((dirty & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Defaults are applied only in the composing branch. They are set after the dirty
            // checks, so the light scheme and CustomTheme's light colors stand in for omitted
            // arguments.
            if (defaultScheme != 0) {
                colorScheme = lightScheme;
            }
            if (defaultColors != 0) {
                extendedColors = CustomTheme.getLightColors();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1907044799, dirty, -1, "com.example.expense.ui.Theme (Theme.kt:353)");
            }
            // Only the three parameter slots are forwarded; bit 0 and any higher bits are masked
            // off.
            CustomTheme.ProvideExtendedTheme(colorScheme, extendedColors, content, composer, (dirty & 14) | (dirty & 112) | (dirty & 896));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The restart lambda can capture only effectively final values, so these copies are
        // needed. They hold the already-resolved defaults. defaults is passed again on restart and
        // would resolve them to the same objects.
        final ColorScheme usedScheme = colorScheme;
        final ExtendedColors usedColors = extendedColors;
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        // endRestartGroup returns null when there is no scope to restart. Otherwise the lambda
        // below is kept for later recompositions.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                public Unit invoke(Composer composer, Integer ignored) {
                    // Setting bit 0 through changed | 1 makes the re-run fail the 731/146 test, so
                    // it always takes the composing branch instead of skipping.
                    Theme.Theme(usedScheme, usedColors, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * This getter and those below return the single shared static instance, so every caller sees
     * the same object for a given scheme.
     */
    public static final ColorScheme getLightScheme() {
        return lightScheme;
    }

    public static final ColorScheme getDarkScheme() {
        return darkScheme;
    }

    public static final ColorScheme getSeaScheme() {
        return seaScheme;
    }

    public static final ColorScheme getNightSkyScheme() {
        return nightSkyScheme;
    }

    public static final ColorScheme selectScheme(Context context, boolean darkTheme) {
        Intrinsics.checkNotNullParameter(context, "context");
        // A new SettingsStore reads the saved name on every call, and nothing is cached here, so a
        // changed setting shows on the next call. The system flag only picks the fallback. For
        // example, a stored "Light" yields lightScheme even when darkTheme is true, and a stored
        // "Sea" yields seaScheme in either mode.
        return schemeByName(new SettingsStore(context).getString(SettingsStore.ChangeKey.THEME_SETTING), darkTheme ? darkScheme : lightScheme);
    }

    public static final ColorScheme getCreamOreoScheme() {
        return creamOreoScheme;
    }

    public static final ColorScheme getLemonBluesScheme() {
        return lemonBluesScheme;
    }

    public static final ColorScheme getGreenAshScheme() {
        return greenAshScheme;
    }

    /**
     * Top-level composable that themes content from the saved setting and the system dark mode. It
     * has no skip check, so every recomposition reads the setting again through selectScheme and
     * CustomTheme.resolveColors.
     */
    public static final void AppTheme(final Context context, final Function2<? super Composer, ? super Integer, Unit> content, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(content, "content");
        composer = composer.startRestartGroup(-2070048674);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2070048674, changed, -1, "com.example.expense.ui.AppTheme (Theme.kt:319)");
        }
        // Read once and shared by both lookups, so the scheme and the extended colors always agree
        // on dark versus light.
        boolean isSystemInDarkTheme = DarkThemeKt.isSystemInDarkTheme(composer, 0);
        // (changed << 3) & 896 moves content's bits from AppTheme's second slot (mask 112) into
        // Theme's third slot. For example, 16 becomes 128, and 32 becomes 256. defaults is 0
        // because scheme and colors are always supplied here.
        Theme.Theme(selectScheme(context, isSystemInDarkTheme), CustomTheme.resolveColors(context, isSystemInDarkTheme), content, composer, (changed << 3) & 896, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                public Unit invoke(Composer composer, Integer ignored) {
                    // A restart repeats the whole lookup with the same context and content. Bit 0
                    // is set, so the call is not treated as skippable.
                    Theme.AppTheme(context, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }

    // Maps a stored theme name to its scheme; unknown names and "System Default" keep the fallback.
    private static final ColorScheme schemeByName(String str, ColorScheme fallback) {
        // The switch goes on String.hashCode and then checks equals, so any other string that
        // shares one of these hashes still returns fallback. Two pairs of names share a scheme:
        // Original Dark and Dark both give darkScheme, and Original and Light both give
        // lightScheme.
        switch (str.hashCode()) {
            case -1692240795:
                return str.equals("Original Dark") ? darkScheme : fallback;
            case -1241391188:
                return str.equals("Lemon Blues") ? lemonBluesScheme : fallback;
            case -926840615:
                return str.equals("Night Sky") ? nightSkyScheme : fallback;
            case 82991:
                return str.equals("Sea") ? seaScheme : fallback;
            case 2122646:
                return str.equals("Dark") ? darkScheme : fallback;
            case 73417974:
                return str.equals("Light") ? lightScheme : fallback;
            case 269849747:
                return str.equals("GreenAsh") ? greenAshScheme : fallback;
            case 1443687921:
                return str.equals("Original") ? lightScheme : fallback;
            case 1971502045:
                return str.equals("Cream n Oreo") ? creamOreoScheme : fallback;
            default:
                return fallback;
        }
    }

    /**
     * Renders content once per entry of the themeNames string array. Each copy has the theme name
     * above it, its own Theme and Surface, and a Spacer after it. Extended colors come from
     * CustomTheme.selectColors keyed by name, so no Context or SettingsStore is involved, unlike
     * AppTheme.
     */
    public static final void AppThemePreview(final Function2<? super Composer, ? super Integer, Unit> content, Composer composer, final int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(content, "content");
        composer = composer.startRestartGroup(-1796771803);
        // content is the only parameter, so its slot is mask 14, with 4 meaning changed and 2
        // unchanged.
        if ((changed & 14) == 0) {
            dirty = (composer.changedInstance(content) ? 4 : 2) | changed;
        }
        // The body runs unless dirty & 11 equals 2 while the composer is skipping. That pattern
        // means content is unchanged and bit 0 is clear.
        if ((dirty & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1796771803, dirty, -1, "com.example.expense.ui.AppThemePreview (Theme.kt:327)");
            }
            boolean isSystemInDarkTheme = DarkThemeKt.isSystemInDarkTheme(composer, 0);
            // Opens the outer column. The groups, node and inner groups started from here must be
            // closed in reverse order after the loop, or the composer's group stack no longer
            // matches.
            composer.startReplaceableGroup(-483455358);
            Modifier.Companion modifier = Modifier.Companion;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = uiNode.getConstructor();
            Function3 materializer = LayoutKt.modifierMaterializerOf(modifier);
            // The check runs before any node is created, so a wrong applier fails through
            // invalidApplier rather than attaching a node.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // A node is constructed only while inserting for the first time; on recomposition the
            // existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = ComposeJava.updater(composer);
            ComposeJava.updaterSet(updater, measurePolicy, uiNode.getSetMeasurePolicy());
            ComposeJava.updaterSet(updater, currentCompositionLocalMap, uiNode.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
            // The composite key hash is written only when inserting or when the remembered value
            // differs, so an unchanged node gets no repeated setter call.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), currentCompositeKeyHash)) {
                updater.updateRememberedValue(currentCompositeKeyHash);
                updater.apply(currentCompositeKeyHash, setCompositeKeyHash);
            }
            materializer.invoke(JavaCompose.skippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            composer.startReplaceableGroup(1105131213);
            // Copied into a final local so the nested lambdas can hand content its own slot bits.
            final int contentFlags = dirty;
            // The array is read on each composition, and an empty array leaves the outer column
            // empty. A name that matches no case in schemeByName, or none in selectColors,
            // previews with the system fallback below.
            for (String themeName : StringResources_androidKt.stringArrayResource(ArrayIds.themeNames, composer, 0)) {
                // Both fallbacks follow the same system flag, so an unmatched name never pairs a
                // dark scheme with light extended colors, or the reverse.
                ColorScheme fallbackScheme = isSystemInDarkTheme ? darkScheme : lightScheme;
                ExtendedColors fallbackColors = isSystemInDarkTheme ? CustomTheme.getDarkColors() : CustomTheme.getLightColors();
                ColorScheme themeScheme = schemeByName(themeName, fallbackScheme);
                ExtendedColors themeColors = CustomTheme.selectColors(themeName, fallbackColors);
                // Each item gets its own column node, built exactly like the outer one. Its groups
                // and node are closed before the Spacer is emitted.
                composer.startReplaceableGroup(-483455358);
                Modifier.Companion itemModifier = Modifier.Companion;
                MeasurePolicy itemMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                composer.startReplaceableGroup(-1323940314);
                int itemCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap itemCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion itemUiNode = ComposeUiNode.Companion;
                Function0<ComposeUiNode> itemConstructor = itemUiNode.getConstructor();
                Function3 itemMaterializer = LayoutKt.modifierMaterializerOf(itemModifier);
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(itemConstructor);
                } else {
                    composer.useNode();
                }
                Composer itemUpdater = ComposeJava.updater(composer);
                ComposeJava.updaterSet(itemUpdater, itemMeasurePolicy, itemUiNode.getSetMeasurePolicy());
                ComposeJava.updaterSet(itemUpdater, itemCompositionLocalMap, itemUiNode.getSetResolvedCompositionLocals());
                Function2 itemSetCompositeKeyHash = itemUiNode.getSetCompositeKeyHash();
                if (itemUpdater.getInserting() || !Intrinsics.areEqual(itemUpdater.rememberedValue(), itemCompositeKeyHash)) {
                    itemUpdater.updateRememberedValue(itemCompositeKeyHash);
                    itemUpdater.apply(itemCompositeKeyHash, itemSetCompositeKeyHash);
                }
                itemMaterializer.invoke(JavaCompose.skippableUpdater(composer), composer, 0);
                composer.startReplaceableGroup(2058660585);
                ColumnScopeInstance itemColumnScope = ColumnScopeInstance.INSTANCE;
                // The label is drawn before entering the item's Theme. Its color therefore comes
                // from whatever MaterialTheme surrounds the preview, not from the scheme being
                // shown.
                ComposeJava.text(themeName, null, ComposeJava.getOnSurface(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                // Flags 384 fill content's slot, so Theme does not call changedInstance on the
                // lambda. Under mask 731 that slot reads 128, which counts as unchanged.
                Theme.Theme(themeScheme, themeColors, (Function2) ComposableLambdaKt.composableLambda(composer, 1701649905, true, new Function2<Composer, Integer, Unit>() {
                    public Unit invoke(Composer surfaceComposer, Integer surfaceChanged) {
                        // The lambda skips only when its own bits read unchanged and the composer
                        // is skipping.
                        if ((surfaceChanged & 11) == 2 && surfaceComposer.getSkipping()) {
                            surfaceComposer.skipToGroupEnd();
                        } else {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(1701649905, surfaceChanged, -1, "com.example.expense.ui.AppThemePreview.<anonymous>.<anonymous>.<anonymous>.<anonymous> (Theme.kt:340)");
                            }
                            // Inside the item's Theme, MaterialTheme returns themeScheme, so the
                            // Surface color is taken from the scheme under preview.
                            ComposeJava.surface(null, null, ComposeJava.getBackground(MaterialTheme.INSTANCE.getColorScheme(surfaceComposer, MaterialTheme.$stable)), 0L, 0.0F, 0.0F, null, (Function2) ComposableLambdaKt.composableLambda(surfaceComposer, -513436362, true, new Function2<Composer, Integer, Unit>() {
                                public Unit invoke(Composer contentComposer, Integer contentChanged) {
                                    if ((contentChanged & 11) == 2 && contentComposer.getSkipping()) {
                                        contentComposer.skipToGroupEnd();
                                    } else {
                                        if (ComposerKt.isTraceInProgress()) {
                                            ComposerKt.traceEventStart(-513436362, contentChanged, -1, "com.example.expense.ui.AppThemePreview.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (Theme.kt:341)");
                                        }
                                        // Passes on content's own slot bits from the outer call,
                                        // so content can skip when it has not changed.
                                        content.invoke(contentComposer, contentFlags & 14);
                                        if (ComposerKt.isTraceInProgress()) {
                                            ComposerKt.traceEventEnd();
                                        }
                                    }
                                    return Unit.INSTANCE;
                                }
                            }), surfaceComposer, 12582912, 123);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }
                        return Unit.INSTANCE;
                    }
                }), composer, 384, 0);
                // Closes the item's innermost group, node and outer groups in the reverse of their
                // opening order.
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                // Built from itemModifier and the value 36. It is emitted after the item node has
                // closed, so it sits in the outer column and separates consecutive previews.
                SpacerKt.Spacer(ComposeJava.height(itemModifier, ComposeJava.dp(36)), composer, 6);
            }
            // Closes the loop group, then the outer column's groups and node, mirroring the order
            // in which they were opened.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // A skipped pass leaves the previously emitted previews in place.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                public Unit invoke(Composer composer, Integer ignored) {
                    // A restart re-runs the whole preview with the same content. Bit 0 is set, so
                    // the restarted call always composes.
                    Theme.AppThemePreview(content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
