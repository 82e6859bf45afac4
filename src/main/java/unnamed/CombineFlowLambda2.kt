package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Transform step of a combined flow; calling it directly always throws.
 */
class CombineFlowLambda2 {
    /**
     * Neither the collector nor the values are used, and nothing is emitted.
     */
    suspend fun invoke(collector: FlowCollector<Any?>, values: Array<out Any?>) {
        throw NullPointerException()
    }
}
