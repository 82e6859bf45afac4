/*
 * Flow of indexed values whose collect throws NullPointerException before emitting anything to the
 * collector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowSource : Flow<IndexedValue<Any?>> {
    override suspend fun collect(collector: FlowCollector<IndexedValue<Any?>>) {
        throw NullPointerException()
    }
}
