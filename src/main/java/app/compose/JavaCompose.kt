// Java-callable forms of the Compose members that the decompiled Java needs but cannot name.
// Kotlin gives every function that takes a value class (Color, Dp, TextUnit, TextAlign, ...) a
// mangled JVM name such as Text--4IGK_g or padding-qDBjuR0, and javac rejects the '-' in it; the
// getters of Color-typed properties (ColorScheme.primary, Color.White) are mangled the same way.
// Each function here keeps the parameter order of the member it stands for and passes a value
// class as its raw JVM value: Color as its packed long (ColorKt.Color(..) and TextUnitKt.getSp(..)
// already return such longs), Dp as a float, TextUnit as its packed long, TextAlign as its int.
// The composables keep the slots of the originals, so the callers' $changed/$default masks hold.
@file:JvmName("JavaCompose")

package app.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.FloatingActionButtonElevation
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.PopupProperties

// ---- raw values ------------------------------------------------------------------------------

private fun color(raw: Long): Color = Color(raw.toULong())

private fun raw(color: Color): Long = color.value.toLong()

/** A packed TextUnit: the unit in bits 32-39 (0 unspecified, 1 sp, 2 em), the float in bits 0-31. */
private fun textUnit(packed: Long): TextUnit = when ((packed ushr 32) and 0xFF) {
    1L -> Float.fromBits(packed.toInt()).sp
    2L -> Float.fromBits(packed.toInt()).em
    else -> TextUnit.Unspecified
}

/** TextOverflow's int values: 1 Clip, 2 Ellipsis, 3 Visible, 4 StartEllipsis, 5 MiddleEllipsis. */
private fun textOverflow(raw: Int): TextOverflow = when (raw) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    4 -> TextOverflow.StartEllipsis
    5 -> TextOverflow.MiddleEllipsis
    else -> TextOverflow.Clip
}

/** Color.Unspecified (Color.Companion.getUnspecified-0d7_KjU). */
fun unspecifiedColor(): Long = raw(Color.Unspecified)

/** Color.White (Color.Companion.getWhite-0d7_KjU). */
fun whiteColor(): Long = raw(Color.White)

/** TextAlign.End (TextAlign.Companion.getEnd-e0LSkKk). */
fun textAlignEnd(): Int = TextAlign.End.value

// ColorScheme getters (getPrimary-0d7_KjU, ...).
fun primary(scheme: ColorScheme): Long = raw(scheme.primary)
fun surface(scheme: ColorScheme): Long = raw(scheme.surface)
fun tertiaryContainer(scheme: ColorScheme): Long = raw(scheme.tertiaryContainer)

// ---- layout nodes (the inline bodies of Row, Column and Box) ---------------------------------

/** Updater.set-impl: applies block to the node when inserting or when value changed. */
fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) {
    Updater<T>(composer).set(value, block)
}

/** SkippableUpdater.box-impl(SkippableUpdater.constructor-impl(composer)), for modifierMaterializerOf. */
fun skippableUpdater(composer: Composer): Any = SkippableUpdater<Any>(composer)

// ---- modifiers and shapes ----------------------------------------------------------------------

/** PaddingKt.padding-qDBjuR0 (start, top, end, bottom in dp). */
fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

/**
 * PaddingKt.padding-qDBjuR0$default: bit i of mask (0 start, 1 top, 2 end, 3 bottom) leaves that
 * side at its default of 0dp.
 */
@Suppress("UNUSED_PARAMETER")
fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int, marker: Any?): Modifier =
    modifier.padding(
        (if (mask and 1 != 0) 0f else start).dp, (if (mask and 2 != 0) 0f else top).dp,
        (if (mask and 4 != 0) 0f else end).dp, (if (mask and 8 != 0) 0f else bottom).dp,
    )

/**
 * ScrollKt.verticalScroll$default: bit 1 of mask defaults enabled (true), bit 2 flingBehavior
 * (null), bit 3 reverseScrolling (false).
 */
@Suppress("UNUSED_PARAMETER")
fun verticalScroll(
    modifier: Modifier, state: ScrollState, enabled: Boolean, flingBehavior: FlingBehavior?,
    reverseScrolling: Boolean, mask: Int, marker: Any?,
): Modifier = modifier.verticalScroll(
    state,
    if (mask and 2 != 0) true else enabled,
    if (mask and 4 != 0) null else flingBehavior,
    if (mask and 8 != 0) false else reverseScrolling,
)

/** PaddingKt.padding-3ABfNKs (all sides in dp). */
fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

/** SizeKt.size-3ABfNKs (dp). */
fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

/** SizeKt.height-3ABfNKs (dp). */
fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

