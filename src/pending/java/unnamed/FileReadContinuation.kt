/*
 * Keeps suspended state for owner.read: each resume stores the result, sets the sign bit of label,
 * then calls read again with this object and returns its value.
 */
package unnamed

import java.io.FileInputStream
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class FileReadContinuation(
    val owner: ErrorHolder,
    continuation: ContinuationImpl?,
) : ContinuationImpl(continuation) {
    var store: ErrorHolder? = null
    var stream: FileInputStream? = null
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return owner.read(this)
    }
}
