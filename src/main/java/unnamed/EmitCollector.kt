package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] whose [emit] always fails with a [NullPointerException].
 */
class EmitCollector2<T> : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any flow collected into this collector fails on its first emitted value.
        throw NullPointerException()
    }
}