/** SizeKt.width-3ABfNKs (dp). */
fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

/** SizeKt.defaultMinSize-VpY3zN4 (dp; Float.NaN is Dp.Unspecified). */
fun defaultMinSize(modifier: Modifier, minWidth: Float, minHeight: Float): Modifier =
    modifier.defaultMinSize(Dp(minWidth), Dp(minHeight))

/** ColorKt.toArgb-8_81llA: the packed color as an ARGB int. */
fun toArgb(color: Long): Int = color(color).toArgb()

/** ClickableKt.clickable-XHw0xAI without a Role. */
fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit): Modifier =
    modifier.clickable(enabled = enabled, onClickLabel = onClickLabel, onClick = onClick)

/** BackgroundKt.background-bw27NRU. */
fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(color(color), shape)

/** RoundedCornerShapeKt.RoundedCornerShape-0680j_4 (dp). */
fun roundedCornerShape(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)

// ---- composables ---------------------------------------------------------------------------

/** material3 TextKt.Text--4IGK_g (String form with minLines); same 17 slots and defaults. */
@Composable
@JvmName("Text")
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Long = raw(Color.Unspecified),
    fontSize: Long = 0L,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: Long = 0L,
    textDecoration: TextDecoration? = null,
    textAlign: Int? = null,
    lineHeight: Long = 0L,
    overflow: Int = 1,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = LocalTextStyle.current,
) {
    Text(
        text = text, modifier = modifier, color = color(color), fontSize = textUnit(fontSize),
        fontStyle = fontStyle, fontWeight = fontWeight, fontFamily = fontFamily,
        letterSpacing = textUnit(letterSpacing), textDecoration = textDecoration,
        textAlign = textAlign?.let { TextAlign.valueOf(it) }, lineHeight = textUnit(lineHeight),
        overflow = textOverflow(overflow), softWrap = softWrap, maxLines = maxLines, minLines = minLines,
        onTextLayout = onTextLayout, style = style,
    )
}

/** material3 IconKt.Icon-ww6aTOc (Painter form). */
@Composable
fun Icon(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Long = raw(LocalContentColor.current),
) {
    Icon(painter, contentDescription, modifier, color(tint))
}

/** material3 FloatingActionButtonKt.FloatingActionButton-X-z6DiA. */
@Composable
fun FloatingActionButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    shape: Shape = FloatingActionButtonDefaults.shape,
    containerColor: Long = raw(FloatingActionButtonDefaults.containerColor),
    contentColor: Long = raw(contentColorFor(color(containerColor))),
    elevation: FloatingActionButtonElevation = FloatingActionButtonDefaults.elevation(),
    interactionSource: MutableInteractionSource? = null,
    content: @Composable () -> Unit,
) {
    FloatingActionButton(onClick, modifier, shape, color(containerColor), color(contentColor), elevation, interactionSource, content)
}

/** material3 DividerKt.Divider-9IZ8Weo (thickness in dp), drawn by its replacement HorizontalDivider. */
@Composable
fun Divider(
    modifier: Modifier = Modifier,
    thickness: Float = DividerDefaults.Thickness.value,
    color: Long = raw(DividerDefaults.color),
) {
    HorizontalDivider(modifier, Dp(thickness), color(color))
}

/**
 * material3 AndroidMenu_androidKt.DropdownMenu-4kj-_NE; offset is a packed DpOffset (x in the high
 * 32 bits, y in the low). A null scrollState or properties takes the library's own default.
 */
@Composable
fun DropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    offset: Long = 0L,
    scrollState: ScrollState? = null,
    properties: PopupProperties? = null,
    content: @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit,
) {
    val dpOffset = DpOffset(Dp(Float.fromBits((offset ushr 32).toInt())), Dp(Float.fromBits(offset.toInt())))
    val state = scrollState ?: rememberScrollState()
    if (properties == null) {
        DropdownMenu(expanded, onDismissRequest, modifier, dpOffset, state, content = content)
    } else {
        DropdownMenu(expanded, onDismissRequest, modifier, dpOffset, state, properties, content = content)
    }
}

/** foundation ImageKt.Image-5h-nEew (ImageBitmap form); filterQuality is FilterQuality's int value. */
@Composable
fun Image(
    bitmap: ImageBitmap,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = DefaultAlpha,
    colorFilter: ColorFilter? = null,
    filterQuality: Int = DrawScope.DefaultFilterQuality.value,
) {
    val quality = listOf(FilterQuality.None, FilterQuality.Low, FilterQuality.Medium, FilterQuality.High)
        .firstOrNull { it.value == filterQuality } ?: DrawScope.DefaultFilterQuality
    Image(bitmap, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, quality)
}
