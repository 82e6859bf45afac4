/*
 * A suspend function object built on the coroutine runtime's SuspendLambda, taking a coroutine
 * scope and a flow collector. invoke is the typed entry point for a call. invokeSuspend is what
 * the runtime calls to run or resume the body. The file-level suppressions allow access to the
 * runtime's internal base class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class FlowTransformLambda2 : SuspendLambda(0),
    Function3<CoroutineScope, FlowCollector<Any?>, Continuation<Unit>, Any?> {

    override fun invoke(
        scope: CoroutineScope,
        collector: FlowCollector<Any?>,
        completion: Continuation<Unit>,
    ): Any? {
        throw NullPointerException()
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        throw NullPointerException()
    }
}
