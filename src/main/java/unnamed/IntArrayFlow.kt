/*
 * Flow of Int whose collect throws NullPointerException before emitting any value.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IntArrayFlow : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        throw NullPointerException()
    }

}
