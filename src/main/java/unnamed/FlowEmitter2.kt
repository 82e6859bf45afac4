/*
 * Implements a private flow collector whose emit throws rather than accepting values.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

private class FlowEmitter2<T> : FlowCollector<T> {
    override suspend fun emit(value: T) {
        throw NullPointerException()
    }
}
