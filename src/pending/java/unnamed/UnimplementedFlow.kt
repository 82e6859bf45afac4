package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class UnimplementedFlow : CollectableFlow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        throw NullPointerException()
    }
}
