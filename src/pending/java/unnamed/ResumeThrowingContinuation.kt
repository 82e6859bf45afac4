@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * The protected constructor allows creation only through subclasses, with no completion
 * continuation.
 */
class ResumeThrowingContinuation protected constructor() : ContinuationImpl(null) {

    var result: Any? = null

    // Stores the resume value and always fails with a NullPointerException.
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        throw NullPointerException()
    }

}
