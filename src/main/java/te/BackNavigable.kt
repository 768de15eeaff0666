package te

/** A host of screens that the user can step back through. */
interface BackNavigable {
    fun isRootScreen(): Boolean

    fun popScreen()

    fun finish()

    // The names the older premium page calls these by.
    fun shouldFinishOnClose(): Boolean = isRootScreen()

    fun continueFlow() = popScreen()
}
