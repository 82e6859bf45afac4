/*
 * A suspend function object built on SuspendLambda. Its typed invoke takes a flow collector, the
 * thrown cause and an attempt count, and completes with a Boolean. invokeSuspend is the body that
 * the runtime runs or resumes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.FlowCollector

internal class RetryPredicate : SuspendLambda(0),
    Function4<FlowCollector<Any?>, Throwable, Long, Continuation<Boolean>, Any?> {

    override fun invoke(
        collector: FlowCollector<Any?>,
        cause: Throwable,
        attempt: Long,
        completion: Continuation<Boolean>,
    ): Any? {
        throw NullPointerException()
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // getOrThrow rethrows any failure passed in on resumption before the rest of the body
        // runs.
        result.getOrThrow()
        throw NullPointerException()
    }
}
