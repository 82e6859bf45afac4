/*
 * Public SuspendLambda of arity 0 typed as a function of one Continuation; invokeSuspend calls
 * getOrThrow first, so a failed result rethrows its exception, while other paths throw
 * NullPointerException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class SuspendTaskLambda protected constructor() : SuspendLambda(0), (Continuation<Unit>) -> Any? {

    override fun create(completion: Continuation<*>): Continuation<Unit> {
        throw NullPointerException()
    }

    override fun invoke(completion: Continuation<Unit>): Any? {
        throw NullPointerException()
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        throw NullPointerException()
    }
}
