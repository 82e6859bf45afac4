/*
 * A suspend lambda over a CoroutineScope with arity 0 and a protected constructor; create, invoke
 * and invokeSuspend each throw NullPointerException.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

private class ConnectivityLambda protected constructor() :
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
        throw NullPointerException()
    }
}
