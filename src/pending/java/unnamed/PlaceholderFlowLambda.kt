/*
 * Subclasses SuspendLambda so that every path ends in an exception. create throws
 * NullPointerException, so invoke throws before it reaches invokeSuspend or its Unit return.
 * invokeSuspend rethrows a failed incoming result through getOrThrow and throws
 * NullPointerException on a successful one.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

private class PlaceholderFlowLambda :
    SuspendLambda(0),
    (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> = throw NullPointerException()

    override fun invoke(
        scope: CoroutineScope,
        continuation: Continuation<Unit>,
    ): Any? {
        (create(scope, continuation) as PlaceholderFlowLambda).invokeSuspend(Result.success(Unit))
        return Unit
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        throw NullPointerException()
    }
}
