/*
 * Channel-backed flow that passes null, 0 and null up to ChannelFlowBase. produceIn launches a
 * producer in the given scope. It uses the inherited context and capacity, suspends on buffer
 * overflow, starts with the default policy, and runs a ProduceBlock bound to this flow as the
 * producer body.
 */
package unnamed

class FlowBuilder<T> protected constructor() :
    ChannelFlowBase<T>(
        null,
        0,
        null
    ) {
    override fun describe(): String {

        throw NullPointerException()
    }

    override suspend fun collectTo(scope: FlowProducer): Any? {

        throw NullPointerException()
    }

    override fun fuseWith(
        context: FlowContext,
        capacity: Int,
        onBufferOverflow: OverflowPolicy
    ): ChannelFlowBase<T> {

        throw NullPointerException()
    }

    override fun produceIn(scope: FlowScope): FlowChannel {
        val block = ProduceBlock(this, null)
        val overflow = OverflowPolicy.SUSPEND
        val start = StartPolicy.DEFAULT

        return ChannelProducers.produce(
            scope,
            this.context,
            this.capacity,
            overflow,
            start,
            block
        )
    }
}
