package app.worldclock.ui

import androidx.compose.material.Typography

/**
 * Text sizes of the Compose theme.
 */
object WorldClockDimensions {
    @JvmStatic
    val typography = Typography()
}
