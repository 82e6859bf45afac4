/*
 * A private suspending function object that takes a flow collector, so it fits where a flow body
 * lambda is expected.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

private class SuspendFlowLambda : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        throw NullPointerException()
    }
}
