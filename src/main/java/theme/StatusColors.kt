package theme

import androidx.compose.ui.graphics.Color

/**
 * Colours of the status chips on the place cards. Java reads them as packed longs.
 */
object StatusColors {
    @get:JvmName("getDefaultChip")
    val defaultChip: Color = Color(0xFF607D8B)

    @get:JvmName("getOpenBackground")
    val openBackground: Color = Color(0xFFE3F5E8)

    @get:JvmName("getOpenContent")
    val openContent: Color = Color(0xFF1B7A3A)

    @get:JvmName("getClosedBackground")
    val closedBackground: Color = Color(0xFFFBE4E4)

    @get:JvmName("getClosedContent")
    val closedContent: Color = Color(0xFFB3261E)
}
