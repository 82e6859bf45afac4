/*
 * Coroutine dispatcher that reports a dispatch as needed only when the main immediate dispatcher
 * needs one for that context, throwing NullPointerException otherwise; dispatch itself always
 * throws.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class DispatcherImpl : CoroutineDispatcher() {

    override fun isDispatchNeeded(context: CoroutineContext): Boolean {
        Dispatchers.Default
        if (!MainDispatcherLoader.dispatcher.immediate.isDispatchNeeded(context)) {
            throw NullPointerException()
        }
        return true
    }

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        throw NullPointerException()
    }
}
