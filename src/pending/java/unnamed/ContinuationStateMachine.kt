/*
 * Continuation frame for a suspend state machine that stores the latest resume result and an int
 * label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ContinuationStateMachine protected constructor() : ContinuationImpl(null) {
    var result: Result<Any?> = Result.success(null)
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit marks the frame as resumed while leaving the lower bits of the
        // state index intact.
        label = label or Integer.MIN_VALUE

        throw NullPointerException()
    }
}
