/*
 * Gives Java code plain-named entry points to Compose APIs it cannot call directly: value-class
 * parameters such as `Dp`, `Color`, `Offset` and `Size` mangle JVM names, and default arguments
 * produce synthetic `$default` methods. Plain-float overloads wrap sizes and paddings into `Dp`,
 * accessors unwrap colours and geometry, and drawing calls forward to `DrawScope` with enum-like
 * values passed as ints. Where an overload takes a `mask`, bit i set means "use the library
 * default for the parameter at position i", so a Java caller's `$default` mask carries over
 * unchanged. The composable bridges at the end repeat each library signature with identical
 * defaults and merely expose it under a stable JVM name.
 */
@file:JvmName("JavaBridge")
@file:OptIn(ExperimentalMaterial3Api::class)

package app.compose

// The Compose members that Java source cannot call (value-class-mangled or synthetic $default
// names), each forwarded once under a plain JVM name with the library's parameters, order and
// defaults, so the Java call sites keep their arguments and $changed/$default masks.

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ChipColors
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.FloatingActionButtonElevation
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.ProgressIndicatorDefaults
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
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.vector.ImageVector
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
import androidx.compose.ui.window.DialogProperties

/**
 * True when bit `i` is set; for example `0b0101.bit(2)` is true and `0b0101.bit(1)` is false.
 */
private fun Int.bit(i: Int) = this and (1 shl i) != 0
/**
 * Int code to cap: 1 is Round, 2 is Square, and any other value, including out-of-range ones, is
 * Butt.
 */
private fun strokeCap(cap: Int) = when (cap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt }
/**
 * Int code to join: 1 is Round, 2 is Bevel, and any other value is Miter.
 */
private fun strokeJoin(join: Int) = when (join) { 1 -> StrokeJoin.Round; 2 -> StrokeJoin.Bevel; else -> StrokeJoin.Miter }

// Updater.set
fun <N, T> set(composer: Composer, value: T, block: N.(T) -> Unit) {
    // Wraps the composer in `Updater` for node type `N`, so `block` runs on the current node only
    // when `value` differs from the remembered one.
    Updater<N>(composer).set(value, block)
}

// The last step of the inlined Updater.set of a node's composite key hash
fun <N> updateCompositeKeyHash(hash: Int, composer: Composer, compoundKeyHash: Int, block: N.(Int) -> Unit) {
    // Stores the new hash as the remembered value first, then schedules `block` with
    // `compoundKeyHash` on the applier; callers run this only after they have found the hash
    // changed.
    composer.updateRememberedValue(hash)
    composer.apply(compoundKeyHash, block)
}

// Modifier sizes and paddings (Dp as float)
fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
/**
 * Floats are treated as dp values, so `padding(m, 16f, 8f)` gives 16 dp left and right and 8 dp
 * top and bottom.
 */
fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
    modifier.padding(horizontal.dp, vertical.dp)
/**
 * A set mask bit zeroes its side: mask 2 keeps the horizontal value and makes vertical 0 dp, which
 * is the library default.
 */
fun padding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
    modifier.padding(if (mask.bit(0)) 0.dp else horizontal.dp, if (mask.bit(1)) 0.dp else vertical.dp)
fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
/**
 * Bits 0 to 3 stand for start, top, end and bottom; mask 0b1001 with 4, 8, 12, 16 gives 0, 8, 12,
 * 0 dp.
 */
fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
    modifier.padding(
        if (mask.bit(0)) 0.dp else start.dp, if (mask.bit(1)) 0.dp else top.dp,
        if (mask.bit(2)) 0.dp else end.dp, if (mask.bit(3)) 0.dp else bottom.dp,
    )
/**
 * The same mask rule as the two-value `padding`, producing a `PaddingValues` for content padding
 * instead of a modifier.
 */
fun paddingValues(horizontal: Float, vertical: Float, mask: Int): PaddingValues =
    PaddingValues(if (mask.bit(0)) 0.dp else horizontal.dp, if (mask.bit(1)) 0.dp else vertical.dp)
fun paddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
/**
 * Gives the same gap whether the arrangement is used in a row or a column.
 */
fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
@JvmName("background")
fun background(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)
/**
 * Bit 0 turns the click on regardless of `enabled`, because the library default is enabled; bit 1
 * drops the accessibility click label.
 */
fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, mask: Int): Modifier =
    modifier.clickable(enabled = mask.bit(0) || enabled, onClickLabel = if (mask.bit(1)) null else onClickLabel, onClick = onClick)

// Colours (packed Color values as long)
@JvmName("box")
fun box(color: Color): Any = color
/**
 * Only alpha changes; red, green, blue and the colour space are kept.
 */
