package unnamed

/**
 * Contract for something that creates a Config, exposes settings and resets.
 */
interface ConfigSource<Config> {
    fun createConfig(): Config

    fun getSettings(): FlowOwner

    fun reset()
}
