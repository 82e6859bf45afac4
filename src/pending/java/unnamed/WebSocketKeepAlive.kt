package unnamed

object WebSocketKeepAlive {

    @JvmField
    val PONGER: Subscription = Subscription("ws-ponger")

    /**
     * This runs once, on first access to WebSocketKeepAlive, after PONGER is created.
     */
    init {
        // The pinger instance is created but not kept
        Subscription("ws-pinger")
    }
}
