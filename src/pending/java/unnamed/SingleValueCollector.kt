/*
 * Keeps a single emitted value in the shared holder. A second emission finds the holder already
 * filled, sets it back to NULL_MARKER and aborts the flow.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

@ClassMarker
class SingleValueCollector constructor(
    val state: FlowUtils.ErrorHolder<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val result: Any? = state.value
        if (result !== SentinelValues.NULL_MARKER) {
            state.value = SentinelValues.NULL_MARKER
            throw FlowAbort(this) as Throwable
        }
        state.value = value
    }
}
