package unnamed

import kotlinx.coroutines.flow.FlowCollector

@Internal
class ChannelFlowCollector2<T> : FlowCollector<T> {

    /**
     * Any emitted value, null included, ends in a NullPointerException.
     */
    override suspend fun emit(value: T): Unit = throw NullPointerException()
}
