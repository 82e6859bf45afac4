/*
 * Keeps the locals of a suspended l.a call across suspension: four typed spill slots, an iterator,
 * a boolean, the resumed result and a label. Resuming stores the result, sets the label's sign bit
 * and re-enters l.a, which may throw IOException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class LoaderContinuation(continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    @JvmField
    var spill0: ri8? = null
    @JvmField
    var spill1: lz2? = null
    @JvmField
    var spill2: fs? = null
    @JvmField
    var spill3: p57? = null
    @JvmField
    var iteratorSpill: Iterator<*>? = null
    @JvmField
    var booleanSpill: Boolean = false
    @JvmField
    var result: Any? = null
    @JvmField
    var label: Int = 0

    @Throws(IOException::class)
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        return l.a(null, null, null, null, false, this)
    }
}
