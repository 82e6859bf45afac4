package unnamed

/** A TV screen with the navigation dock, as MainActivity hands it back presses and dock requests. */
interface NavigationHost {
    /** True when the screen used the back press itself (e.g. to close a trailer). */
    fun handleBackPress(): Boolean

    /** Focus wants to leave the content for the navigation dock. */
    fun onNavRequested()
}
