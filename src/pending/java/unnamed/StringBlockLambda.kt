@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * A [SuspendLambda] taking one [String] parameter.
 *
 * @property block the suspending block this lambda belongs to.
 */
internal class StringBlockLambda(
    val block: suspend String.() -> String,
    completion: Continuation<Any?>?,
) : SuspendLambda(
    arity = 2,
    completion = completion,
), (String, Continuation<in String>) -> Any? {
    /**
     * The lambda's state label.
     */
    var label: Int = 0

    /**
     * The lambda's single parameter.
     */
    var data: Any? = null

    @Suppress("UNCHECKED_CAST")
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // A fresh instance per call keeps label and data separate for each invocation; data
        // carries the String receiver.
        val lambda = StringBlockLambda(block, completion as Continuation<Any?>)
        lambda.data = value
        return lambda
    }

    override fun invoke(value: String, completion: Continuation<in String>): Any? {
        val lambda = create(value, completion) as StringBlockLambda
        // The result of invokeSuspend is dropped, so the caller always gets Unit.
        lambda.invokeSuspend(Result.success(Unit))
        return Unit
    }

    /**
     * Resumes the execution with the given [result].
     *
     * @param result the result of the previous step.
     *
     * @return the result of this step.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val state = label
        if (state == 0) {
            result.getOrThrow()
            val value = data as String?
            label = 1
            throw NullPointerException()
        }
        if (state != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // State 1 returns the resumed value as the block's result.
        return result.getOrThrow()
    }
}
