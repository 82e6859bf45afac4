/*
 * Forwards each value to a downstream collector. If emitting throws, it first records the
 * exception in the shared error holder and then rethrows it, so the failure still propagates.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

private class CatchingFlowCollector<T>(
    private val downstream: FlowCollector<T>,
    private val errorHolder: FlowUtils.ErrorHolder
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        try {
            downstream.emit(value)
        } catch (e: Throwable) {
            errorHolder.failure = e
            throw e
        }
    }
}
