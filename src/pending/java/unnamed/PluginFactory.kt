package unnamed

/**
 * PluginInstance is covariant, so a factory producing a subtype can stand in for one declared with
 * its supertype.
 */
interface PluginFactory<Config : Any, out PluginInstance : ConfigSource<Config>> {
    /**
     * The key of this plugin.
     */
    val key: String

    /**
     * Creates a plugin instance.
     *
     * @param supabaseClient The client configuration.
     * @param config The configuration for the plugin.
     */
    fun createPlugin(supabaseClient: ClientConfig, config: Config): PluginInstance

    /**
     * Configures the plugin.
     *
     * @param supabaseClientBuilder The client builder.
     * @param config The configuration for the plugin.
     */
    fun configure(supabaseClientBuilder: ClientBuilder, config: Config)

    /**
     * Creates the plugin configuration with [builder].
     */
    fun create(builder: SingleArgFunction<Config, Unit>): Config
}
