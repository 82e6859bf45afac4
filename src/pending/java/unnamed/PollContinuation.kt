/*
 * Holds resume state for a suspended InterceptorPipeline.proceedInternal call. Each resume stores
 * the result, sets the sign bit of label and calls proceedInternal on owner with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class PollContinuation(
    @JvmField val owner: InterceptorPipeline,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    @JvmField
    var pipeline: InterceptorPipeline? = null
    var result: Result<Any?> = Result.success(null)
    @JvmField
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.proceedInternal(this)
    }
}
