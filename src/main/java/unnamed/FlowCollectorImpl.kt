/*
 * This flow collector throws NullPointerException for every emitted value.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class FlowCollectorImpl<T> : FlowCollector<T> {
    override suspend fun emit(value: T) {
        throw NullPointerException()
    }
}
