/*
 * A suspend lambda over a FlowCollector3 that captures nothing. Its three entry points, create,
 * invoke and invokeSuspend, each throw NullPointerException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class StateCollector protected constructor() :
    SuspendLambda(0),
    (FlowCollector3<in Unit>, Continuation<in Unit>) -> Any? {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        throw NullPointerException()
    }

    override fun invoke(p1: FlowCollector3<in Unit>, p2: Continuation<in Unit>): Any? {
        throw NullPointerException()
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        throw NullPointerException()
    }
}
