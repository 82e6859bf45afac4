/*
 * A FlowCollector whose emit throws NullPointerException for any value, so collection stops at the
 * first element.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ThrowingCollector<T>() : FlowCollector<T?> {

    @Override
    override suspend fun emit(value: T?) {
        throw NullPointerException()
    }
}
