/*
 * Holds volatile debug data for a coroutine: a state string, the last observed stack frame and the
 * last observed thread.
 */
package unnamed

import java.lang.ref.WeakReference
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

@PublishedApi
internal class DebugCoroutineInfo {

    @Volatile
    public lateinit var _state: String

    /**
     * A weak reference, so recording the frame does not keep it from being garbage collected.
     */
    @JvmField
    @Volatile
    public var _lastObservedFrame: WeakReference<CoroutineStackFrame>? = null

    @JvmField
    @Volatile
    public var lastObservedThread: Thread? = null

    override fun toString(): String = throw NullPointerException()
}
