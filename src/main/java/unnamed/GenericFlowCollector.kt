/*
 * Provides a FlowCollector whose emit throws NullPointerException for every emitted value.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class GenericFlowCollector<T> : FlowCollector<T> {
    override suspend fun emit(value: T) {
        throw NullPointerException()
    }
}
