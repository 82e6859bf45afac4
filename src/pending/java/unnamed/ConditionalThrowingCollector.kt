/*
 * Stops a flow at the first value that matches the predicate. It stores that value in the error
 * holder and throws FlowAbort carrying this collector. Values that do not match are dropped
 * without any action.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ConditionalThrowingCollector(
    private val predicate: suspend (Any?) -> Boolean,
    private val errorHolder: FlowUtils.ErrorHolder
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (predicate(value)) {
            errorHolder.failure = value
            // Throw to abort the upstream flow.
            throw FlowAbort(this)
        }
    }
}
