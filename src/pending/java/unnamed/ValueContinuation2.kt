@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation that stores the result it is resumed with and then fails
 * with a [NullPointerException].
 */
internal class ValueContinuation2 : ContinuationImpl(null) {

    /**
     * Holds success(null) until the first resume.
     */
    var result: Result<Any?> = Result.success(null)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The result is stored before throwing, so it stays readable after the failure.
        this.result = result
        throw NullPointerException()
    }
}
