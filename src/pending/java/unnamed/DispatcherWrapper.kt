/*
 * Sends high and low dispatches to one shared executor, passing 6 for high and 2 for low, and
 * closes that executor when closed.
 */
package unnamed

public open class DispatcherWrapper : CloseableDispatcher() {
    /**
     * Must be assigned before any dispatch or close, because reading a lateinit property earlier
     * throws.
     */
    internal lateinit var dispatcher: DispatchExecutor

    public final override fun dispatchHigh(context: CoroutineContext, block: Runnable)
        = dispatcher.dispatch(block, 6)

    public final override fun dispatchLow(context: CoroutineContext, block: Runnable)
        = dispatcher.dispatch(block, 2)

    override fun close() {
        dispatcher.close();
    }
}
