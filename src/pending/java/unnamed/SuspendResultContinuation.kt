/*
 * Coroutine continuation whose result is exposed as a plain JVM field. invokeSuspend stores the
 * result and sets the highest bit of label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendResultContinuation protected constructor() : ContinuationImpl(null) {
    @JvmField
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        throw NullPointerException()
    }
}
