/*
 * Holds the suspended state of OuterOperation.execute and resumes it. invokeSuspend stores the
 * incoming result in inner and sets the sign bit of type. It then calls execute again with this
 * object as the continuation and null for the four other arguments, returning whatever execute
 * returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class OuterContinuation(
    val owner: OuterOperation,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var saved: SavedValue? = null
    var inner: Any? = null
    var type: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Result<Any?>): Any? {
        inner = result
        // OR-ing with Int.MIN_VALUE sets only the sign bit and keeps the lower bits, so 5 becomes
        // Int.MIN_VALUE + 5.
        type = type or Int.MIN_VALUE
        // Re-enters the suspending call with this continuation holding its state.
        val execute = OuterOperation::execute as
            Function6<OuterOperation, Any?, Any?, Any?, Any?, Continuation<Any?>, Any?>
        return execute(owner, null, null, null, null, this)
    }
}
