/*
 * Adapts a FlowCollector so each emitted value goes to the wrapped collector through
 * ScopedCoroutineRunner in a fixed context. The value from ThreadContextUtils.initThreadContext is
 * computed once and reused for every emit.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector

/** Forwards emitted values to [collector] inside [context]. */
internal class ContextCollector<T>(collector: FlowCollector<T>,
                                   @JvmField
                                   val context: CoroutineContext) :
    FlowCollector<T> {

    @JvmField
    val contextCountOrElement = ThreadContextUtils.initThreadContext(context)

    @JvmField
    val collectFunction = FlowEmitLambda(collector, null)

    override suspend fun emit(value: T) {
        ScopedCoroutineRunner.runUndispatched(context, value, contextCountOrElement, collectFunction)
    }
}
