package unnamed

/**
 * Configuration shared by Supabase clients.
 */
interface ApiBuilder {
    val supabaseUrl: String

    val supabaseKey: String

    /**
     * Both type arguments are star-projected, so calling it needs a cast first.
     */
    val httpEngine: Function1<*, *>

    val auth: AuthModule
    val realtime: RealtimeModule
    val storage: StorageModule
    val languageId: String

    /**
     * Default logging values for Supabase components.
     */
    companion object Defaults {
        /**
         * Creates a new [LevelLogger] with the given [tag].
         */
        fun createLogger(tag: String): LevelLogger = LevelLogger(tag)

        /**
         * Logger for core components, tagged "Supabase-Core".
         */
        val core = createLogger("Supabase-Core")

        /**
         * Default log level.
         */
        val info = LogSeverity.INFO
    }

    /**
     * Nested class with no members; it carries no values.
     */
    class EmptyConfig
}
