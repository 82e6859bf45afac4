/*
 * Provides a ContinuationImpl with a result slot and a label. invokeSuspend stores the result and
 * sets the label's sign bit, so label 2 becomes Int.MIN_VALUE + 2, then throws
 * NullPointerException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

private class SuspendStateHolder : ContinuationImpl(null) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        throw NullPointerException()
    }
}
