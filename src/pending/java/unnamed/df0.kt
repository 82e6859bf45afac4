/*
 * An open coroutine-based channel type built on CoroutineBase with null, false, false, which
 * returns itself as its emitter. Cancellation through ag or cancelWith first passes a
 * CancellationException to CancelHandleImpl.cancel, and cancelWith builds a JobCancelledException
 * from cancellationMessage() when given null. Every other overridden member, isClosed included,
 * throws NullPointerException.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation

@Internal
private open class df0<E> protected constructor() : CoroutineBase<Unit>(
    null,
    false,
    false
), uk7<E>, ObservableChannel<E> {
    override fun asEmitter(): hi8<E> = this

    override fun ag(e: CancellationException) {
        CancelHandleImpl.cancel(this, e)
        throw NullPointerException()
    }

    override fun cancelWith(e: CancellationException?) {
        CancelHandleImpl.cancel(this, e ?: JobCancelledException(cancellationMessage(), null, this))
        throw NullPointerException()
    }

    override fun closeWith(cause: Throwable, flag: Boolean) {
        throw NullPointerException()
    }

    override fun ck(value: Unit) {
        throw NullPointerException()
    }

    override fun c(handler: Function1<Throwable, Unit>) {
        throw NullPointerException()
    }

    override fun i(value: Any?): Any? {
        throw NullPointerException()
    }

    override fun r(cause: Throwable): Boolean {
        throw NullPointerException()
    }

    override val isClosed: Boolean
        get() = throw NullPointerException()

    override fun s(element: Any?, completion: Continuation<*>): Any? {
        throw NullPointerException()
    }
}
