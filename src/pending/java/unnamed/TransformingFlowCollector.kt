package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector that runs [transform] on each element and then emits the same element
 * to the [downstream] collector.
 *
 * @property downstream the collector that receives each element.
 * @property transform the action run on each element before it is emitted.
 */
@BuildMetadata
class TransformingFlowCollector<T>(
    private val downstream: FlowCollector<T>,
    private val transform: suspend (T) -> Unit
) : FlowCollector<T> {

    /**
     * The transform completes before the value is emitted. If it throws, the value never reaches
     * the downstream collector.
     */
    override suspend fun emit(value: T) {
        transform(value)
        downstream.emit(value)
    }
}