@JvmName("copy")
fun copy(color: Color, alpha: Float): Color = color.copy(alpha = alpha)
@JvmName("solidColor")
fun solidColor(color: Color): SolidColor = SolidColor(color)
/**
 * Reads one theme role as a `Color`, so Java gets a single packed value instead of calling a
 * mangled getter.
 */
@JvmName("primary") fun primary(scheme: ColorScheme): Color = scheme.primary
@JvmName("primaryContainer") fun primaryContainer(scheme: ColorScheme): Color = scheme.primaryContainer
@JvmName("secondaryContainer") fun secondaryContainer(scheme: ColorScheme): Color = scheme.secondaryContainer
@JvmName("onSecondaryContainer") fun onSecondaryContainer(scheme: ColorScheme): Color = scheme.onSecondaryContainer
@JvmName("surface") fun surface(scheme: ColorScheme): Color = scheme.surface
@JvmName("surfaceVariant") fun surfaceVariant(scheme: ColorScheme): Color = scheme.surfaceVariant
@JvmName("onSurfaceVariant") fun onSurfaceVariant(scheme: ColorScheme): Color = scheme.onSurfaceVariant
@JvmName("error") fun error(scheme: ColorScheme): Color = scheme.error

/**
 * Only these twelve roles can be set from Java; all other roles keep `lightColorScheme`'s own
 * defaults.
 */
@JvmName("lightColorScheme")
fun lightColorScheme(
    primary: Color, onPrimary: Color, primaryContainer: Color, onPrimaryContainer: Color,
    secondary: Color, secondaryContainer: Color, background: Color, onBackground: Color,
    surface: Color, onSurface: Color, surfaceVariant: Color, error: Color,
): ColorScheme = lightColorScheme(
    primary = primary, onPrimary = onPrimary, primaryContainer = primaryContainer,
    onPrimaryContainer = onPrimaryContainer, secondary = secondary, secondaryContainer = secondaryContainer,
    background = background, onBackground = onBackground, surface = surface, onSurface = onSurface,
    surfaceVariant = surfaceVariant, error = error,
)

/**
 * Unlike the light variant, this one also takes `surfaceTint`; roles not listed here keep
 * `darkColorScheme`'s defaults.
 */
@JvmName("darkColorScheme")
fun darkColorScheme(
    primary: Color, onPrimary: Color, primaryContainer: Color, onPrimaryContainer: Color,
    secondary: Color, secondaryContainer: Color, background: Color, onBackground: Color,
    surface: Color, onSurface: Color, surfaceVariant: Color, surfaceTint: Color, error: Color,
): ColorScheme = darkColorScheme(
    primary = primary, onPrimary = onPrimary, primaryContainer = primaryContainer,
    onPrimaryContainer = onPrimaryContainer, secondary = secondary, secondaryContainer = secondaryContainer,
    background = background, onBackground = onBackground, surface = surface, onSurface = onSurface,
    surfaceVariant = surfaceVariant, surfaceTint = surfaceTint, error = error,
)

/**
 * Arguments go to the `ChipColors` constructor in this exact order, so a swap would show e.g. the
 * label colour as the container.
 */
@JvmName("chipColors")
fun chipColors(
    containerColor: Color, labelColor: Color, leadingIconContentColor: Color, trailingIconContentColor: Color,
    disabledContainerColor: Color, disabledLabelColor: Color, disabledLeadingIconContentColor: Color,
    disabledTrailingIconContentColor: Color,
): ChipColors = ChipColors(
    containerColor, labelColor, leadingIconContentColor, trailingIconContentColor, disabledContainerColor,
    disabledLabelColor, disabledLeadingIconContentColor, disabledTrailingIconContentColor,
)

// Geometry and drawing
@JvmName("width") fun width(size: Size): Float = size.width
@JvmName("height") fun height(size: Size): Float = size.height
@JvmName("x") fun x(offset: Offset): Float = offset.x
@JvmName("y") fun y(offset: Offset): Float = offset.y
/**
 * Componentwise sum, e.g. (10, 5) + (2, 3) = (12, 8).
 */
@JvmName("plus") fun plus(a: Offset, b: Offset): Offset = a + b
@JvmName("size") fun size(scope: DrawScope): Size = scope.size
@JvmName("verticalGradient") fun verticalGradient(colors: List<Color>): Brush = Brush.verticalGradient(colors)
@JvmName("radialGradient")
fun radialGradient(colors: List<Color>, center: Offset, radius: Float): Brush = Brush.radialGradient(colors, center, radius)

/**
 * Unlike the draw helpers, every parameter here takes the default when its bit is set: width 0
 * (hairline), `Stroke.DefaultMiter`, `DefaultCap` and `DefaultJoin`.
 */
