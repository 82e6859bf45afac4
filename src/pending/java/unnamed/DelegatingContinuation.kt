/*
 * Continuation frame for a suspend call to DelegateOwner.process, keeping the owner, key, last
 * result and label across suspensions. On resume it stores the result, flags the label and calls
 * process again with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class DelegatingContinuation(element: DelegateOwner, completion: ContinuationImpl) : ContinuationImpl(completion) {

    @JvmField
    var source: DelegateOwner? = null

    @JvmField
    var key: ComponentKey? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    @JvmField
    val delegate: DelegateOwner = element

    /**
     * The result is kept in its Result wrapper for process to read when it re-enters.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit so the callee resumes from its saved state
        label = label or Int.MIN_VALUE
        return delegate.process(null, this)
    }
}
