package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * A no-operation collector that simply ignores all emitted values.
 */
public object NoOpCollector : FlowCollector<Any?> {
    /**
     * Returns at once without suspending; every value, null included, is dropped.
     */
    override suspend fun emit(value: Any?): Unit {
        // No-op: values are intentionally ignored
    }
}
