/*
 * Java entry points for the parts of the Compose API that Java source cannot name.
 *
 * Kotlin gives every function that takes or returns a value class (Color, Dp, TextUnit, ...) a
 * JVM name with a hyphen in it (Text--4IGK_g, getPrimary-0d7_KjU, height-3ABfNKs, ...), and
 * compiles default arguments of plain functions into synthetic `$default` methods; javac can call
 * neither. The decompiled Compose code in this project calls exactly those members, so each one it
 * needs has a plainly named twin here. On the JVM a Color is its packed `long`, a Dp its `float`,
 * so Java passes the same values it passed before.
 *
 * The composable twins keep the parameter list of the call they replace, in the same order and
 * with the same defaults, so the callers' `$changed` and `$default` bit masks keep their meaning.
 */
@file:JvmName("ComposeJava")

package app.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

// ---- units and colors ----------------------------------------------------------------------

/** Dp(value): on the JVM the same float, named for the reader. */
@JvmName("dp")
fun dp(value: Float): Dp = Dp(value)


/** Color.toString() of a packed color, e.g. "Color(1.0, 0.0, 0.0, 1.0, sRGB IEC61966-2.1)". */
@JvmName("colorToString")
fun colorToString(color: Color): String = color.toString()

// ---- ColorScheme roles -----------------------------------------------------------------------

@JvmName("getBackground")
fun getBackground(scheme: ColorScheme): Color = scheme.background

@JvmName("getPrimary")
fun getPrimary(scheme: ColorScheme): Color = scheme.primary

@JvmName("getOnPrimary")
fun getOnPrimary(scheme: ColorScheme): Color = scheme.onPrimary

@JvmName("getOnSecondaryContainer")
fun getOnSecondaryContainer(scheme: ColorScheme): Color = scheme.onSecondaryContainer

@JvmName("getOnSurface")
fun getOnSurface(scheme: ColorScheme): Color = scheme.onSurface

@JvmName("getOutlineVariant")
fun getOutlineVariant(scheme: ColorScheme): Color = scheme.outlineVariant

// ---- color schemes ---------------------------------------------------------------------------

/** The 36 roles in the parameter order of lightColorScheme/darkColorScheme. */
private fun ColorScheme.roles(): List<Color> = listOf(
    primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary,
    secondary, onSecondary, secondaryContainer, onSecondaryContainer,
    tertiary, onTertiary, tertiaryContainer, onTertiaryContainer,
    background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant,
    surfaceTint, inverseSurface, inverseOnSurface,
    error, onError, errorContainer, onErrorContainer,
    outline, outlineVariant, scrim,
    surfaceBright, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest,
    surfaceContainerLow, surfaceContainerLowest, surfaceDim,
)

private fun isDefault(index: Int, mask0: Int, mask1: Int): Boolean =
    if (index < 32) (mask0 ushr index) and 1 != 0 else (mask1 ushr (index - 32)) and 1 != 0

/**
 * Takes the role colors in parameter order; bit i of mask0 (i < 32) or bit i-32 of mask1 marks
 * role i as omitted, and an omitted role gets the library default, exactly like the
 * `$default` form of [lightColorScheme] does (surfaceTint defaults to primary).
 */
private fun scheme(
    given: List<Color>,
    mask0: Int,
    mask1: Int,
    build: (List<Color>) -> ColorScheme,
    defaults: (Color?) -> ColorScheme,
): ColorScheme {
    val primary = if (isDefault(0, mask0, mask1)) null else given[0]
    val defaultRoles = defaults(primary).roles()
    return build(List(given.size) { if (isDefault(it, mask0, mask1)) defaultRoles[it] else given[it] })
}

private fun light(c: List<Color>) = lightColorScheme(
    c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8], c[9], c[10], c[11], c[12], c[13], c[14], c[15], c[16], c[17],
    c[18], c[19], c[20], c[21], c[22], c[23], c[24], c[25], c[26], c[27], c[28], c[29], c[30], c[31], c[32], c[33], c[34], c[35],
)

private fun dark(c: List<Color>) = darkColorScheme(
    c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8], c[9], c[10], c[11], c[12], c[13], c[14], c[15], c[16], c[17],
    c[18], c[19], c[20], c[21], c[22], c[23], c[24], c[25], c[26], c[27], c[28], c[29], c[30], c[31], c[32], c[33], c[34], c[35],
)

