/*
 * Wraps Compose colours, modifiers, unit conversions, drawing calls, node updaters, text styles
 * and two material composables in top-level functions, so Java reaches each one as a static method
 * of ComposeInterop. Most of them forward their arguments unchanged. Values change only in the
 * text style builders and composables: set bits of an int mask replace a passed value with
 * Unspecified, and a null modifier, textAlign or textDirection falls back to a default. Nothing
 * here keeps state between calls.
 */
@file:JvmName("ComposeInterop")

package app.worldclock.ui

// Java-callable forms of the Compose calls whose JVM names carry a hash or that take
// Kotlin default arguments. Each keeps the argument list of the Java line that calls it;
// a "defaults" argument marks the arguments that take their default, as in Kotlin.

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Colors
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.material.contentColorFor
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

// Colours and modes

@get:JvmName("getWhite")
val White: Color get() = Color.White

/**
 * These are getters rather than stored values, so each Java read evaluates the library constant;
 * White, Clear and Italic have the same form.
 */
@get:JvmName("getTransparent")
val Transparent: Color get() = Color.Transparent

@get:JvmName("getClear")
val Clear: BlendMode get() = BlendMode.Clear

@get:JvmName("getItalic")
val Italic: FontStyle get() = FontStyle.Italic

/**
 * Returns its argument unchanged but typed FontStyle?; FontStyle is a value class over an Int, so
 * the nullable type is carried as a boxed object, which is the form the nullable fontStyle
 * parameters expect.
 */
@JvmName("fontStyle")
fun fontStyle(value: FontStyle): FontStyle? = value

@JvmName("getPrimary")
fun getPrimary(colors: Colors): Color = colors.primary

@JvmName("getBackground")
fun getBackground(colors: Colors): Color = colors.background

/**
 * The filter uses the library's default SrcIn blend, so the colour replaces the image's colours
 * while the image's alpha is kept; drawImage below takes it as colorFilter.
 */
@JvmName("tint")
fun tint(color: Color): ColorFilter = ColorFilter.tint(color)

/**
 * The eleven colours go to lightColors by position, so a Java caller must keep this order; onError
 * is not taken and keeps the library default.
 */
@JvmName("lightColors")
fun lightColorsOf(
    primary: Color, primaryVariant: Color, secondary: Color, secondaryVariant: Color, background: Color,
    surface: Color, error: Color, onPrimary: Color, onSecondary: Color, onBackground: Color, onSurface: Color,
): Colors = lightColors(
    primary, primaryVariant, secondary, secondaryVariant, background, surface, error, onPrimary, onSecondary,
    onBackground, onSurface,
)

/**
 * Uses the same order as lightColorsOf; the result is a palette marked as dark, and onError again
 * keeps its default.
 */
@JvmName("darkColors")
fun darkColorsOf(
    primary: Color, primaryVariant: Color, secondary: Color, secondaryVariant: Color, background: Color,
    surface: Color, error: Color, onPrimary: Color, onSecondary: Color, onBackground: Color, onSurface: Color,
): Colors = darkColors(
    primary, primaryVariant, secondary, secondaryVariant, background, surface, error, onPrimary, onSecondary,
    onBackground, onSurface,
)

// Modifiers, shapes and arrangements (sizes in dp)

@JvmName("padding")
fun padding(modifier: Modifier, start: Dp, top: Dp, end: Dp, bottom: Dp): Modifier =
    modifier.padding(start, top, end, bottom)

/**
 * The three padding overloads share one JVM name and differ in argument count; start and end
 * follow the layout direction, and here horizontal applies to both.
 */
@JvmName("padding")
fun padding(modifier: Modifier, horizontal: Dp, vertical: Dp): Modifier = modifier.padding(horizontal, vertical)

@JvmName("padding")
fun padding(modifier: Modifier, all: Dp): Modifier = modifier.padding(all)

@JvmName("width")
fun width(modifier: Modifier, width: Dp): Modifier = modifier.width(width)

@JvmName("height")
fun height(modifier: Modifier, height: Dp): Modifier = modifier.height(height)

/**
 * Each of these appends to the modifier passed in, so call order matters: padding before
 * background leaves the padded strip unpainted.
 */
@JvmName("size")
fun size(modifier: Modifier, size: Dp): Modifier = modifier.size(size)

/**
 * Moves the content without changing its measured size, so neighbours keep their places; a
 * positive x moves right, or left in a right-to-left layout.
 */
@JvmName("offset")
fun offset(modifier: Modifier, x: Dp, y: Dp): Modifier = modifier.offset(x, y)

/**
 * Paints the colour inside the shape's outline; the content itself is not clipped to that shape.
 */
@JvmName("background")
fun background(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

@JvmName("background")
fun background(modifier: Modifier, color: Color): Modifier = modifier.background(color)

@JvmName("RoundedCornerShape")
fun roundedCornerShape(size: Dp): RoundedCornerShape = RoundedCornerShape(size)

/**
 * The gap goes only between neighbouring children, not before the first or after the last; the
 * result fits both Row and Column.
 */
@JvmName("spacedBy")
fun spacedBy(space: Dp): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space)

// Units and drawing

@JvmName("toDp")
fun toDp(density: Density, px: Int): Dp = with(density) { px.toDp() }

/**
 * toDp above divides by the density and toPx multiplies by it: at density 2.0, 24 px gives 12 dp,
 * and 12 dp gives 24f px.
 */
@JvmName("toPx")
fun toPx(density: Density, dp: Dp): Float = with(density) { dp.toPx() }

@JvmName("getSize")
fun getSize(drawScope: DrawScope): Size = drawScope.size

@JvmName("getHeight")
fun getHeight(size: Size): Float = size.height

