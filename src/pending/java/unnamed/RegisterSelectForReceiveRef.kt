/*
 * Three-argument function reference to Poller.registerSelectForReceive that passes on the poller
 * and the select instance and ignores the third argument.
 */
package unnamed

object RegisterSelectForReceiveRef : AdaptedFunctionReference(
    3,
    Poller::class.java,
    "registerSelectForReceive",
    "registerSelectForReceive(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V",
    0
), Function3<Poller<*>, SelectInstance<*>, Any?, Unit> {
    override fun invoke(p1: Poller<*>, p2: SelectInstance<*>, p3: Any?) {
        Poller.registerSelectForReceive(p1, p2)
    }
}
