/*
 * Suspend lambda taking a CoroutineScope, where invokeSuspend first calls getOrThrow on
 * resumption, so a failed Result from the previous suspension is rethrown right away.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class SuspendAction : SuspendLambda(0), (CoroutineScope, Continuation<in Unit>) -> Any? {


    override fun invoke(p1: CoroutineScope, p2: Continuation<in Unit>): Any? {
        throw NullPointerException()
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        throw NullPointerException()
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        throw NullPointerException()
    }
}