/**
 * Draws the image at its own pixel size with its corner at topLeft; a null colorFilter leaves it
 * untinted.
 */
@JvmName("drawImage")
fun drawImage(drawScope: DrawScope, image: ImageBitmap, topLeft: Offset, colorFilter: ColorFilter?) =
    drawScope.drawImage(image, topLeft, colorFilter = colorFilter)

/**
 * Fills size from topLeft using the blend mode; with Clear above, the area is erased rather than
 * painted.
 */
@JvmName("drawRect")
fun drawRect(drawScope: DrawScope, color: Color, topLeft: Offset, size: Size, blendMode: BlendMode) =
    drawScope.drawRect(color, topLeft, size, blendMode = blendMode)

// Node emission

@JvmName("set")
fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)

/**
 * set above hands block to Updater.set, which runs it on the node when the node is inserted or
 * when value differs from the last one. materialize wraps the composer in a SkippableUpdater for
 * the materializer.
 */
@JvmName("materialize")
fun <T> materialize(
    materializer: (SkippableUpdater<T>, Composer, Int) -> Unit,
    composer: Composer,
    changed: Int,
) = materializer(SkippableUpdater(composer), composer, changed)

// Text styles, with the argument list of their constructors

@JvmName("TextStyle")
fun textStyleOf(
    color: Color, fontSize: TextUnit, fontWeight: FontWeight?, fontStyle: FontStyle?, fontSynthesis: FontSynthesis?,
    fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: TextUnit, baselineShift: BaselineShift?,
    textGeometricTransform: TextGeometricTransform?, localeList: LocaleList?, background: Color,
    textDecoration: TextDecoration?, shadow: Shadow?, textAlign: TextAlign?, textDirection: TextDirection?,
    lineHeight: TextUnit, textIndent: TextIndent?, defaults: Int, @Suppress("UNUSED_PARAMETER") marker: Any?,
): TextStyle = TextStyle(
    color = if (defaults and 1 != 0) Color.Unspecified else color,
    fontSize = if (defaults and 2 != 0) TextUnit.Unspecified else fontSize,
    fontWeight = fontWeight, fontStyle = fontStyle, fontSynthesis = fontSynthesis, fontFamily = fontFamily,
    fontFeatureSettings = fontFeatureSettings,
    letterSpacing = if (defaults and 0x80 != 0) TextUnit.Unspecified else letterSpacing,
    baselineShift = baselineShift, textGeometricTransform = textGeometricTransform, localeList = localeList,
    background = if (defaults and 0x800 != 0) Color.Unspecified else background,
    textDecoration = textDecoration, shadow = shadow, textAlign = textAlign ?: TextAlign.Unspecified,
    textDirection = textDirection ?: TextDirection.Unspecified,
    lineHeight = if (defaults and 0x10000 != 0) TextUnit.Unspecified else lineHeight,
    textIndent = textIndent,
)

/**
 * Uses the same masks as textStyleOf, where each bit marks a parameter's 0-based position: 1 is
 * color (0), 2 fontSize (1), 0x80 letterSpacing (7), 0x800 background (11), and in TextStyle
 * 0x10000 lineHeight (16). For example, 0x82 keeps color and leaves fontSize and letterSpacing
 * Unspecified. Nullable arguments have no bit, since null already leaves them unset.
 */
@JvmName("SpanStyle")
fun spanStyleOf(
    color: Color, fontSize: TextUnit, fontWeight: FontWeight?, fontStyle: FontStyle?, fontSynthesis: FontSynthesis?,
    fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: TextUnit, baselineShift: BaselineShift?,
    textGeometricTransform: TextGeometricTransform?, localeList: LocaleList?, background: Color,
    textDecoration: TextDecoration?, shadow: Shadow?, defaults: Int, @Suppress("UNUSED_PARAMETER") marker: Any?,
): SpanStyle = SpanStyle(
    color = if (defaults and 1 != 0) Color.Unspecified else color,
    fontSize = if (defaults and 2 != 0) TextUnit.Unspecified else fontSize,
    fontWeight = fontWeight, fontStyle = fontStyle, fontSynthesis = fontSynthesis, fontFamily = fontFamily,
    fontFeatureSettings = fontFeatureSettings,
    letterSpacing = if (defaults and 0x80 != 0) TextUnit.Unspecified else letterSpacing,
    baselineShift = baselineShift, textGeometricTransform = textGeometricTransform, localeList = localeList,
    background = if (defaults and 0x800 != 0) Color.Unspecified else background,
    textDecoration = textDecoration, shadow = shadow,
)

// Composables, with the argument lists of their Java calls

@JvmName("CircularProgressIndicator")
@Composable
@NonRestartableComposable
fun CircularProgressIndicatorOf(
    modifier: Modifier? = Modifier,
    color: Color = MaterialTheme.colors.primary,
    strokeWidth: Dp = ProgressIndicatorDefaults.StrokeWidth,
) = CircularProgressIndicator(modifier ?: Modifier, color, strokeWidth)

/**
 * The defaults match ButtonDefaults: the disabled background is onSurface at 12% alpha laid over
 * surface, and contentColorFor picks the theme's matching on-colour.
 */
@JvmName("buttonColors")
@Composable
fun buttonColorsOf(
    backgroundColor: Color = MaterialTheme.colors.primary,
    contentColor: Color = contentColorFor(backgroundColor),
    disabledBackgroundColor: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.12f)
        .compositeOver(MaterialTheme.colors.surface),
    disabledContentColor: Color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled),
): ButtonColors = ButtonDefaults.buttonColors(
    backgroundColor, contentColor, disabledBackgroundColor, disabledContentColor,
)
