package unnamed

object ClientHookInstaller : SuspendHook<HookFunction<*, *, *, *, *>> {
    /**
     * Intercepts the client's pipeline at the hook phase with the given handler.
     */
    override fun handle(client: HttpClient, plugin: HookFunction<*, *, *, *, *>) {
        // Each call installs another HookLambda for plugin at HOOK, with null as its second
        // argument.
        client.pipeline.install(PipelinePhases.HOOK, HookLambda(plugin, null))
    }
}
