/*
 * Resume state for the suspending CharsetReader.read. On resume, invokeSuspend stores the result
 * and ORs Int.MIN_VALUE into labelBits. It then calls read again with four null arguments and this
 * object, so any state read needs must come from this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.nio.charset.Charset
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

private class CharsetReadContinuation(
    private val delegate: CharsetReader,
    impl: Continuation<Any?>?
) : ContinuationImpl(impl) {
    var owner: CharsetReader? = null
    var source: ContentSource? = null
    var charset: Charset? = null
    var stream: TargetType? = null
    var state: Any? = null
    var result: Any? = null
    var labelBits: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.labelBits = this.labelBits or Int.MIN_VALUE
        return delegate.read(null, null, null, null, this)
    }
}
