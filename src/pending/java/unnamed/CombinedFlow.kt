/*
 * Flow that, on each collection, passes both source flows in order, plus transform wrapped in
 * CombineTransformStep, to combineFlows for the collector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CombinedFlow(
    val firstFlow: Flow<Any?>,
    val secondFlow: Flow<Any?>,
    val transform: suspend (FlowCollector<Any?>, Array<Any?>) -> Any?
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        combineFlows(collector, CombineArrayFactory, CombineTransformStep(transform, null), arrayOf(firstFlow, secondFlow))
    }
}