fun stroke(width: Float, miter: Float, cap: Int, join: Int, mask: Int): Stroke = Stroke(
    width = if (mask.bit(0)) 0f else width,
    miter = if (mask.bit(1)) Stroke.DefaultMiter else miter,
    cap = if (mask.bit(2)) Stroke.DefaultCap else strokeCap(cap),
    join = if (mask.bit(3)) Stroke.DefaultJoin else strokeJoin(join),
)

/**
 * Bit 3 falls back to the hairline width and bit 4 to the default cap; colour, start and end are
 * always used as given.
 */
@JvmName("drawLine")
fun drawLine(scope: DrawScope, color: Color, start: Offset, end: Offset, strokeWidth: Float, cap: Int, mask: Int) =
    scope.drawLine(
        color, start, end, if (mask.bit(3)) Stroke.HairlineWidth else strokeWidth,
        if (mask.bit(4)) Stroke.DefaultCap else strokeCap(cap),
    )

/**
 * Bit 2 means full opacity; bit 3 or a null style both draw as `Fill`.
 */
@JvmName("drawPath")
fun drawPath(scope: DrawScope, path: Path, color: Color, alpha: Float, style: DrawStyle?, mask: Int) =
    scope.drawPath(path, color, if (mask.bit(2)) 1f else alpha, if (mask.bit(3)) Fill else style ?: Fill)

/**
 * Bit 1 draws from the origin and bit 2 uses the whole draw area, so mask 0b110 fills the entire
 * scope with `color`.
 */
@JvmName("drawRect")
fun drawRect(scope: DrawScope, color: Color, topLeft: Offset, size: Size, mask: Int) =
    scope.drawRect(color, if (mask.bit(1)) Offset.Zero else topLeft, if (mask.bit(2)) scope.size else size)

/**
 * Bits 1 to 4 fall back to the origin, the full area, square corners and `Fill`; a null style also
 * means `Fill`.
 */
@JvmName("drawRoundRect")
fun drawRoundRect(scope: DrawScope, color: Color, topLeft: Offset, size: Size, cornerRadius: CornerRadius, style: DrawStyle?, mask: Int) =
    scope.drawRoundRect(
        color, if (mask.bit(1)) Offset.Zero else topLeft, if (mask.bit(2)) scope.size else size,
        if (mask.bit(3)) CornerRadius.Zero else cornerRadius, style = if (mask.bit(4)) Fill else style ?: Fill,
    )

/**
 * Default radius is half the shorter side: in a 100×60 scope bit 1 gives radius 30, and bit 2
 * centres the circle in the scope.
 */
@JvmName("drawCircle")
fun drawCircle(scope: DrawScope, color: Color, radius: Float, center: Offset, style: DrawStyle?, mask: Int) =
    scope.drawCircle(
        color, if (mask.bit(1)) scope.size.minDimension / 2f else radius,
        if (mask.bit(2)) scope.center else center, style = if (mask.bit(4)) Fill else style ?: Fill,
    )

/**
 * `useCenter` is always false, so the arc is drawn without lines to the centre; bits 4 to 7 cover
 * topLeft, size, alpha and style.
 */
@JvmName("drawArc")
fun drawArc(
    scope: DrawScope, color: Color, startAngle: Float, sweepAngle: Float, topLeft: Offset, size: Size,
    alpha: Float, style: DrawStyle?, mask: Int,
) = scope.drawArc(
    color, startAngle, sweepAngle, false, if (mask.bit(4)) Offset.Zero else topLeft,
    if (mask.bit(5)) scope.size else size, if (mask.bit(6)) 1f else alpha, if (mask.bit(7)) Fill else style ?: Fill,
)

/**
 * Brush variant: bits 1 to 4 fall back to the origin, the full area, full opacity and `Fill`.
 */
@JvmName("drawOval")
fun drawOval(scope: DrawScope, brush: Brush, topLeft: Offset, size: Size, alpha: Float, style: DrawStyle?, mask: Int) =
    scope.drawOval(
        brush, if (mask.bit(1)) Offset.Zero else topLeft, if (mask.bit(2)) scope.size else size,
        if (mask.bit(3)) 1f else alpha, if (mask.bit(4)) Fill else style ?: Fill,
    )

/**
 * Colour variant without a mask: every value is passed as given, and only the blend code is
 * translated, with 3 giving `SrcOver` and any other code `DrawScope.DefaultBlendMode`.
 */
@JvmName("drawOval")
fun drawOval(
    scope: DrawScope, color: Color, topLeft: Offset, size: Size, alpha: Float, style: DrawStyle,
    colorFilter: ColorFilter?, blendMode: Int,
) = scope.drawOval(color, topLeft, size, alpha, style, colorFilter, if (blendMode == 3) BlendMode.SrcOver else DrawScope.DefaultBlendMode)

