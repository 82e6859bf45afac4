/*
 * Channel-backed flow holding a suspending transform that takes an upstream value inside a
 * ProducerScope. fuse keeps the transform and upstream but uses new context, capacity and overflow
 * settings; collect runs a ScopedCollectBlock within coroutineScope.
 */
package unnamed

class ProducerFlow<T, R>(
    private val transform: suspend ProducerScope<R>.(value: T) -> Unit,
    flow: CollectableFlow<T>,
    context: ExecutionContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlow2<T, R>(flow, context, capacity, onBufferOverflow) {
    override fun fuse(context: ExecutionContext, capacity: Int, onBufferOverflow: BufferOverflow) =
        ProducerFlow(transform, flow, context, capacity, onBufferOverflow)

    override suspend fun collect(collector: FlowCollector<R>) {
        CoroutineScopeKt.coroutineScope(ScopedCollectBlock(this, collector, null))
    }
}
