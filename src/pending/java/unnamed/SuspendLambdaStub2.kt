/*
 * A private two-argument function over a value and a Continuation. invoke, create and
 * invokeSuspend all throw NullPointerException; invokeSuspend calls throwOnFailure on its result
 * first.
 */
package unnamed

import kotlin.coroutines.Continuation

private class SuspendLambdaStub2 protected constructor() : Function2Type<Any?, Continuation<*>, Any?> {
    operator override fun invoke(p1: Any?, p2: Continuation<*>): Any? {
        throw NullPointerException()
    }

    fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        throw NullPointerException()
    }

    internal fun invokeSuspend(result: Any?): Any? {
        result.throwOnFailure()
        throw NullPointerException()
    }
}
