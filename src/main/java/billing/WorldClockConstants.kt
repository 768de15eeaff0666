package billing

/** Addresses the settings screen links to (placeholders: the app's real ones are not known here). */
object WorldClockConstants {
    const val WEBSITE_URL = "https://www.example.com/worldclock"
    const val POLICY_URL = "https://www.example.com/worldclock/privacy"
    const val CONTACT_EMAIL = "worldclock@example.com"
}
