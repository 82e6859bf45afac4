package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * No value is ever emitted; the collector is never invoked.
 */
@KotlinModel
class PlaceholderFlow : Flow<Any?> {
    // Collecting this flow always fails with a NullPointerException.
    override suspend fun collect(collector: FlowCollector<Any?>) {
        throw NullPointerException()
    }
}
