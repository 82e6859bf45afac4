@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation that resumes the owner's suspending call with its result
internal class OwnerContinuation(
    @JvmField val owner: cl1,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {
    @JvmField
    var result: Any? = null
    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the top bit of label before re-entering owner.b with this continuation.
        this.label = this.label or Int.MIN_VALUE
        // Returns whatever owner.b returns, including a suspension marker.
        return owner.b(this)
    }
}
