/*
 * A SuspendLambda typed as a function of fk1 and Continuation<Int>. However, create, invoke and
 * invokeSuspend each throw NullPointerException, so it never produces a value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

// ─── SuspendLambda: state machine inside suspend function ────────────────────
internal class IntSuspendLambda protected constructor() :
    SuspendLambda(0), Function2<fk1, Continuation<Int>, Any?> {
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        throw NullPointerException()
    }

    override fun invoke(
        p1: fk1,
        p2: Continuation<Int>
    ): Any? {
        throw NullPointerException()
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed incoming result is rethrown before the NullPointerException is reached.
        result.throwOnFailure()
        throw NullPointerException()
    }
}
