/*
 * A continuation with no parent completion. When invokeSuspend runs, it records the resumption
 * result in initResult and sets the sign bit of status, keeping its other bits.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Extends the coroutine runtime's internal continuation base class.
internal class SuspendContinuation : ContinuationImpl(null) {
    var initResult: Any? = null
    var status: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        initResult = result
        status = status or Int.MIN_VALUE
        throw NullPointerException()
    }
}
