// ContinuationImpl and the raw value of Result are internal to the standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * On each resume, this continuation re-enters ApiClientHolder.performCall and passes itself, so
 * that call can read the stored result and label.
 */
internal class PerformCallContinuation(@JvmField val apiClientHolder: ApiClientHolder, continuation: ContinuationImpl?) :
    ContinuationImpl(continuation) {

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    @JvmField
    var apiClient: ApiClientHolder? = null

    @JvmField
    var apiClientCoroutineContext: ApiClientContext? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Keeps the raw value of the resumed Result, which may hold a failure.
        this.result = result.value
        // Sets the sign bit on every resume while the state number stays in the lower bits. For
        // example, label 1 becomes Int.MIN_VALUE + 1.
        this.label = this.label or Int.MIN_VALUE
        return apiClientHolder.performCall(null, this)
    }
}
