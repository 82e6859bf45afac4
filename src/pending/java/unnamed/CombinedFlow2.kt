/*
 * A Flow of CombinedState: each collect passes the stored flows, a FieldArrayFactory and a
 * FirstNonDefaultEmitter to runCoroutine.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CombinedFlow2(@JvmField val flows: Array<Flow<*>>) : Flow<CombinedState> {
    override suspend fun collect(collector: FlowCollector<CombinedState>) {
        runCoroutine(collector, FieldArrayFactory(flows), FirstNonDefaultEmitter(3, null), flows)
    }
}
