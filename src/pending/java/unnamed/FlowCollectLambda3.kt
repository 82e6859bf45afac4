/*
 * A suspend lambda over a CoroutineScope with arity 0; create and invoke throw
 * NullPointerException, and invokeSuspend rethrows any failure in its result before throwing
 * NullPointerException.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

private class FlowCollectLambda3 protected constructor() :
    SuspendLambda(0),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> {
        throw NullPointerException()
    }

    override fun invoke(
        p1: CoroutineScope,
        p2: Continuation<Unit>,
    ): Any? {
        throw NullPointerException()
    }

    override fun invokeSuspend(result: Any?): Any? {
        throwOnFailure(result)
        throw NullPointerException()
    }
}
