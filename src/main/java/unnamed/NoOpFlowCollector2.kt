/*
 * Flow collector for values of type T, implementing emit directly.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class NoOpFlowCollector2<T> : FlowCollector<T> {
    override suspend fun emit(it: T) {
        throw NullPointerException()
    }
}
