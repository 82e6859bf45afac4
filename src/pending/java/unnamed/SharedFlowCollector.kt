/*
 * Collector whose emit casts each value to FlowEvent and passes it to collectInternal, which
 * launches a ForwardEventLambda carrying that event through CoroutineLauncher.
 */
package unnamed

import kotlin.coroutines.suspendCoroutine

internal class SharedFlowCollector<T> : ValueCollector {
    override suspend fun emit(value: Any?) {
        // A value that is not a FlowEvent fails this cast with ClassCastException.
        collectInternal(value as FlowEvent)
    }

    suspend fun collectInternal(collectableFlow: FlowEvent) {
        suspendCoroutine<Unit> { throw NullPointerException() }
        CoroutineLauncher.launch(null, null, null, ForwardEventLambda(collectableFlow, null, null, null), 3)
    }
}
