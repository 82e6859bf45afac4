package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EmptyFlow2<T> : Flow<T> {
    // Never meant to be collected directly.
    override suspend fun collect(collector: FlowCollector<T>) {
        throw UnsupportedOperationException()
    }
}
