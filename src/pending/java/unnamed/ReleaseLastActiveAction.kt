/*
 * Sends a back press to the owner's active callback, or else to the last enabled one, clearing the
 * active callback before the call.
 */
package unnamed

private class ReleaseLastActiveAction(
    private val owner: OnBackPressedOwner
) : Function0<Unit> {
    override fun invoke() {
        var active = owner.activeCallback
        if (active == null) {
            active = owner.callbacks.lastOrNull { it.enabled }
        }
        owner.activeCallback = null
        active?.handleBackPress()
    }
}
