@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.util.LinkedHashSet
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of [SessionHolder.process].
 */
internal class SetContinuation(
    val owner: SessionHolder,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    /**
     * The first value saved across a suspension.
     */
    var firstArg: Any? = null

    /**
     * The second value saved across a suspension.
     */
    var secondArg: Any? = null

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
        // Stores the raw value, which may hold a failure, before process reads it.
        this.result = result.value
        // Sets the top bit to mark a resume; the label beneath is kept, so 1 becomes Int.MIN_VALUE
        // + 1.
        label = label or Int.MIN_VALUE
        val sessions: LinkedHashSet<*> = SessionHolder.sessions
        // Returns whatever process returns, including COROUTINE_SUSPENDED.
        return owner.process(this)
    }
}