/**
 * Code 0 keeps only what lies outside `path`; any other code keeps only what lies inside.
 */
@JvmName("clipPath")
fun clipPath(canvas: Canvas, path: Path, clipOp: Int) =
    canvas.clipPath(path, if (clipOp == 0) ClipOp.Difference else ClipOp.Intersect)

@JvmName("setSize")
fun setSize(drawContext: DrawContext, size: Size) {
    // Changes the size the draw scope reports, and with it the full-area defaults the draw helpers
    // above use when a size bit is set.
    drawContext.size = size
}

// Composables whose JVM names are mangled: same parameters, order and defaults as the library's.
@Composable
@JvmName("Text")
fun TextBridge(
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
) = Text(
    text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
    textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style,
)

/**
 * `tint` defaults to the ambient content colour, so an icon inside a button or app bar takes that
 * container's content colour.
 */
@Composable
@JvmName("Icon")
fun IconBridge(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current,
) = Icon(imageVector, contentDescription, modifier, tint)

/**
 * The default content colour is derived from `containerColor`, so passing only a container colour
 * still gives a matching icon colour.
 */
@Composable
@JvmName("FloatingActionButton")
fun FloatingActionButtonBridge(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    shape: Shape = FloatingActionButtonDefaults.shape,
    containerColor: Color = FloatingActionButtonDefaults.containerColor,
    contentColor: Color = contentColorFor(containerColor),
    elevation: FloatingActionButtonElevation = FloatingActionButtonDefaults.elevation(),
    interactionSource: MutableInteractionSource? = null,
    content: @Composable () -> Unit,
) = FloatingActionButton(onClick, modifier, shape, containerColor, contentColor, elevation, interactionSource, content)

/**
 * Parameter order matches the library exactly, so positional arguments from Java land in the right
 * slots.
 */
@Composable
@JvmName("AlertDialog")
fun AlertDialogBridge(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: @Composable (() -> Unit)? = null,
    icon: @Composable (() -> Unit)? = null,
    title: @Composable (() -> Unit)? = null,
    text: @Composable (() -> Unit)? = null,
    shape: Shape = AlertDialogDefaults.shape,
    containerColor: Color = AlertDialogDefaults.containerColor,
    iconContentColor: Color = AlertDialogDefaults.iconContentColor,
    titleContentColor: Color = AlertDialogDefaults.titleContentColor,
    textContentColor: Color = AlertDialogDefaults.textContentColor,
    tonalElevation: Dp = AlertDialogDefaults.TonalElevation,
    properties: DialogProperties = DialogProperties(),
) = AlertDialog(
    onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, containerColor,
    iconContentColor, titleContentColor, textContentColor, tonalElevation, properties,
)

/**
 * Defaults chain: content follows the container through `contentColorFor`, and disabled content is
 * that content colour at 38 % alpha.
 */
@Composable
@JvmName("cardColors")
fun cardColors(
    containerColor: Color = Color.Unspecified,
    contentColor: Color = contentColorFor(containerColor),
    disabledContainerColor: Color = Color.Unspecified,
    disabledContentColor: Color = contentColor.copy(alpha = 0.38f),
): CardColors = CardDefaults.cardColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)

/**
 * The default stop indicator closes over this call's `color` and `strokeCap`, so overriding either
 * also changes the stop dot.
 */
@Composable
@JvmName("LinearProgressIndicator")
fun LinearProgressIndicatorBridge(
    progress: () -> Float,
    modifier: Modifier = Modifier,
    color: Color = ProgressIndicatorDefaults.linearColor,
    trackColor: Color = ProgressIndicatorDefaults.linearTrackColor,
    strokeCap: StrokeCap = ProgressIndicatorDefaults.LinearStrokeCap,
    gapSize: Dp = ProgressIndicatorDefaults.LinearIndicatorTrackGapSize,
    drawStopIndicator: DrawScope.() -> Unit = {
        ProgressIndicatorDefaults.drawStopIndicator(
            drawScope = this,
            stopSize = ProgressIndicatorDefaults.LinearTrackStopIndicatorSize,
            color = color,
            strokeCap = strokeCap,
        )
    },
) = LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator)

/**
 * Slot lambdas default to empty content, so a caller can pass only the title.
 */
@Composable
@JvmName("TopAppBar")
fun TopAppBarBridge(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = {},
    expandedHeight: Dp = TopAppBarDefaults.TopAppBarExpandedHeight,
    windowInsets: WindowInsets = TopAppBarDefaults.windowInsets,
    colors: TopAppBarColors = TopAppBarDefaults.topAppBarColors(),
    scrollBehavior: TopAppBarScrollBehavior? = null,
) = TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, scrollBehavior)
