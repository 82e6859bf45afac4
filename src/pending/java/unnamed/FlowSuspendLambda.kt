/*
 * Restricted suspend lambda of arity 0 over an Emitter2<Any> receiver, completing its continuation
 * with UnitValue. invokeSuspend passes the incoming result to rethrowIfFailure before any further
 * step, so a failed resumption is handled first.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda

internal class FlowSuspendLambda protected constructor() : RestrictedSuspendLambda(0), Function2Type<Emitter2<Any>, Continuation<in UnitValue>, Any?> {

    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        TODO()
    }

    override fun invoke(emitter: Emitter2<Any>, continuation: Continuation<in UnitValue>): Any? {
        TODO()
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = CoroutineStates.COROUTINE_SUSPENDED
        rethrowIfFailure(result)
        TODO()
    }
}
