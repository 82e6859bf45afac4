/*
 * A TaskScope suspend lambda that does no work. create and invoke throw NullPointerException.
 * invokeSuspend rethrows the exception held by a failed result; for a successful result it throws
 * NullPointerException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class StubSuspendLambda4 protected constructor() : SuspendLambda(0), (TaskScope, Continuation<Unit>) -> Any? {
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = throw NullPointerException()

    override fun invoke(p1: TaskScope, p2: Continuation<Unit>): Any? = throw NullPointerException()

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        throw NullPointerException()
    }
}
