/*
 * Builds a DefaultEngine from a fresh EngineConfig whose setupHook and requestHook are set before
 * the caller's block runs, so the block can replace either hook.
 */
package unnamed

public object ConfigFactory : EngineFactory<EngineConfig> {

    override fun create(block: EngineConfig.() -> Unit): ClientEngine {
        return DefaultEngine(EngineConfig().apply {
            setupHook = ClientPluginLambda(23)
            requestHook = ClientPluginLambda(24)
            block.invoke(this)
        })
    }
}
