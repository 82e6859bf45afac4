package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation with a result and a label; invokeSuspend stores the result, sets the label's sign
 * bit, then throws NullPointerException.
 */
internal class StateContinuation3 protected constructor() : ContinuationImpl(null) {
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        throw NullPointerException()
    }
}
