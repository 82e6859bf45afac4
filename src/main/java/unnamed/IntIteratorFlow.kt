/*
 * Flow of Int whose collect throws NullPointerException before emitting anything to the collector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Internal
class IntIteratorFlow : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        throw NullPointerException()
    }
}
