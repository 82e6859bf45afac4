/*
 * A FlowCollector implementation generic in its element type, carrying ClassMarker.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

@ClassMarker
class BooleanCollector<T> constructor() : FlowCollector<T> {
    override suspend fun emit(value: T) {
        throw NullPointerException()
    }
}
