/*
 * A coroutine stack frame that reports neither a caller frame nor a trace element.
 */
package unnamed

import kotlin.coroutines.jvm.internal.CoroutineStackFrame

class NoOpStackFrame : CoroutineStackFrame {
    override val callerFrame: CoroutineStackFrame? get() = null
    override fun getStackTraceElement(): StackTraceElement? = null
}
