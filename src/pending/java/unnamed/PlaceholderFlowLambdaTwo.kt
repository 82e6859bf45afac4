/*
 * Subclasses SuspendLambda with create, invoke and invokeSuspend all throwing. invokeSuspend calls
 * getOrThrow first, so a failed incoming result raises its own exception, and only a successful
 * one reaches the NullPointerException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

private class PlaceholderFlowLambdaTwo :
    SuspendLambda(0),
    (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> = throw NullPointerException()

    override fun invoke(
        scope: CoroutineScope,
        continuation: Continuation<Unit>,
    ): Any? = throw NullPointerException()

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        throw NullPointerException()
    }
}
