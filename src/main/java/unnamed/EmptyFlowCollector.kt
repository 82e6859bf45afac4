/*
 * A FlowCollector whose emit throws NullPointerException for any value.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class EmptyFlowCollector<T> : FlowCollector<T> {

    override suspend fun emit(value: T) {
        throw NullPointerException()
    }
}
