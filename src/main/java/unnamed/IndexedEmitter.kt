package unnamed

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

// Sends each value tagged with [index] to the channel, then yields.
internal class IndexedEmitter<T>(
    private val channel: SendChannel<IndexedValue<T>>,
    private val index: Int,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        channel.send(
            IndexedValue(index,
                value
            )
        )
        // Yielding after each send gives other coroutines a turn between values.
        yield()
    }
}
