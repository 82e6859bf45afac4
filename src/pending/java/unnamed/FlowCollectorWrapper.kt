/*
 * A Flow whose collect wraps the given collector, together with the caller's coroutine context, in
 * a SafeFlowCollector.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowCollectorWrapper : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        val safeFlowCollector = SafeFlowCollector(collector, coroutineContext)
        try {
            throw NullPointerException()
        } finally {
            safeFlowCollector.releaseIntercepted()
        }
    }

}
