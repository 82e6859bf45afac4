/*
 * A suspend function object built on SuspendLambda whose typed invoke takes a coroutine scope and
 * completes with a String. create, invoke and invokeSuspend are the runtime's hooks for building
 * an instance, starting a call and running the body.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class SuspendStringProducer : SuspendLambda(0),
    Function2<CoroutineScope, Continuation<String>, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        throw NullPointerException()
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<String>): Any? {
        throw NullPointerException()
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        throw NullPointerException()
    }
}
