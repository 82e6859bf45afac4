/*
 * Turns the backend's callback-based display-feature updates into a suspending flow of values.
 * collect registers a listener that feeds a bounded channel, re-emits each value it receives, and
 * unregisters the listener when collection ends.
 */
package unnamed

import android.app.Activity

internal class ActivityFlowCollector(
    private val owner: BackendHolder,
    private val activity: Activity,
) {
    suspend fun collect(collector: h53<DisplayFeaturesInfo>) {
        val monitor = owner.backend
        // Bounded buffer that drops the oldest value when full, so a slow collector sees recent
        // values instead of blocking the backend.
        val channel = ChannelFactory.create(10, 4, OverflowStrategy.DROP_OLDEST)
        val addListener = ChannelCallback(channel, 4)
        val executor = InlineExecutor(1)
        monitor.register(activity, executor, addListener)
        try {
            for (value in channel) {
                collector.emit(value)
            }
        } finally {
            // Runs in finally, so the listener is removed even when collection is cancelled or
            // emit throws.
            monitor.unregister(addListener)
        }
    }
}
