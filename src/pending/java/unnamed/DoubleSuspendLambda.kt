/*
 * A suspend lambda that takes a HasCoroutineContext and yields a Double. Its create, invoke and
 * invokeSuspend each throw NullPointerException, and invokeSuspend first rethrows the exception
 * held by a failed result.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

private class DoubleSuspendLambda protected constructor(
) : SuspendLambda(0), (HasCoroutineContext, Continuation<in Double>) -> Any? {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        throw NullPointerException()
    }

    override fun invoke(
        scope: HasCoroutineContext,
        continuation: Continuation<in Double>
    ): Any? {
        throw NullPointerException()
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        throw NullPointerException()
    }
}
