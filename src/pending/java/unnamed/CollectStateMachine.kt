/*
 * CollectStateMachine is a hand-built coroutine continuation whose resumption branches on label.
 * Label 0 unwraps the stored result and then throws NullPointerException. Label 1 treats the
 * result as a Boolean, throwing NullPointerException on true and returning null on false. Any
 * other label throws IllegalStateException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class CollectStateMachine(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var result: Result<Any?>? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit guarantees that the test below always passes, so the else branch is
        // never taken. For label 1, flagged is -2147483647, and subtracting Int.MIN_VALUE restores
        // 1.
        val flagged = label or Int.MIN_VALUE
        label = flagged
        val machine: CollectStateMachine
        if ((flagged and Int.MIN_VALUE) != 0) {
            label = flagged - Int.MIN_VALUE
            machine = this
        } else {
            machine = CollectStateMachine(this)
        }
        val value = machine.result
        when (machine.label) {
            0 -> {
                // getOrThrow rethrows a failed result before any branch logic runs.
                value?.getOrThrow()
                throw NullPointerException()
            }
            1 -> {
                val flag = value?.getOrThrow()
                if (flag as Boolean) {
                    throw NullPointerException()
                }
                return null
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
