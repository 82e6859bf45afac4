/*
 * A sealed logger hierarchy with a level enum, an empty config class, a default and a no-op
 * subclass, and a shared concurrent map of loggers keyed by name.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap

@Internal
public sealed class Logger3 {

    /**
     * Log levels.
     */
    public enum class LogLevel {
        VERBOSE,
        DEBUG,
        INFO,
        WARN,
        ERROR
    }

    @Internal
    public class LoggerConfig

    @Internal
    public class DefaultLogger : Logger3()

    @Variant
    @Internal
    public class NoOpLogger : Logger3()

    public companion object {
        private val loggers = ConcurrentHashMap<String, Logger3>()
    }
}
