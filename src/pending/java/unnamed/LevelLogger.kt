/*
 * Maps each LogLevel to a LogSeverity and hands the message, tag and exception to every writer of
 * the wrapped logger.
 */
package unnamed

@LoggerMarker
class LevelLogger(tag: String) : BaseLogger() {
    val logger = hi5(hi5.c.service, tag)

    fun log(level: LogLevel, e: Exception?, message: String){
        val current = logger
        val severity = when(level){
            LogLevel.DEBUG -> LogSeverity.Debug
            LogLevel.INFO -> LogSeverity.Info
            LogLevel.WARN -> LogSeverity.Warn
            LogLevel.ERROR -> LogSeverity.Error
            LogLevel.ASSERT -> LogSeverity.Assert
        }
        val tag = current.a()
        // Messages whose severity is below minLevel are dropped before any writer sees them.
        if (current.a.minLevel <= severity) for (sink in current.a.writers) sink.write(severity, message, tag, e)
    }
}
