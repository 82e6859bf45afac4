/*
 * A suspend lambda typed to take a CoroutineScope. Its create, invoke and invokeSuspend each throw
 * NullPointerException, so starting it fails at whichever of these is called first.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class SuspendLambdaStub protected constructor() : SuspendLambda(0), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = throw NullPointerException()
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? = throw NullPointerException()
    override fun invokeSuspend(result: Result<Any?>): Any? = throw NullPointerException()
}