/** lightColorScheme with its 36 roles and the two default masks of its `$default` form. */
@Suppress("UNUSED_PARAMETER")
@JvmName("lightColorScheme")
fun lightColorSchemeMasked(
    primary: Color, onPrimary: Color, primaryContainer: Color, onPrimaryContainer: Color, inversePrimary: Color,
    secondary: Color, onSecondary: Color, secondaryContainer: Color, onSecondaryContainer: Color,
    tertiary: Color, onTertiary: Color, tertiaryContainer: Color, onTertiaryContainer: Color,
    background: Color, onBackground: Color, surface: Color, onSurface: Color, surfaceVariant: Color, onSurfaceVariant: Color,
    surfaceTint: Color, inverseSurface: Color, inverseOnSurface: Color,
    error: Color, onError: Color, errorContainer: Color, onErrorContainer: Color,
    outline: Color, outlineVariant: Color, scrim: Color,
    surfaceBright: Color, surfaceContainer: Color, surfaceContainerHigh: Color, surfaceContainerHighest: Color,
    surfaceContainerLow: Color, surfaceContainerLowest: Color, surfaceDim: Color,
    mask0: Int, mask1: Int, marker: Any?,
): ColorScheme = scheme(
    listOf(
        primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary,
        secondary, onSecondary, secondaryContainer, onSecondaryContainer,
        tertiary, onTertiary, tertiaryContainer, onTertiaryContainer,
        background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant,
        surfaceTint, inverseSurface, inverseOnSurface,
        error, onError, errorContainer, onErrorContainer,
        outline, outlineVariant, scrim,
        surfaceBright, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest,
        surfaceContainerLow, surfaceContainerLowest, surfaceDim,
    ),
    mask0, mask1, ::light,
) { p -> if (p == null) lightColorScheme() else lightColorScheme(primary = p) }

/** darkColorScheme with its 36 roles and the two default masks of its `$default` form. */
@Suppress("UNUSED_PARAMETER")
@JvmName("darkColorScheme")
fun darkColorSchemeMasked(
    primary: Color, onPrimary: Color, primaryContainer: Color, onPrimaryContainer: Color, inversePrimary: Color,
    secondary: Color, onSecondary: Color, secondaryContainer: Color, onSecondaryContainer: Color,
    tertiary: Color, onTertiary: Color, tertiaryContainer: Color, onTertiaryContainer: Color,
    background: Color, onBackground: Color, surface: Color, onSurface: Color, surfaceVariant: Color, onSurfaceVariant: Color,
    surfaceTint: Color, inverseSurface: Color, inverseOnSurface: Color,
    error: Color, onError: Color, errorContainer: Color, onErrorContainer: Color,
    outline: Color, outlineVariant: Color, scrim: Color,
    surfaceBright: Color, surfaceContainer: Color, surfaceContainerHigh: Color, surfaceContainerHighest: Color,
    surfaceContainerLow: Color, surfaceContainerLowest: Color, surfaceDim: Color,
    mask0: Int, mask1: Int, marker: Any?,
): ColorScheme = scheme(
    listOf(
        primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary,
        secondary, onSecondary, secondaryContainer, onSecondaryContainer,
        tertiary, onTertiary, tertiaryContainer, onTertiaryContainer,
        background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant,
        surfaceTint, inverseSurface, inverseOnSurface,
        error, onError, errorContainer, onErrorContainer,
        outline, outlineVariant, scrim,
        surfaceBright, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest,
        surfaceContainerLow, surfaceContainerLowest, surfaceDim,
    ),
    mask0, mask1, ::dark,
) { p -> if (p == null) darkColorScheme() else darkColorScheme(primary = p) }

// ---- node emission (what the inline Layout/Row/Column bodies expand to) ----------------------

/** Updater(composer): a value class over the composer, so on the JVM the composer itself. */
@JvmName("updater")
fun updater(composer: Composer): Composer = composer

/** Updater.set(value, block) on the node being emitted. */
@JvmName("updaterSet")
fun <T, V> updaterSet(composer: Composer, value: V, block: T.(V) -> Unit) {
    Updater<T>(composer).set(value, block)
}


