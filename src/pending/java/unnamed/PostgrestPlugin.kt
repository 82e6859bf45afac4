/*
 * Defines the Supabase PostgREST plugin: its companion factory builds a Config from a builder
 * block, then createPlugin turns a client and that config into a RestPlugin. Config defaults to
 * the public schema and lowercase snake-case property names, and from(table) returns a
 * SchemaBinding.
 */
package unnamed

public interface PostgrestPlugin : PluginProvider<PostgrestPlugin.Config>, SerializationPlugin {
    public data class Config(
        public var defaultSchema: String = "public",
        public var propertyConversionMethod: PropertyConversionMethod = PropertyConversionMethod.SNAKE_CASE_LOWER
    ) : BaseSettings(), SerializationConfig

    public class Options

    public companion object : PluginFactory<Config, PostgrestPlugin> {
        init {
            SupabaseClientConfig.createLogger("Supabase-PostgREST")
        }

        override val key: String
            get() = "rest"

        override fun create(block: Config.() -> Unit): Config = Config().apply(block)

        override fun createPlugin(supabaseClient: SupabaseClientConfig, config: Config): PostgrestPlugin {
            return RestPlugin(supabaseClient, config)
        }

        /**
         * Nothing is applied to the client builder here; all setup flows through create and
         * createPlugin.
         */
        override fun configure(builder: ClientBuilder, config: Config) {}
    }

    public fun from(table: String): SchemaBinding
}
