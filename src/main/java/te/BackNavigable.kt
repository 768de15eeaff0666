package te

/** A host of screens that the user can step back through. */
interface BackNavigable {
    fun isRootScreen(): Boolean

    fun popScreen()

    fun finish()
}
