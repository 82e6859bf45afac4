/*
 * Declares an @Internal suspend lambda that receives a CoroutineScopeHolder, built on
 * SuspendLambda with 0 passed to the base constructor. The suppression gives access to internal
 * coroutine members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

@Internal
internal class SessionCollector protected constructor() : SuspendLambda(0), Function2<CoroutineScopeHolder, Continuation<Unit>, Any?> {
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> { throw NullPointerException() }

    override fun invoke(p1: CoroutineScopeHolder, p2: Continuation<Unit>): Any? { throw NullPointerException() }

    override fun invokeSuspend(result: Result<Any?>): Any? { throw NullPointerException() }
}
