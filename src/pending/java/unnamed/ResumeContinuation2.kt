/*
 * Continuation with no completion that stores the resumed result and sets the sign bit of label
 * when invokeSuspend runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ResumeContinuation2 protected constructor() : ContinuationImpl(null) {
    var label: Int = 0
    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE

        throw NullPointerException()
    }
}
