/*
 * A continuation used with StateStore.attempt. Each resume stores the incoming result and sets
 * label's highest bit. It then calls attempt again, passing this continuation and null for the
 * other three arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SuspendRetryContinuation2<T>(continuation: Continuation<Any?>?) :
    ContinuationImpl(continuation) {
    @JvmField
    var error: Throwable? = null

    @JvmField
    var result: Result<Any?> = Result.success(null)

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return StateStore.attempt(null, null, null, this)
    }
}
