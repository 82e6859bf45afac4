/*
 * Declares a suspend lambda that receives a FlowCollector3 of ProfilingResult and is built on the
 * coroutine SuspendLambda base with 0 passed to its constructor. The file-level suppression lets
 * it reach those internal coroutine members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.os.ProfilingResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class ProfilingCollector protected constructor() : SuspendLambda(0), Function2<FlowCollector3<ProfilingResult>, Continuation<Unit>, Any?> {
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> { throw NullPointerException() }

    override fun invoke(p1: FlowCollector3<ProfilingResult>, p2: Continuation<Unit>): Any? { throw NullPointerException() }

    override fun invokeSuspend(result: Result<Any?>): Any? { throw NullPointerException() }
}
