// Extends the standard library's internal coroutine base class.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * A suspend lambda of arity 0 over a CoroutineScope that yields a Double; every override below
 * throws NullPointerException, so no call returns a value.
 */
internal class SuspendDoubleLambda : SuspendLambda(0), Function2<CoroutineScope, Continuation<Double>, Any?> {
    override fun invoke(
        scope: CoroutineScope,
        continuation: Continuation<Double>
    ): Any? {
        // Throws before any continuation is created or resumed, so the caller's continuation is
        // never completed.
        throw NullPointerException()
    }

    override fun create(
        value: Any?,
        continuation: Continuation<*>
    ): Continuation<Unit> {
        throw NullPointerException()
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The result is ignored, and every resume throws.
        throw NullPointerException()
    }
}
