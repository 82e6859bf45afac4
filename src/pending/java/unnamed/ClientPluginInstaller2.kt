package unnamed

/**
 * Adds a suspend response-transforming action to the client pipeline at PHASE_AFTER, wrapped in a
 * PluginHandler; INSTANCE is a shared installer with no state.
 */
class ClientPluginInstaller2 : SuspendHook<suspend (HttpResponseBase) -> HttpResponseBase> {
    override fun handle(client: ClientHost, action: suspend (HttpResponseBase) -> HttpResponseBase) {
        client.pipeline.intercept(
            LifecyclePhases.PHASE_AFTER,
            PluginHandler(action, null),
        )
    }

    companion object {
        val INSTANCE = ClientPluginInstaller2()
    }
}
