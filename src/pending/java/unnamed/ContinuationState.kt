/*
 * Continuation frame holding the locals of a suspended flow-forwarding call. On resume it stores
 * the result and re-enters FlowForwarding.forward with itself.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ContinuationState<T>(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var collector: FlowCollector2<T>? = null
    var sink: CancelableScope? = null
    var holder: ItemIterator<T>? = null
    var flag: Boolean = false
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed result is rethrown to the completion.
        this.result = result.getOrThrow()
        // ORing in Int.MIN_VALUE sets only the sign bit and leaves the lower bits unchanged, e.g.
        // 1 becomes -2147483647.
        label = label or Int.MIN_VALUE
        return FlowForwarding.forward(null, null, false, this)
    }
}
