/*
 * Coroutine built on BaseCoroutine whose receive suspends on awaitValue and returns that result.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

internal open class BufferedReceiveChannel<T>(
    parentContext: CoroutineContext,
    active: Boolean,
    autoInit: Boolean,
) : BaseCoroutine<T>(parentContext, active, autoInit), WebSocketFactoryProvider<T> {
    override suspend fun receive(): T = awaitValue()
}
