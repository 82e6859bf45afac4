/*
 * A continuation whose invokeSuspend stores the result and sets the top bit of flags, then throws
 * NullPointerException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ResultContinuation6 protected constructor() : ContinuationImpl(null) {
    var result: Any? = null
    var flags: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        flags = flags or Int.MIN_VALUE
        this.result = result
        throw NullPointerException()
    }
}
