package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Suspending transform over a collector and an array of values; it always fails when invoked.
 */
class VarargsFlowLambda : suspend (FlowCollector<Any?>, Array<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>) {
        // Nothing is emitted; the exception goes to whoever collects the flow.
        throw UnsupportedOperationException()
    }
}
