/*
 * Removes one listener from the owner's tracker under the tracker's lock. onEmpty runs only when
 * that removal empties the list, so a repeated call does nothing.
 */
package unnamed

import kotlin.jvm.internal.Lambda

internal class RemoveListenerAction(
    @JvmField val owner: ConstraintController,
    @JvmField val listener: StateUpdateListener
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        val tracker = owner.tracker
        synchronized(tracker.lock) {
            if (tracker.listeners.remove(listener) && tracker.listeners.isEmpty()) {
                tracker.onEmpty()
            }
        }
    }
}
