/*
 * Collects the upstream through a DistinctUntilChangedCollector. Each collection gets a new Ref
 * seeded with NULL_MARKER, so no state is carried over between collections.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TransformingFlow<T>(
    val foo_upstream: Flow<T>,
    val foo_transform: (Any?, Any?) -> Any?
) : Flow<T> {
    public override suspend fun collect(collector: FlowCollector<T>) {
        val foo_last = ChannelUtils.Ref<Any?>(0)
        foo_last.value = SentinelValues.NULL_MARKER
        foo_upstream.collect(
            DistinctUntilChangedCollector(
                this,
                foo_last, collector
            )
        )
    }
}
