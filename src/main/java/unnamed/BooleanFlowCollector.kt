/*
 * Flow collector that receives Boolean values through its emit method.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class BooleanFlowCollector<T> : FlowCollector<Boolean> {
    override suspend fun emit(it: Boolean) {
        throw NullPointerException()
    }
}
