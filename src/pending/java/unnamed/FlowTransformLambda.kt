package unnamed

import kotlin.coroutines.Continuation

/**
 * Transform step over a flow collector and an array of values; never meant to be invoked directly.
 */
class FlowTransformLambda : CollectSuspending<FlowCollector<Any?>, Array<Any?>, Continuation<Unit>, Any?> {
    /**
     * Every call throws, so this never completes or resumes the continuation.
     */
    override fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>, continuation: Continuation<Unit>): Any? {
        throw UnsupportedOperationException()
    }
}
