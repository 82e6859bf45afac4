// Extends the standard library's internal coroutine base class.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Keeps its step counter in label and the boxed value in holder between resumptions, so each
 * invokeSuspend call continues from the state the previous call left.
 */
internal class SuspendStateMachine8<T> : ContinuationImpl(null) {
    var holder: ValueBox.Holder<*>? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Clears the sign bit before choosing a state; for example, a label of Int.MIN_VALUE plus
        // 1 gives state 1.
        val state = (label or Int.MIN_VALUE) - Int.MIN_VALUE
        label = state
        when (state) {
            0 -> {
                holder = ValueBox.Holder(0)
                label = 1
                throw NullPointerException()
            }
            1 -> return holder!!.value
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
