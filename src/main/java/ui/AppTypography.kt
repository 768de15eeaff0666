/*
 * One shared instance holds the paywall's three text styles; the private constructor leaves it as
 * the only one, and @JvmStatic gives Java a static getInstance().
 */
package ui

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Text styles of the paywall.
 */
class AppTypography private constructor() {
    val bodyStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
    val headlineStyle = TextStyle(fontSize = 26.sp, fontWeight = FontWeight.Bold, lineHeight = 32.sp)
    val labelStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium)

    companion object {
        @JvmStatic
        val instance = AppTypography()
    }
}
