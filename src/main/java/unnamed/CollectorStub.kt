/*
 * Flow collector whose emit first checks the coroutine is still active, then always throws
 * NullPointerException.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

internal class CollectorStub<T> : FlowCollector<T> {
    override suspend fun emit(value: T) {
        coroutineContext.ensureActive()
        throw NullPointerException()
    }
}
