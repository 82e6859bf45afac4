/*
 * Flow of Long whose collect always throws NullPointerException before emitting anything.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LongArrayFlow : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        throw NullPointerException()
    }
}
