package app.worldclock.ui

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/**
 * The Kotlin form of WorldClockTheme: the Java theme with the current composer.
 */
@Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
@Composable
fun WorldClockTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    WorldClockTheme.WorldClockTheme(content as (Composer, Int) -> Unit, darkTheme, currentComposer, 0, 0)
}

/** The form the older premium page calls it by: content first, the system's dark mode. */
@Composable
fun WorldClockTheme(content: @Composable () -> Unit) = WorldClockTheme(isSystemInDarkTheme(), content)
