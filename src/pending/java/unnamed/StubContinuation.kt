/*
 * Continuation whose resume stores the result and sets the label's sign bit, then always throws
 * NullPointerException; it is built with no completion.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class StubContinuation protected constructor() : ContinuationImpl(null) {
    var value: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.value = result
        this.label = this.label or Int.MIN_VALUE
        throw NullPointerException()
    }
}
