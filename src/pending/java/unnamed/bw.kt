package unnamed

import kotlin.coroutines.coroutineContext

/**
 * Flow that hands an [ob8] wrapper of the collector to [produce] and releases it afterwards.
 */
@ExperimentalFlowApi
abstract class bw<T>: CollectableFlow<T>, FlowFeature<T> {
    abstract suspend fun produce(collector: ob8<T>)

    override suspend fun collect(lambda: h53<T>) {
        // The wrapper captures the caller's coroutine context.
        val safeCollector = ob8(lambda, coroutineContext)
        try {
            produce(safeCollector)
        } finally {
            // In finally, so release happens even when produce throws or is cancelled.
            safeCollector.releaseIntercepted()
        }
    }
}
