@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Continuation of [ClientContext.execute].
 */
internal class SseContinuation(
    val owner: ClientContext,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    /**
     * The first value saved across a suspension.
     */
    var firstArg: Any? = null

    /**
     * The lambda saved across a suspension.
     */
    var lambda: SuspendLambda? = null

    /**
     * The raw result the continuation was resumed with.
     */
    var result: Any? = null

    /**
     * The [Continuation] state label.
     */
    var label = 0

    /**
     * Resumes the execution of [owner] with the given [result].
     *
     * @param result the result of the previous step.
     *
     * @return the result of this step, or `COROUTINE_SUSPENDED`.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        return owner.execute(null, null, this)
    }
}
