package df

/** Keys of the app's own preferences. */
object PreferenceKeys {
    /** Set once the user has shared the app. */
    fun shareAppKey(): String = "app_shared"
}
