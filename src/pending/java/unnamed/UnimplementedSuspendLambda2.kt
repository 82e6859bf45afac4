/*
 * Suspend lambda over SuspendReceiver whose create, invoke and invokeSuspend each throw
 * NullPointerException, so creating, invoking or resuming it fails at once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class UnimplementedSuspendLambda2 : SuspendLambda(0), (SuspendReceiver, Continuation<Unit>) -> Any? {
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        throw NullPointerException()
    }

    override fun invoke(input: SuspendReceiver, continuation: Continuation<Unit>): Any? {
        throw NullPointerException()
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        throw NullPointerException()
    }
}
