package unnamed

internal class AwaitSessionLambda(
    @JvmField val client: ClientContext,
    @JvmField val session: UserSession,
    @JvmField val options: InOptions
) : suspend () -> Unit {

    /**
     * Applies the captured session and options again on every call.
     */
    override suspend fun invoke() {
        // the boolean flag keeps its default value
        client.applySession(session, options = options)
    }
}
