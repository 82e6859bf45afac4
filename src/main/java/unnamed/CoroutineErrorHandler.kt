/*
 * Coroutine context element stored under whatever key the constructor receives, serving as the
 * exception handler for coroutines whose context includes it.
 */
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal class CoroutineErrorHandler(key: CoroutineContext.Key<*>) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    // Uncaught exceptions are ignored.
    override fun handleException(context: CoroutineContext, exception: Throwable) {
    }
}
