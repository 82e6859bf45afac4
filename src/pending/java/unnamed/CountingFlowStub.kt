/*
 * A function over an Int collector and a continuation that throws NullPointerException whenever it
 * is invoked.
 */
package unnamed

import kotlin.coroutines.Continuation

class CountingFlowStub : Function2<FlowCollector3<in Int>, Continuation<Unit>, Any?> {
    override fun invoke(collector: FlowCollector3<in Int>, continuation: Continuation<Unit>): Any? {
        throw NullPointerException()
    }
}
