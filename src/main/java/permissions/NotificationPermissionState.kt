package permissions

/**
 * Whether the app has already asked for the notification permission, so the rationale is shown
 * only until then. Kept for the life of the process.
 */
object NotificationPermissionState {
    @Volatile
    private var asked = false

    fun isAsked(): Boolean = asked

    fun setAsked(asked: Boolean) {
        this.asked = asked
    }
}
