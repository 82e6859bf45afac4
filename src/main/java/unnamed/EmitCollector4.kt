/*
 * Collector whose emit always throws NullPointerException, whatever value arrives.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

private class EmitCollector4<T> : FlowCollector<T> {
    override suspend fun emit(value: T) {
        throw NullPointerException()
    }
}
