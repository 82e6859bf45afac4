package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Registers a listener on the controller's tracker and keeps it until the producer is closed.
 */
internal fun conditionTrackingBlock(controller: ConditionController): suspend ProducerScope<ConditionState>.() -> Unit = {
    val listener = ConditionListener(controller, this)
    val tracker: ConditionTracker = controller.tracker
    synchronized(tracker.lock) {
        // A listener that is already registered is not added again and gets no initial callback.
        if (tracker.listeners.add(listener)) {
            // Only the first listener reads the state and starts tracking. Later listeners reuse
            // currentState.
            if (tracker.listeners.size == 1) {
                tracker.currentState = tracker.readState()
                // Remains of a debug trace of the initial state
                DebugLogger.get()
                tracker.currentState.toString()
                tracker.startTracking()
            }
            // Each newly added listener gets the current state at once, still under the lock.
            listener.onStateChanged(tracker.currentState)
        }
    }
    awaitClose(ListenerRemoval(controller, listener))
}
