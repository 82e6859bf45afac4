/*
 * Each collect runs block in a new coroutineScope, so collect returns only after every child
 * coroutine the block launched has completed.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

@Internal
class ScopedFlow(@JvmField val block: suspend CoroutineScope.(FlowCollector<Any>) -> Unit) :
    Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) =
        coroutineScope { block(collector) }
}
