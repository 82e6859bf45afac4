/*
 * A flow whose collect opens a coroutineScope and runs a ScopedCollector with the caller's
 * collector and that scope. It returns once all children of the scope finish.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

class EmptyFlow : FlowBuilder<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        coroutineScope {
            ScopedCollector(
                delegate = collector,
                scopeToCancel = this
            ).run()
        }
    }
}
