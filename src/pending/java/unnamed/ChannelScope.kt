/*
 * Pairs a ChannelState with the coroutine context that getCoroutineContext returns.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class ChannelScope(
    @JvmField val state: ChannelState,
    @JvmField val coroutineContext: CoroutineContext
) : HasCoroutineContext {
    override fun getCoroutineContext(): CoroutineContext = coroutineContext
}
