/*
 * Two-step suspend state machine driven by label: 0 is the first entry, 1 is the resume point, and
 * any other value means it has already finished.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

class SuspendingTask protected constructor() : RestrictedContinuationImpl(null) {
    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val current = label
        if (current == 0) {
            // The label advances before the result is checked, so the next resumption goes to the
            // second step.
            label = 1
            result.throwOnFailure()
            throw NullPointerException()
        }
        if (current != 1) {
            throw IllegalStateException("This coroutine had already completed")
        }
        // Marking 2 before returning makes any later invokeSuspend fail with
        // IllegalStateException.
        label = 2
        result.throwOnFailure()
        // The success value, possibly null, is returned as the task's result.
        return result.getOrNull()
    }
}
