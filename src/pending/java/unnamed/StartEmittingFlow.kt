/*
 * Cold flow that emits Signal.START once to each collector, then completes.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StartEmittingFlow : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        collector.emit(Signal.START)
    }
}
