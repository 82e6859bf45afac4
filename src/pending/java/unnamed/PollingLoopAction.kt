/*
 * A suspend lambda that keeps calling poller.pollOnce, with itself as continuation, until a call
 * suspends. It then reports COROUTINE_SUSPENDED. invoke builds a fresh copy through create and
 * runs it, but returns COROUTINE_SUSPENDED to its caller whatever the copy did. A label of 0 or 1
 * is accepted; any other value throws the resume-before-invoke error.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class PollingLoopAction(
    @JvmField val poller: Poller,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), TwoArgFunction<CoroutineScope, Continuation<in Unit>, Any?> {
    @JvmField
    var label: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return PollingLoopAction(poller, completion as Continuation<Any?>)
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        (create(scope, continuation) as PollingLoopAction).invokeSuspend(Result.success(Unit))
        return COROUTINE_SUSPENDED
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        val label = this.label
        if (label != 0 && label != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        result.getOrThrow()
        // Polls again and again; only leaves when a poll suspends
        do {
            // label is set to 1 before each poll, so a resume after suspension passes the label
            // check and enters the loop again.
            this.label = 1
        } while (poller.pollOnce(this) !== coroutineSuspended)
        return coroutineSuspended
    }
}
