/*
 * Groups resource ids by kind into small objects, so the settings screen can name its fade
 * animations, theme, layout, two views and two colours by role.
 */
package app.settings

// The resources SettingsActivity uses.

object Animations {
    const val enter = R.anim.fade_in
    const val exit = R.anim.fade_out
}

object Themes {
    const val settings = R.style.SettingsTheme
}

object Layouts {
    const val settingsLayout = R.layout.settings_activity
}

object Ids {
    const val container = R.id.fragment_container
    const val toolbar = R.id.toolbar
}

object ToolbarStyle {
    const val toolbarBackground = R.color.colorPrimary
    const val statusBarColor = R.color.colorBackground
}