// ---- modifiers -------------------------------------------------------------------------------

@JvmName("padding")
fun padding(modifier: Modifier, start: Dp, top: Dp, end: Dp, bottom: Dp): Modifier =
    modifier.padding(start, top, end, bottom)

@JvmName("height")
fun height(modifier: Modifier, height: Dp): Modifier = modifier.height(height)

@JvmName("background")
fun background(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

// ---- material3 composables -------------------------------------------------------------------

/** material3 Text(String, ...) with the parameters of its Text--4IGK_g form. */
@Composable
@JvmName("text")
fun text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = LocalTextStyle.current,
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontStyle = fontStyle,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
        textAlign = textAlign,
        lineHeight = lineHeight,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        onTextLayout = onTextLayout,
        style = style,
    )
}

/** material3 Surface with the parameters of its Surface-T9BRK9s form. */
@Composable
@JvmName("surface")
fun surface(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Color = MaterialTheme.colorScheme.surface,
    contentColor: Color = contentColorFor(color),
    tonalElevation: Dp = 0.dp,
    shadowElevation: Dp = 0.dp,
    border: BorderStroke? = null,
    content: @Composable () -> Unit,
) {
    Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content)
}

/** material3 Icon(Painter, ...), the Icon-ww6aTOc form. */
@Composable
@JvmName("icon")
fun icon(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current,
) {
    Icon(painter, contentDescription, modifier, tint)
}

/** material3 Icon(ImageVector, ...), the Icon-ww6aTOc form. */
@Composable
@JvmName("icon")
fun icon(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current,
) {
    Icon(imageVector, contentDescription, modifier, tint)
}

/**
 * material3 TopAppBar with the seven parameters it had before expandedHeight came in: title,
 * modifier, navigationIcon, actions, windowInsets, colors, scrollBehavior.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmName("topAppBar")
fun topAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    windowInsets: WindowInsets = TopAppBarDefaults.windowInsets,
    colors: TopAppBarColors = TopAppBarDefaults.topAppBarColors(),
    scrollBehavior: TopAppBarScrollBehavior? = null,
) {
    TopAppBar(
        title = title,
        modifier = modifier,
        navigationIcon = navigationIcon,
        actions = actions,
        windowInsets = windowInsets,
        colors = colors,
        scrollBehavior = scrollBehavior,
    )
}

/** TopAppBarDefaults.topAppBarColors with the five colors of the old TopAppBarColors constructor. */
@Composable
@JvmName("topAppBarColors")
fun topAppBarColors(
    containerColor: Color,
    scrolledContainerColor: Color,
    navigationIconContentColor: Color,
    titleContentColor: Color,
    actionIconContentColor: Color,
): TopAppBarColors = TopAppBarDefaults.topAppBarColors(
    containerColor = containerColor,
    scrolledContainerColor = scrolledContainerColor,
    navigationIconContentColor = navigationIconContentColor,
    titleContentColor = titleContentColor,
    actionIconContentColor = actionIconContentColor,
)

// ---- icons -----------------------------------------------------------------------------------

private var closeIconCache: ImageVector? = null

/**
 * The Material "Filled.Close" icon (a 24dp cross), the same path that
 * androidx.compose.material.icons.filled.Close draws; material-icons-core is not a dependency.
 */
@JvmName("closeIcon")
fun closeIcon(): ImageVector = closeIconCache ?: ImageVector.Builder(
    name = "Filled.Close",
    defaultWidth = 24.dp,
    defaultHeight = 24.dp,
    viewportWidth = 24f,
    viewportHeight = 24f,
).path(fill = SolidColor(Color.Black)) {
    moveTo(19.0f, 6.41f)
    lineTo(17.59f, 5.0f)
    lineTo(12.0f, 10.59f)
    lineTo(6.41f, 5.0f)
    lineTo(5.0f, 6.41f)
    lineTo(10.59f, 12.0f)
    lineTo(5.0f, 17.59f)
    lineTo(6.41f, 19.0f)
    lineTo(12.0f, 13.41f)
    lineTo(17.59f, 19.0f)
    lineTo(19.0f, 17.59f)
    lineTo(13.41f, 12.0f)
    close()
}.build().also { closeIconCache = it }
