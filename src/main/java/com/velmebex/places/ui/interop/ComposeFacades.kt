package com.velmebex.places.ui.interop

// Java-callable forms of the Compose classes that the Java places components call by
// members Java cannot reach (JVM names with a hash, "-impl" names, synthetic "$default" methods).
// Each object keeps the class name and member names of the Java calls, so that those files only
// import it in place of the library class; each member does what the library member does.

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp as ComposeDp
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.text.style.TextOverflow as ComposeTextOverflow

/** Dp values in dp, as plain floats. */
object Dp {
    @JvmStatic
    fun constructorImpl(value: Float): Float = value
}

/** Colours as packed longs. */
class Color private constructor(private val packed: Long) {
    fun unboxImpl(): Long = packed

    override fun equals(other: Any?) = other is Color && other.packed == packed

    override fun hashCode() = packed.hashCode()

    companion object {
        @JvmStatic
        fun boxImpl(packed: Long) = Color(packed)

        /** Color.copy: the bits of defaults keep alpha (1), red (2), green (4), blue (8). */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(packed: Long, alpha: Float, red: Float, green: Float, blue: Float, defaults: Int, marker: Any?): Long {
            val color = ComposeColor(packed.toULong())
            return color.copy(
                alpha = if (defaults and 1 != 0) color.alpha else alpha,
                red = if (defaults and 2 != 0) color.red else red,
                green = if (defaults and 4 != 0) color.green else green,
                blue = if (defaults and 8 != 0) color.blue else blue,
            ).value.toLong()
        }

        @JvmName("getGray")
        fun getGray(): Long = ComposeColor.Gray.value.toLong()
    }
}

/** Text overflow modes as ints. */
class TextOverflow private constructor() {
    companion object {
        @JvmName("getEllipsis")
        fun getEllipsis(): ComposeTextOverflow = ComposeTextOverflow.Ellipsis
    }
}

/** Size modifiers; sizes in dp. The bits of defaults mark the arguments that take their default. */
object SizeKt {
    @JvmStatic
    fun size(modifier: Modifier, size: Float) = modifier.size(ComposeDp(size))

    @JvmStatic
    fun height(modifier: Modifier, height: Float) = modifier.height(ComposeDp(height))

    @JvmStatic
    fun width(modifier: Modifier, width: Float) = modifier.width(ComposeDp(width))

    @JvmStatic
    @JvmName("fillMaxWidth\$default")
    fun fillMaxWidthDefault(modifier: Modifier, fraction: Float, defaults: Int, marker: Any?) =
        modifier.fillMaxWidth(if (defaults and 1 != 0) 1f else fraction)

    @JvmStatic
    @JvmName("heightIn\$default")
    fun heightInDefault(modifier: Modifier, min: Float, max: Float, defaults: Int, marker: Any?) = modifier.heightIn(
        if (defaults and 1 != 0) ComposeDp.Unspecified else ComposeDp(min),
        if (defaults and 2 != 0) ComposeDp.Unspecified else ComposeDp(max),
    )

    @JvmStatic
    fun heightIn(modifier: Modifier, min: Float, max: Float) = modifier.heightIn(ComposeDp(min), ComposeDp(max))

    @JvmStatic
    @JvmName("wrapContentHeight\$default")
    fun wrapContentHeightDefault(modifier: Modifier, align: Alignment.Vertical?, unbounded: Boolean, defaults: Int, marker: Any?) =
        modifier.wrapContentHeight(
            if (defaults and 1 != 0 || align == null) Alignment.CenterVertically else align,
            if (defaults and 2 != 0) false else unbounded,
        )
}

/** Padding modifiers; sizes in dp. */
object PaddingKt {
    @JvmStatic
    fun padding(modifier: Modifier, all: Float) = modifier.padding(ComposeDp(all))

    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float) =
        modifier.padding(ComposeDp(horizontal), ComposeDp(vertical))

    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float) =
        modifier.padding(ComposeDp(start), ComposeDp(top), ComposeDp(end), ComposeDp(bottom))

    /** Defaults (0 dp): horizontal (1), vertical (2). */
    @JvmStatic
    @JvmName("padding\$default")
    fun paddingDefault(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int, marker: Any?) = modifier.padding(
        ComposeDp(if (defaults and 1 != 0) 0f else horizontal),
        ComposeDp(if (defaults and 2 != 0) 0f else vertical),
    )

    /** Defaults (0 dp): start (1), top (2), end (4), bottom (8). */
    @JvmStatic
    @JvmName("padding\$default")
    fun paddingDefault(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int, marker: Any?) =
        modifier.padding(
            ComposeDp(if (defaults and 1 != 0) 0f else start),
            ComposeDp(if (defaults and 2 != 0) 0f else top),
            ComposeDp(if (defaults and 4 != 0) 0f else end),
            ComposeDp(if (defaults and 8 != 0) 0f else bottom),
        )
}

/** Offset modifier; defaults (0 dp): x (1), y (2). */
object OffsetKt {
    @JvmStatic
    @JvmName("offset\$default")
    fun offsetDefault(modifier: Modifier, x: Float, y: Float, defaults: Int, marker: Any?) = modifier.offset(
        ComposeDp(if (defaults and 1 != 0) 0f else x),
        ComposeDp(if (defaults and 2 != 0) 0f else y),
    )
}

/** Click modifier; defaults: enabled true (1), no label (2), no role (4). */
object ClickableKt {
    @JvmStatic
    @JvmName("clickable\$default")
    fun clickableDefault(
        modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Role?, onClick: () -> Unit, defaults: Int, marker: Any?,
    ) = modifier.clickable(
        enabled = if (defaults and 1 != 0) true else enabled,
        onClickLabel = if (defaults and 2 != 0) null else onClickLabel,
        role = if (defaults and 4 != 0) null else role,
        onClick = onClick,
    )
}
