/*
 * A FlowCollector that throws NullPointerException from emit for every value.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class NoOpFlowCollector<T> : FlowCollector<T> {
    override suspend fun emit(value: T) {
        throw NullPointerException()
    }
}
