/*
 * A function of a collector and a continuation that throws NullPointerException on every
 * invocation.
 */
package unnamed

import kotlin.coroutines.Continuation

class ProducerFlowStub : Function2<FlowCollector3<Any?>, Continuation<Unit>, Any?> {
    override fun invoke(
        collector: FlowCollector3<Any?>,
        continuation: Continuation<Unit>
    ): Any? {
        throw NullPointerException()
    }

}
