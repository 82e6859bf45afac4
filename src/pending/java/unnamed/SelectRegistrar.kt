/*
 * A function-reference object for registering a select clause that receives from a Poller. invoke
 * passes the channel and select instance to Poller.registerSelectForReceive and ignores the third
 * argument.
 */
package unnamed

internal object SelectRegistrar : us3(3, Poller::class.java, "registerSelectForReceive", "registerSelectForReceive(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0),
    (Poller<*>, SelectInstance<*>, Any?) -> Unit {
    override fun invoke(channel: Poller<*>, select: SelectInstance<*>, element: Any?) {
        Poller.registerSelectForReceive(channel, select)
    }
}
