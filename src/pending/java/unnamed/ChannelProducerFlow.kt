/*
 * Subclasses BaseChannelFlow by passing null, 0 and null to its constructor. Only production is
 * implemented: it builds a ProducerFlowCollector bound to this flow and hands it to
 * produceChannelFlow. Collecting and fusing both throw NullPointerException.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

@ClassMarker
internal class ChannelProducerFlow<T> protected constructor() : BaseChannelFlow<T>(null, 0, null) {
    protected override suspend fun collectSuspend(collector: FlowCollector3<T>) {
        throw NullPointerException()
    }

    protected override fun produceImpl(scope: HasCoroutineContext): FlowSource2<T> {
        val collector = ProducerFlowCollector(this, null)
        // Forwards the inherited context and capacity, together with the SUSPEND overflow policy
        // and the DEFAULT start mode.
        return produceChannelFlow(scope, context, capacity, OverflowPolicy.SUSPEND, StartMode.DEFAULT, collector)
    }

    protected override fun fuseImpl(context: CoroutineContext, capacity: Int, overflow: OverflowPolicy): BaseChannelFlow<T> {
        throw NullPointerException()
    }
}
