/*
 * Suspend lambda of arity 0 whose invoke takes a HasCoroutineContext and a continuation for a
 * UnitValue result, overriding SuspendLambda's create, invoke and invokeSuspend.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class SuspendAction2 protected constructor() : SuspendLambda(0), Function2Type<HasCoroutineContext, Continuation<in UnitValue>, Any?> {

    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        TODO()
    }

    override fun invoke(scope: HasCoroutineContext, continuation: Continuation<in UnitValue>): Any? {
        TODO()
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        TODO()
    }
}
