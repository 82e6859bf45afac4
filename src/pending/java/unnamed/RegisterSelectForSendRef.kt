/*
 * A function-reference object that lets a Poller's registerSelectForSend be passed around as a
 * three-argument function. The base class receives the reference's arity, owner class, name and
 * JVM signature.
 */
package unnamed

/**
 * Function reference to [Poller.registerSelectForSend].
 */
internal class RegisterSelectForSendRef(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : us3(arity, owner, name, signature, flags), Function3<Poller<*>, SelectInstance<*>, Any?, Unit> {
    /**
     * The first argument is the receiver, and the other two are forwarded unchanged.
     */
    override fun invoke(p1: Poller<*>, p2: SelectInstance<*>, p3: Any?): Unit = p1.registerSelectForSend(p2, p3)

    companion object {
        @JvmField
        val INSTANCE = RegisterSelectForSendRef(
            3,
            Poller::class.java,
            "registerSelectForSend",
            "registerSelectForSend(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V",
            0
        )
    }
}
