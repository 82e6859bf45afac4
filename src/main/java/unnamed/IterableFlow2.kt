/*
 * Implements Flow with a collect loop that passes each item of an iterator to the collector in
 * iteration order.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IterableFlow2 : Flow<Any?> {

    @Override
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val itrInt: Iterator<Any?> = throw NullPointerException()
        while (itrInt.hasNext()) {
            collector.emit(itrInt.next())
        }
    }
}
