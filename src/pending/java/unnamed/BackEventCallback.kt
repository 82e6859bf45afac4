package unnamed

/**
 * Finds the topmost enabled callback, records it as the active one and passes the event to it.
 */
private class BackEventCallback(
    private val owner: OnBackPressedOwner
) : (v50) -> Unit {
    override fun invoke(backEvent: v50) {
        with(owner) {
            // This becomes null when nothing is enabled, so the event reaches no callback.
            activeEntry = callbacks.lastOrNull { it.isEnabled }
            activeEntry?.handleBackProgress(backEvent)
        }
    }
}
