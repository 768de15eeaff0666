/*
 * Holds how a wheel picker marks its selected row, each setting as Compose State, so a reader
 * recomposes when that setting changes.
 */
package ui.wheelpicker

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** How a WheelPicker marks its selected row: whether, with which shape, colour and border. */
class WheelStyle(
    val showSelection: State<Boolean>,
    val selectionShape: State<Shape>,
    val selectedColor: State<Color>,
    val border: State<BorderStroke?>,
)

object WheelStyleDefaults {
    /**
     * Runs only in composition; rememberUpdatedState keeps one State per setting across
     * recompositions and updates it to the newest argument. Defaults: shown, 16 dp rounded
     * corners, onSurface at 8% alpha, no border.
     */
    @Composable
    fun default(
        enabled: Boolean = true,
        shape: Shape = RoundedCornerShape(16.dp),
        color: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.08f),
        border: BorderStroke? = null,
    ) = WheelStyle(
        rememberUpdatedState(enabled),
        rememberUpdatedState(shape),
        rememberUpdatedState(color),
        rememberUpdatedState(border),
    )
}
