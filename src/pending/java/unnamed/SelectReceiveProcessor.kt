/*
 * Singleton callable that passes a select receive result through unchanged, except that the CLOSED
 * marker throws the channel's closed-receive exception.
 */
package unnamed

private object SelectReceiveProcessor : MethodCallable(
    3,
    SourceCloser::class.java,
    "processResultSelectReceive",
    "processResultSelectReceive(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;",
    0
), (SourceCloser<*>, Any?, Any?) -> Any? {
    /**
     * The middle argument is never read.
     */
    override operator fun invoke(channel: SourceCloser<*>, ignored: Any?, result: Any?): Any? {
        if (result === SelectSymbols.CLOSED) {
            throw channel.closedReceiveException()
        }
        return result
    }
}
