/*
 * Callable action that resets the owner's pending value to null every time it is invoked.
 */
package unnamed

internal class ClearPendingAction(private val owner: PendingOwner) : () -> Unit {

    override fun invoke() {
        owner.pending = null
    }
}
