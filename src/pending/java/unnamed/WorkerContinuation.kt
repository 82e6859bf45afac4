/*
 * A continuation that stores each resumption result and calls worker.doWork again with itself, so
 * the worker continues from the state recorded in label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class WorkerContinuation(val worker: NotificationHolder.Worker, completion: ContinuationImpl?) : ContinuationImpl(completion) {
    var savedValue: Any? = null
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells doWork that this continuation is being resumed.
        this.label = label or Int.MIN_VALUE
        return worker.doWork(null, this)
    }
}
