package theme

import androidx.compose.ui.graphics.Color

/**
 * Fixed colours of the Compose screens. Java reads them as packed longs.
 */
object AppColors {
    val DeepOnyx = Color(0xFF15171C)
    val PhantomYellow = Color(0xFFFFC93C)
    val PrimaryText = Color(0xFF212121)

    @get:JvmName("getButtonLabelColor")
    val buttonLabelColor: Color = Color(0xFF424242)

    // Places map: marker of a category with no colour of its own
    val defaultMarker = Color(0xFF607D8B)
}
