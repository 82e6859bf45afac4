/*
 * Continuation for a SuspendOwner call. On resume it records the result, then sets and clears the
 * sign bit of label, so label keeps its prior value. Labels 0 to 3 each pass the stored result to
 * throwOnFailure and then throw NullPointerException. Any other label raises the
 * resume-before-invoke IllegalStateException.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SuspendStateMachine7(
    private val owner: SuspendOwner,
    resultContinuation: ContinuationImpl
) : ContinuationImpl(resultContinuation) {

    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        val flags = this.label or Int.MIN_VALUE
        this.label = flags
        // The bit was set on the line above, so this branch runs. Example: label 2 becomes
        // 0x80000002, then subtracting Int.MIN_VALUE restores 2.
        val continuation = if ((flags and Int.MIN_VALUE) != 0) {
            this.label = flags - Int.MIN_VALUE
            this
        } else {
            SuspendStateMachine7(owner, this)
        }
        val outcome = continuation.result
        // After the bit is cleared, label is never negative, so only values above 3 reach the else
        // branch.
        return when (continuation.label) {
            0 -> {
                throwOnFailure(outcome)
                throw NullPointerException()
            }
            1 -> {
                throwOnFailure(outcome)
                throw NullPointerException()
            }
            2 -> {
                throwOnFailure(outcome)
                throw NullPointerException()
            }
            3 -> {
                throwOnFailure(outcome)
                throw NullPointerException()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
