/*
 * Continuation for a suspending ByteStreamContent.writeBytes call. On resume it stores the result,
 * sets the sign bit of label, and calls writeBytes again with itself, so writeBytes can tell this
 * is a resumption.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ByteStreamContinuation : ContinuationImpl {
    var label: Int = 0
    var buffer: ByteArray? = null
    var result: Any? = null

    constructor(completion: Continuation<Any?>?) : super(completion) {

    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        return ByteStreamContent.writeBytes(
            null,
            this
        )
    }
}
