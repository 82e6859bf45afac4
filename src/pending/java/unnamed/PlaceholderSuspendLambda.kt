/*
 * Subclasses SuspendLambda so that create, invoke and invokeSuspend each throw
 * NullPointerException directly, without looking at their arguments. invokeSuspend ignores the
 * incoming result, so even a failed result ends in this same exception.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

private class PlaceholderSuspendLambda :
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

    override fun invokeSuspend(result: Result<Any?>): Any? = throw NullPointerException()
}
