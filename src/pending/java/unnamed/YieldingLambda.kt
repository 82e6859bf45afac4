/*
 * Suspend lambda over an h53 receiver whose create, invoke and invokeSuspend all throw
 * NullPointerException; invokeSuspend first rethrows any failure carried in its result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class YieldingLambda protected constructor() : SuspendLambda(0), Function2<h53<Any?>, Continuation<Unit>, Any?> {
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        throw NullPointerException()
    }

    override fun invoke(p1: h53<Any?>, p2: Continuation<Unit>): Any? {
        throw NullPointerException()
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        throw NullPointerException()
    }
}
