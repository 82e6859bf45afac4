/*
 * Implements Flow<Any?> directly by overriding collect, the only entry point a collector uses to
 * receive values.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChannelFlowWrapper : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val value: Any? = throw NullPointerException()
        collector.emit(value)
    }
}
