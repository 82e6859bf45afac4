/*
 * Holds the saved state of a suspended SessionHolder.continueSession call. On resumption,
 * invokeSuspend stores the result in label, sets the top bit of owner, and re-enters
 * continueSession with this same object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation state for SessionHolder.continueSession; the sign bit marks a resumed call.
internal class SuspendContinuation2(
    @JvmField val outer: SessionHolder,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    @JvmField
    var result: SessionHolder? = null

    @JvmField
    var label: Any? = null

    @JvmField
    var owner: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.label = result
        this.owner = this.owner or Int.MIN_VALUE
        return outer.continueSession(this)
    }
}
