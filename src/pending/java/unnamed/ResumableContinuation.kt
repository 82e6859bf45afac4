/*
 * A two-state continuation. invokeSuspend stores the result, strips the resume marker from label,
 * and then dispatches on it; any label other than 0 or 1 raises the standard resume-before-invoke
 * error.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

// ─── resumeWith / state machine bridge ───────────────────────────────────────
internal class ResumableContinuation<T> protected constructor() : ContinuationImpl(null) {
    @JvmField
    var label = 0
    var result: Result<Any?> = Result.success(null)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Int.MIN_VALUE is the sign bit, and masking with Int.MAX_VALUE keeps the low 31 bits, so
        // 0x80000001 becomes 1.
        if (label and Int.MIN_VALUE != 0) {
            // clear the resume flag bit
            label = label and Int.MAX_VALUE
        }
        when (label) {
            0 -> {
                result.throwOnFailure()
                // The label advances before leaving, so the next resumption takes branch 1.
                label = 1
                throw NullPointerException()
            }

            1 -> {
                result.throwOnFailure()
                try {
                    throw NullPointerException()
                } catch (ex: Throwable) {
                    throw NullPointerException()
                }
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

}
