/*
 * A collector whose emit always throws a NullPointerException, whatever the value.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

@Internal
internal class StubFlowCollector<T> : FlowCollector<T> {
    public override suspend fun emit(value: T) {
        throw NullPointerException()
    }
}
