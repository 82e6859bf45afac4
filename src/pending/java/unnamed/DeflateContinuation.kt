/*
 * Holds the suspended state for j32.b: a channel, a Deflater, the resumed result and a label. On
 * resume it stores the result, sets the label's sign bit and re-enters j32.b.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.util.zip.Deflater
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class DeflateContinuation(continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    @JvmField
    var channel: ip0? = null
    @JvmField
    var deflater: Deflater? = null
    @JvmField
    var result: Any? = null
    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        return j32.b(null, null, null, this)
    }
}
