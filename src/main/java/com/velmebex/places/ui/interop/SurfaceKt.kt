@file:JvmName("SurfaceKt")

package com.velmebex.places.ui.interop

// Java-callable form of material Surface (its JVM name carries a hash), with the argument list the
// Java places components call it with.

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@JvmName("Surface")
@Composable
@NonRestartableComposable
fun surface(
    modifier: Modifier? = Modifier,
    shape: Shape? = RectangleShape,
    color: Color = MaterialTheme.colors.surface,
    contentColor: Color = contentColorFor(color),
    border: BorderStroke? = null,
    elevation: Dp = 0.dp,
    content: @Composable () -> Unit,
) = Surface(modifier ?: Modifier, shape ?: RectangleShape, color, contentColor, border, elevation, content)
