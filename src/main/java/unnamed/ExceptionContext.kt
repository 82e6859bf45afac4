/*
 * Wraps a CoroutineContext and forwards get, fold, plus and minusKey to the delegate; plus and
 * minusKey return the delegate's result, so the wrapper and its cause do not survive them.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class ExceptionContext(val delegate: CoroutineContext, val cause: Throwable) : CoroutineContext {
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        return delegate.minusKey(key)
    }

    override fun plus(context: CoroutineContext): CoroutineContext {
        return delegate.plus(context)
    }

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        return delegate.get(key)
    }

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R {
        return delegate.fold(initial, operation)
    }
}
